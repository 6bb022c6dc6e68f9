/*
 * Binds the dialog_zfile_sort layout to twelve final references: a LinearLayout root, a cancel
 * TextView, a Button, two RadioGroups, six RadioButtons and a nested LinearLayout. Both inflate
 * methods route the inflated root into bind. bind looks up the eleven children in the order of the
 * constructor's parameters and builds the binding only when every one exists. The first absent
 * child ends the search with a NullPointerException naming its id, so later children are never
 * looked up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.files.R;
import androidx.viewbinding.ViewBindings;

public final class SortDialogBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button zfileDialogSortDown;

  @NonNull
  public final RadioButton zfileSequenceAsc;

  @NonNull
  public final RadioButton zfileSequenceDesc;

  @NonNull
  public final RadioGroup zfileSequenceGroup;

  @NonNull
  public final LinearLayout zfileSequenceLayout;

  @NonNull
  public final RadioButton zfileSortByDate;

  @NonNull
  public final RadioButton zfileSortByDefault;

  @NonNull
  public final RadioButton zfileSortByName;

  @NonNull
  public final RadioButton zfileSortBySize;

  @NonNull
  public final RadioGroup zfileSortGroup;

  /**
   * Typed as TextView rather than Button, so the layout's view with this id only needs to be a
   * TextView or a subclass for bind's cast to pass.
   */
  @NonNull
  public final TextView zfileDialogSortCancel;

  /**
   * The cancel view is the second parameter although its field is declared and assigned last, so
   * arguments must follow this parameter order, as bind's call does.
   */
  public SortDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView zfileDialogSortCancel,
      @NonNull Button zfileDialogSortDown, @NonNull RadioButton zfileSequenceAsc,
      @NonNull RadioButton zfileSequenceDesc, @NonNull RadioGroup zfileSequenceGroup,
      @NonNull LinearLayout zfileSequenceLayout, @NonNull RadioButton zfileSortByDate,
      @NonNull RadioButton zfileSortByDefault, @NonNull RadioButton zfileSortByName,
      @NonNull RadioButton zfileSortBySize, @NonNull RadioGroup zfileSortGroup) {
    this.rootView = rootView;
    this.zfileDialogSortDown = zfileDialogSortDown;
    this.zfileSequenceAsc = zfileSequenceAsc;
    this.zfileSequenceDesc = zfileSequenceDesc;
    this.zfileSequenceGroup = zfileSequenceGroup;
    this.zfileSequenceLayout = zfileSequenceLayout;
    this.zfileSortByDate = zfileSortByDate;
    this.zfileSortByDefault = zfileSortByDefault;
    this.zfileSortByName = zfileSortByName;
    this.zfileSortBySize = zfileSortBySize;
    this.zfileSortGroup = zfileSortGroup;
    this.zfileDialogSortCancel = zfileDialogSortCancel;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's root itself, which bind needs; parent,
    // when given, only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.dialog_zfile_sort, parent, false);
    // The flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The cancel view is searched first, matching its place in the constructor rather than in
      // the field list.
      id = R.id.zfile_dialog_sort_cancel;
      TextView zfileDialogSortCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zfileDialogSortCancel == null) {
        break missingId;
      }

      id = R.id.zfile_dialog_sort_down;
      Button zfileDialogSortDown = (Button) ViewBindings.findChildViewById(rootView, id);
      if (zfileDialogSortDown == null) {
        break missingId;
      }

      id = R.id.zfile_sequence_asc;
      RadioButton zfileSequenceAsc = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (zfileSequenceAsc == null) {
        break missingId;
      }

      id = R.id.zfile_sequence_desc;
      RadioButton zfileSequenceDesc = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (zfileSequenceDesc == null) {
        break missingId;
      }

      // The groups are looked up on their own; bind does not check which radio buttons sit inside
      // which group.
      id = R.id.zfile_sequenceGroup;
      RadioGroup zfileSequenceGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (zfileSequenceGroup == null) {
        break missingId;
      }

      id = R.id.zfile_sequenceLayout;
      LinearLayout zfileSequenceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zfileSequenceLayout == null) {
        break missingId;
      }

      id = R.id.zfile_sort_by_date;
      RadioButton zfileSortByDate = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (zfileSortByDate == null) {
        break missingId;
      }

      id = R.id.zfile_sort_by_default;
      RadioButton zfileSortByDefault = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (zfileSortByDefault == null) {
        break missingId;
      }

      id = R.id.zfile_sort_by_name;
      RadioButton zfileSortByName = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (zfileSortByName == null) {
        break missingId;
      }

      id = R.id.zfile_sort_by_size;
      RadioButton zfileSortBySize = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (zfileSortBySize == null) {
        break missingId;
      }

      id = R.id.zfile_sortGroup;
      RadioGroup zfileSortGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (zfileSortGroup == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view handed to bind is not a
      // LinearLayout.
      return new SortDialogBinding((LinearLayout) rootView, zfileDialogSortCancel,
          zfileDialogSortDown, zfileSequenceAsc, zfileSequenceDesc, zfileSequenceGroup,
          zfileSequenceLayout, zfileSortByDate, zfileSortByDefault, zfileSortByName, zfileSortBySize,
          zfileSortGroup);
    }
    // Example: if every view up to the sequence group is found but zfile_sequenceLayout is not, id
    // holds R.id.zfile_sequenceLayout and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
