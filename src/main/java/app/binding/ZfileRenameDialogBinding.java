/*
 * Binds the dialog_zfile_rename layout, a LinearLayout root with two Buttons and an EditText, to
 * final typed fields. Either inflate overload ends in bind, which finds the three children in turn
 * and builds the binding only when all exist. Otherwise it throws a NullPointerException with the
 * missing view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.files.R;
import androidx.viewbinding.ViewBindings;

public final class ZfileRenameDialogBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button zfileDialogRenameCancel;

  @NonNull
  public final Button zfileDialogRenameDown;

  @NonNull
  public final EditText zfileDialogRenameEdit;

  /**
   * Stores the three views unchecked; bind is the path that guarantees they are non-null.
   */
  public ZfileRenameDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button zfileDialogRenameCancel, @NonNull Button zfileDialogRenameDown,
      @NonNull EditText zfileDialogRenameEdit) {
    this.rootView = rootView;
    this.zfileDialogRenameCancel = zfileDialogRenameCancel;
    this.zfileDialogRenameDown = zfileDialogRenameDown;
    this.zfileDialogRenameEdit = zfileDialogRenameEdit;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZfileRenameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZfileRenameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the result; attaching, if asked, is done below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_zfile_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZfileRenameDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each failed lookup breaks out with id set to the absent view, skipping the remaining
    // lookups.
    missingId: {
      id = R.id.zfile_dialog_rename_cancel;
      Button zfileDialogRenameCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (zfileDialogRenameCancel == null) {
        break missingId;
      }

      id = R.id.zfile_dialog_rename_down;
      Button zfileDialogRenameDown = (Button) ViewBindings.findChildViewById(rootView, id);
      if (zfileDialogRenameDown == null) {
        break missingId;
      }

      id = R.id.zfile_dialog_renameEdit;
      // A view with this id that is not an EditText makes the cast throw ClassCastException before
      // the null check.
      EditText zfileDialogRenameEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (zfileDialogRenameEdit == null) {
        break missingId;
      }

      return new ZfileRenameDialogBinding((LinearLayout) rootView, zfileDialogRenameCancel,
          zfileDialogRenameDown, zfileDialogRenameEdit);
    }
    // Example: if zfile_dialog_rename_down is absent, the cancel button was already found and the
    // message names zfile_dialog_rename_down.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
