/*
 * Binds the dialog_zfile_select_folder layout to final typed fields: a LinearLayout root holding
 * two image views, a RecyclerView and a title TextView. Inflating through either overload ends in
 * bind, which searches for each child in turn, casts it to its field type and returns a binding
 * only if all four were found. A missing child instead produces a NullPointerException whose
 * message holds that child's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ss.files.R;
import androidx.viewbinding.ViewBindings;

public final class SelectFolderDialogBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView zfileSelectFolderClosePic;

  @NonNull
  public final ImageView zfileSelectFolderDownPic;

  @NonNull
  public final RecyclerView zfileSelectFolderRecyclerView;

  @NonNull
  public final TextView zfileSelectFolderTitle;

  /**
   * Fields are filled straight from the parameters; callers other than bind must pass non-null
   * views themselves.
   */
  public SelectFolderDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView zfileSelectFolderClosePic, @NonNull ImageView zfileSelectFolderDownPic,
      @NonNull RecyclerView zfileSelectFolderRecyclerView,
      @NonNull TextView zfileSelectFolderTitle) {
    this.rootView = rootView;
    this.zfileSelectFolderClosePic = zfileSelectFolderClosePic;
    this.zfileSelectFolderDownPic = zfileSelectFolderDownPic;
    this.zfileSelectFolderRecyclerView = zfileSelectFolderRecyclerView;
    this.zfileSelectFolderTitle = zfileSelectFolderTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectFolderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no container to produce
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFolderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_zfile_select_folder, parent, false);
    // Attaching happens after inflation rather than through inflate, so the returned view is the
    // layout root and not parent; parent must be non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFolderDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.zfile_select_folder_closePic;
      ImageView zfileSelectFolderClosePic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zfileSelectFolderClosePic == null) {
        break missingId;
      }

      id = R.id.zfile_select_folder_downPic;
      ImageView zfileSelectFolderDownPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zfileSelectFolderDownPic == null) {
        break missingId;
      }

      id = R.id.zfile_select_folder_recyclerView;
      // The cast runs before the null check, so a view with this id of another type throws
      // ClassCastException rather than the missing-view error.
      RecyclerView zfileSelectFolderRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (zfileSelectFolderRecyclerView == null) {
        break missingId;
      }

      id = R.id.zfile_select_folder_title;
      TextView zfileSelectFolderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zfileSelectFolderTitle == null) {
        break missingId;
      }

      return new SelectFolderDialogBinding((LinearLayout) rootView, zfileSelectFolderClosePic,
          zfileSelectFolderDownPic, zfileSelectFolderRecyclerView, zfileSelectFolderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
