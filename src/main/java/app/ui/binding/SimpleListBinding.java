/*
 * Binds an already-inflated list screen with a RelativeLayout root to its floating action button,
 * SimpleRecycleView and TitleBar. bind finds the three in that order, and the constructor only
 * stores them. The binding therefore holds just the references taken at bind time.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ss.baseui.TitleBar;
import com.ss.baseui.card.SimpleRecycleView;
import com.ss.nima.R;

import androidx.viewbinding.ViewBindings;

public final class SimpleListBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final SimpleRecycleView simpleRecycleView;

  @NonNull
  public final TitleBar titleBar;

  public SimpleListBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton floatingActionButton,
      @NonNull SimpleRecycleView simpleRecycleView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.floatingActionButton = floatingActionButton;
    this.simpleRecycleView = simpleRecycleView;
    this.titleBar = titleBar;
  }

  /**
   * For example, a layout with floatingActionButton and titleBar but no simpleRecycleView fails at
   * the second lookup. The titleBar is never checked, and the message names simpleRecycleView.
   */
  @NonNull
  public static SimpleListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      // The view under this id must be a SimpleRecycleView or a subclass. Otherwise the cast
      // throws ClassCastException before the null check is reached.
      id = R.id.simpleRecycleView;
      SimpleRecycleView simpleRecycleView = (SimpleRecycleView) ViewBindings.findChildViewById(rootView, id);
      if (simpleRecycleView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new SimpleListBinding((RelativeLayout) rootView, floatingActionButton,
          simpleRecycleView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
