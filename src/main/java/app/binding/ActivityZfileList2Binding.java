/*
 * Wraps the activity_zfile_list2 layout, whose root FrameLayout is the only view it exposes. bind
 * performs no child lookup: after a null check, it stores that one root in both fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.files.R;

public final class ActivityZfileList2Binding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentView;

  public ActivityZfileList2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZfileList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZfileList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zfile_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZfileList2Binding bind(@NonNull View rootView) {
    // No lookup runs here that would fail first, so a null root is rejected explicitly, with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentView is the root itself; a root of any other type throws ClassCastException here.
    FrameLayout contentView = (FrameLayout) rootView;

    return new ActivityZfileList2Binding((FrameLayout) rootView, contentView);
  }
}
