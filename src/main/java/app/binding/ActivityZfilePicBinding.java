/*
 * Binds the activity_zfile_pic layout: a FrameLayout root holding one ImageView. The inflate
 * overloads build the tree and call bind, which looks up that image by ID and fails with its
 * resource name if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.ss.files.R;

public final class ActivityZfilePicBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView zfilePicShow;

  public ActivityZfilePicBinding(@NonNull FrameLayout rootView, @NonNull ImageView zfilePicShow) {
    this.rootView = rootView;
    this.zfilePicShow = zfilePicShow;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZfilePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZfilePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the FrameLayout root as the returned view, even when a parent is
    // given.
    View root = inflater.inflate(R.layout.activity_zfile_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZfilePicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Single lookup; the labeled block lets a missing image skip the return and reach the error.
    missingId: {
      id = R.id.zfile_pic_show;
      ImageView zfilePicShow = ViewBindings.findChildViewById(rootView, id);
      if (zfilePicShow == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new ActivityZfilePicBinding((FrameLayout) rootView, zfilePicShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
