/*
 * Binds an upload control, made of an XTextButton and an ImageView, under a RelativeLayout root.
 * bind looks up the button first, then the icon, and throws an exception naming the first id it
 * cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.ss.baseui.dialog.r151.XTextButton;
import com.ss.nima.R;

import androidx.viewbinding.ViewBindings;

public final class UploadButtonBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final XTextButton xTextButton;

  @NonNull
  public final ImageView ivUpload;

  public UploadButtonBinding(@NonNull RelativeLayout rootView, @NonNull XTextButton xTextButton,
      @NonNull ImageView ivUpload) {
    this.rootView = rootView;
    this.xTextButton = xTextButton;
    this.ivUpload = ivUpload;
  }

  @NonNull
  public static UploadButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both children are missing, only XTextButton is reported, because the block breaks on
      // the first failure.
      id = R.id.XTextButton;
      XTextButton xTextButton = (XTextButton) ViewBindings.findChildViewById(rootView, id);
      if (xTextButton == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      ImageView ivUpload = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after both
      // children were found.
      return new UploadButtonBinding((RelativeLayout) rootView, xTextButton, ivUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
