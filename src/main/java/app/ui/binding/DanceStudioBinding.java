/*
 * Creates or binds a screen that has a TitleBar and a FrameLayout container inside a
 * RelativeLayout root. Both inflate overloads build the tree from R.layout.activity_dance_studio
 * and finish in bind. bind finds the title bar and the container and returns the binding, and
 * getRoot gives the root back.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.baseui.TitleBar;
import com.ss.nima.R;

import androidx.viewbinding.ViewBindings;

public final class DanceStudioBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final FrameLayout vContainer;

  public DanceStudioBinding(@NonNull RelativeLayout rootView, @NonNull TitleBar titleBar,
      @NonNull FrameLayout vContainer) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.vContainer = vContainer;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DanceStudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DanceStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dance_studio, parent, false);
    // parent must be non-null when attachToParent is true, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DanceStudioBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.v_container;
      FrameLayout vContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (vContainer == null) {
        break missingId;
      }

      // This line is reached only when titleBar and vContainer are both non-null. A missing
      // titleBar is reported even if v_container is also missing.
      return new DanceStudioBinding((RelativeLayout) rootView, titleBar, vContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
