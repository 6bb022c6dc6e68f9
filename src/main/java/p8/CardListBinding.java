/*
 * Holds typed references to views in one layout: a RelativeLayout root with a
 * CircularProgressIndicator, a FloatingActionButton, a SimpleRecycleView and a TitleBar. bind
 * looks up each child by resource id under the given root and wraps them all with the root. A
 * missing view stops the lookups and raises a NullPointerException that names its id.
 */
package p8;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ss.baseui.TitleBar;
import com.ss.baseui.card.SimpleRecycleView;
import com.ss.feature.R;

public final class CardListBinding {
  /**
   * The root passed to bind, cast to RelativeLayout, so bind needs a RelativeLayout at the top.
   */
  public final RelativeLayout rootView;

  public final CircularProgressIndicator circularProgressIndicator;

  public final FloatingActionButton floatingActionButton;

  public final SimpleRecycleView simpleRecycleView;

  public final TitleBar titleBar;

  public CardListBinding(RelativeLayout rootView,
      CircularProgressIndicator circularProgressIndicator,
      FloatingActionButton floatingActionButton,
      SimpleRecycleView simpleRecycleView, TitleBar titleBar) {
    this.rootView = rootView;
    this.circularProgressIndicator = circularProgressIndicator;
    this.floatingActionButton = floatingActionButton;
    this.simpleRecycleView = simpleRecycleView;
    this.titleBar = titleBar;
  }

  /**
   * Each lookup stores its id in id before it searches, so a break out of missingId leaves id
   * holding the first id that was not found.
   */
  public static CardListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.circularProgressIndicator;
      CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (circularProgressIndicator == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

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

      // Reached only when all four lookups succeed; the order of the checks above decides which id
      // is reported when several are missing.
      return new CardListBinding((RelativeLayout) rootView, circularProgressIndicator,
          floatingActionButton, simpleRecycleView, titleBar);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
