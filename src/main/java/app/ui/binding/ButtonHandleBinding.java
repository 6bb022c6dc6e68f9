/*
 * Inflates or binds a layout that holds one Button under a RelativeLayout root, and exposes that
 * button along with the root. inflate always builds the view tree from R.layout.layout_animate and
 * then calls bind. Both entry points therefore end in the same child lookup and the same
 * missing-view error.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.nima.R;

import androidx.viewbinding.ViewBindings;

public final class ButtonHandleBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnHandle;

  public ButtonHandleBinding(@NonNull RelativeLayout rootView, @NonNull Button btnHandle) {
    this.rootView = rootView;
    this.btnHandle = btnHandle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view. The add happens separately below, and when attachToParent is true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_animate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonHandleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_handle;
      Button btnHandle = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnHandle == null) {
        break missingId;
      }

      return new ButtonHandleBinding((RelativeLayout) rootView, btnHandle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
