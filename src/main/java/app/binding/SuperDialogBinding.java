/*
 * Binds the dialog_super layout to final references to a LinearLayout root, two image views, a
 * RecyclerView and a title TextView. Both inflate overloads end in bind, which resolves the four
 * children in turn and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException with the first missing view's resource name.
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

public final class SuperDialogBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView superCacelPic;

  @NonNull
  public final ImageView superDownPic;

  @NonNull
  public final RecyclerView superRecyclerView;

  /**
   * Filled from R.id.zfile_select_folder_title, the same id name that SelectFolderDialogBinding
   * binds, so the field keeps that name here.
   */
  @NonNull
  public final TextView zfileSelectFolderTitle;

  /**
   * Parameter order matches bind's constructor call; the views are stored without checks.
   */
  public SuperDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView superCacelPic,
      @NonNull ImageView superDownPic, @NonNull RecyclerView superRecyclerView,
      @NonNull TextView zfileSelectFolderTitle) {
    this.rootView = rootView;
    this.superCacelPic = superCacelPic;
    this.superDownPic = superDownPic;
    this.superRecyclerView = superRecyclerView;
    this.zfileSelectFolderTitle = zfileSelectFolderTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; adding to parent is done separately
    // below.
    View root = inflater.inflate(R.layout.dialog_super, parent, false);
    // parent must be non-null whenever this flag is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Lookups stop at the first null, so a missing super_cacelPic view means the other three are
      // never searched.
      id = R.id.super_cacelPic;
      ImageView superCacelPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (superCacelPic == null) {
        break missingId;
      }

      id = R.id.super_downPic;
      ImageView superDownPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (superDownPic == null) {
        break missingId;
      }

      id = R.id.super_recyclerView;
      RecyclerView superRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (superRecyclerView == null) {
        break missingId;
      }

      id = R.id.zfile_select_folder_title;
      TextView zfileSelectFolderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zfileSelectFolderTitle == null) {
        break missingId;
      }

      return new SuperDialogBinding((LinearLayout) rootView, superCacelPic, superDownPic,
          superRecyclerView, zfileSelectFolderTitle);
    }
    // id still holds the lookup that broke out of the block, so the message names exactly one
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
