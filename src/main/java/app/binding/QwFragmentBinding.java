/*
 * Holds typed references into the fragment_zfile_qw layout: a FrameLayout root with a
 * LinearLayout, a nested FrameLayout, an ImageView and a RecyclerView below it. The inflate
 * overloads load that layout and end in bind, which looks up the four children one after another
 * and builds the binding only when every lookup succeeds. The first missing child stops the search
 * and raises a NullPointerException carrying its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ss.files.R;
import androidx.viewbinding.ViewBindings;

public final class QwFragmentBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout zfileQwBar;

  @NonNull
  public final FrameLayout zfileQwEmptyLayout;

  @NonNull
  public final ImageView zfileQwEmptyPic;

  @NonNull
  public final RecyclerView zfileQwRecyclerView;

  /**
   * Argument order matches the call at the end of bind; no null check happens here.
   */
  public QwFragmentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout zfileQwBar,
      @NonNull FrameLayout zfileQwEmptyLayout, @NonNull ImageView zfileQwEmptyPic,
      @NonNull RecyclerView zfileQwRecyclerView) {
    this.rootView = rootView;
    this.zfileQwBar = zfileQwBar;
    this.zfileQwEmptyLayout = zfileQwEmptyLayout;
    this.zfileQwEmptyPic = zfileQwEmptyPic;
    this.zfileQwRecyclerView = zfileQwRecyclerView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QwFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QwFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root receive LayoutParams from it, while false keeps the inflated
    // root as the return value.
    View root = inflater.inflate(R.layout.fragment_zfile_qw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QwFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.zfile_qw_bar;
      LinearLayout zfileQwBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (zfileQwBar == null) {
        break missingId;
      }

      id = R.id.zfile_qw_emptyLayout;
      FrameLayout zfileQwEmptyLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (zfileQwEmptyLayout == null) {
        break missingId;
      }

      id = R.id.zfile_qw_emptyPic;
      ImageView zfileQwEmptyPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zfileQwEmptyPic == null) {
        break missingId;
      }

      id = R.id.zfile_qw_recyclerView;
      RecyclerView zfileQwRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (zfileQwRecyclerView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind is handed a view that is not a
      // FrameLayout.
      return new QwFragmentBinding((FrameLayout) rootView, zfileQwBar, zfileQwEmptyLayout,
          zfileQwEmptyPic, zfileQwRecyclerView);
    }
    // Reached only through a break, so id names the first of the four children that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
