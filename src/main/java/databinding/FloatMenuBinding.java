package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ss.baseui.R;

/**
 * Binding for float_menu_start: a MotionLayout (menuLayout) holding the five menu buttons.
 */
public final class FloatMenuBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView btn0;

  @NonNull
  public final ImageView btn1;

  @NonNull
  public final ImageView btn2;

  @NonNull
  public final ImageView btn3;

  @NonNull
  public final ImageView btn4;

  @NonNull
  public final MotionLayout menuLayout;

  private FloatMenuBinding(@NonNull MotionLayout rootView, @NonNull ImageView btn0,
      @NonNull ImageView btn1, @NonNull ImageView btn2, @NonNull ImageView btn3,
      @NonNull ImageView btn4, @NonNull MotionLayout menuLayout) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.menuLayout = menuLayout;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatMenuBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4};
    ImageView[] buttons = new ImageView[ids.length];
    for (int i = 0; i < ids.length; i++) {
      buttons[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (buttons[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    MotionLayout menuLayout = (MotionLayout) rootView;
    return new FloatMenuBinding(menuLayout, buttons[0], buttons[1], buttons[2], buttons[3],
        buttons[4], menuLayout);
  }
}
