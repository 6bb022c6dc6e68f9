/*
 * Binds an already-inflated export/import list screen with a RelativeLayout root. It exposes a
 * floating action button, a RecyclerView, a SwipeRefreshLayout, and three XTextButton fields named
 * for clear, export and import. bind is the single entry point: it finds six children in order and
 * builds the binding only when all of them exist. Inflation is left to the caller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ss.baseui.dialog.r151.XTextButton;
import com.ss.nima.R;

import androidx.viewbinding.ViewBindings;

public final class ExportImportBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The three action fields share the XTextButton type. If their ids were swapped in the layout,
   * the casts would still pass and bind would attach each field to the wrong button.
   */
  @NonNull
  public final XTextButton tvClear;

  @NonNull
  public final XTextButton tvExport;

  @NonNull
  public final XTextButton tvImport;

  public ExportImportBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton floatingActionButton, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull XTextButton tvClear,
      @NonNull XTextButton tvExport, @NonNull XTextButton tvImport) {
    this.rootView = rootView;
    this.floatingActionButton = floatingActionButton;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvClear = tvClear;
    this.tvExport = tvExport;
    this.tvImport = tvImport;
  }

  /**
   * The lookup order is floatingActionButton, recyclerView, swipeRefreshLayout, tv_clear,
   * tv_export, tv_import, and the first null stops the rest. A child of the wrong class fails its
   * cast with ClassCastException instead.
   */
  @NonNull
  public static ExportImportBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      XTextButton tvClear = (XTextButton) ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_export;
      XTextButton tvExport = (XTextButton) ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.tv_import;
      XTextButton tvImport = (XTextButton) ViewBindings.findChildViewById(rootView, id);
      if (tvImport == null) {
        break missingId;
      }

      return new ExportImportBinding((RelativeLayout) rootView, floatingActionButton, recyclerView,
          swipeRefreshLayout, tvClear, tvExport, tvImport);
    }
    // For example, with tv_clear and tv_export present but tv_import absent, id still equals
    // R.id.tv_import and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
