/*
 * Binds the dialog_zfile_info layout to fourteen final references: a LinearLayout root, a Button,
 * eight TextViews, a CheckBox and three nested LinearLayouts. The inflate overloads load the
 * layout and hand its root to bind. bind looks up the thirteen children in the same order as the
 * constructor takes them and builds the binding only when each is found. The first missing child
 * ends the search with a NullPointerException naming its resource, so bind never returns a binding
 * with a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.files.R;
import androidx.viewbinding.ViewBindings;

public final class ZfileInfoDialogBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button zfileDialogInfoDown;

  @NonNull
  public final TextView zfileDialogInfoFileDate;

  @NonNull
  public final TextView zfileDialogInfoFileDuration;

  /**
   * Declared as LinearLayout, so the layout's view with this id must be a LinearLayout or subclass
   * for bind to succeed.
   */
  @NonNull
  public final LinearLayout zfileDialogInfoFileDurationLayout;

  @NonNull
  public final TextView zfileDialogInfoFileFBL;

  @NonNull
  public final LinearLayout zfileDialogInfoFileFBLLayout;

  @NonNull
  public final TextView zfileDialogInfoFileName;

  @NonNull
  public final TextView zfileDialogInfoFileOther;

  @NonNull
  public final TextView zfileDialogInfoFilePath;

  @NonNull
  public final TextView zfileDialogInfoFileSize;

  @NonNull
  public final TextView zfileDialogInfoFileType;

  /**
   * Bound as a CheckBox; a view of another type under this id makes bind's cast throw
   * ClassCastException.
   */
  @NonNull
  public final CheckBox zfileDialogInfoMoreBox;

  @NonNull
  public final LinearLayout zfileDialogInfoMoreLayout;

  /**
   * Parameters follow the same order as the lookups in bind; the constructor itself stores them
   * unchecked.
   */
  public ZfileInfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button zfileDialogInfoDown, @NonNull TextView zfileDialogInfoFileDate,
      @NonNull TextView zfileDialogInfoFileDuration,
      @NonNull LinearLayout zfileDialogInfoFileDurationLayout,
      @NonNull TextView zfileDialogInfoFileFBL,
      @NonNull LinearLayout zfileDialogInfoFileFBLLayout,
      @NonNull TextView zfileDialogInfoFileName, @NonNull TextView zfileDialogInfoFileOther,
      @NonNull TextView zfileDialogInfoFilePath, @NonNull TextView zfileDialogInfoFileSize,
      @NonNull TextView zfileDialogInfoFileType, @NonNull CheckBox zfileDialogInfoMoreBox,
      @NonNull LinearLayout zfileDialogInfoMoreLayout) {
    this.rootView = rootView;
    this.zfileDialogInfoDown = zfileDialogInfoDown;
    this.zfileDialogInfoFileDate = zfileDialogInfoFileDate;
    this.zfileDialogInfoFileDuration = zfileDialogInfoFileDuration;
    this.zfileDialogInfoFileDurationLayout = zfileDialogInfoFileDurationLayout;
    this.zfileDialogInfoFileFBL = zfileDialogInfoFileFBL;
    this.zfileDialogInfoFileFBLLayout = zfileDialogInfoFileFBLLayout;
    this.zfileDialogInfoFileName = zfileDialogInfoFileName;
    this.zfileDialogInfoFileOther = zfileDialogInfoFileOther;
    this.zfileDialogInfoFilePath = zfileDialogInfoFilePath;
    this.zfileDialogInfoFileSize = zfileDialogInfoFileSize;
    this.zfileDialogInfoFileType = zfileDialogInfoFileType;
    this.zfileDialogInfoMoreBox = zfileDialogInfoMoreBox;
    this.zfileDialogInfoMoreLayout = zfileDialogInfoMoreLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZfileInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root gets no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZfileInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the return value, which bind
    // casts to LinearLayout; parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_zfile_info, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZfileInfoDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is declared outside the block so its last value survives a break and reaches the message
    // below.
    missingId: {
      id = R.id.zfile_dialog_info_down;
      Button zfileDialogInfoDown = (Button) ViewBindings.findChildViewById(rootView, id);
      if (zfileDialogInfoDown == null) {
        break missingId;
      }

      id = R.id.zfile_dialog_info_fileDate;
      TextView zfileDialogInfoFileDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zfileDialogInfoFileDate == null) {
        break missingId;
      }

      // The duration text and the duration layout are separate lookups, and each is required on
      // its own.
      id = R.id.zfile_dialog_info_fileDuration;
      TextView zfileDialogInfoFileDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zfileDialogInfoFileDuration == null) {
        break missingId;
      }

      id = R.id.zfile_dialog_info_fileDurationLayout;
      LinearLayout zfileDialogInfoFileDurationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zfileDialogInfoFileDurationLayout == null) {
        break missingId;
      }

      // The FBL text view and the FBL layout follow the same rule: both must be found.
      id = R.id.zfile_dialog_info_fileFBL;
      TextView zfileDialogInfoFileFBL = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zfileDialogInfoFileFBL == null) {
        break missingId;
      }

      id = R.id.zfile_dialog_info_fileFBLLayout;
      LinearLayout zfileDialogInfoFileFBLLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zfileDialogInfoFileFBLLayout == null) {
        break missingId;
      }

      id = R.id.zfile_dialog_info_fileName;
      TextView zfileDialogInfoFileName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zfileDialogInfoFileName == null) {
        break missingId;
      }

      id = R.id.zfile_dialog_info_fileOther;
      TextView zfileDialogInfoFileOther = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zfileDialogInfoFileOther == null) {
        break missingId;
      }

      id = R.id.zfile_dialog_info_filePath;
      TextView zfileDialogInfoFilePath = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zfileDialogInfoFilePath == null) {
        break missingId;
      }

      id = R.id.zfile_dialog_info_fileSize;
      TextView zfileDialogInfoFileSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zfileDialogInfoFileSize == null) {
        break missingId;
      }

      id = R.id.zfile_dialog_info_fileType;
      TextView zfileDialogInfoFileType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zfileDialogInfoFileType == null) {
        break missingId;
      }

      // Even the last views are mandatory; a layout without the moreBox or moreLayout id fails
      // after all earlier lookups have run.
      id = R.id.zfile_dialog_info_moreBox;
      CheckBox zfileDialogInfoMoreBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (zfileDialogInfoMoreBox == null) {
        break missingId;
      }

      id = R.id.zfile_dialog_info_moreLayout;
      LinearLayout zfileDialogInfoMoreLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zfileDialogInfoMoreLayout == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind receives a view that is not a
      // LinearLayout.
      return new ZfileInfoDialogBinding((LinearLayout) rootView, zfileDialogInfoDown,
          zfileDialogInfoFileDate, zfileDialogInfoFileDuration, zfileDialogInfoFileDurationLayout,
          zfileDialogInfoFileFBL, zfileDialogInfoFileFBLLayout, zfileDialogInfoFileName,
          zfileDialogInfoFileOther, zfileDialogInfoFilePath, zfileDialogInfoFileSize,
          zfileDialogInfoFileType, zfileDialogInfoMoreBox, zfileDialogInfoMoreLayout);
    }
    // Example: if every view before it is found but zfile_dialog_info_fileOther is missing, id is
    // R.id.zfile_dialog_info_fileOther and the thrown message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
