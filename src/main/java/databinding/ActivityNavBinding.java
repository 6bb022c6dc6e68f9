package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ss.baseui.TitleBar;
import com.ss.baseui.card.SimpleRecycleView;
import com.ss.feature.R;

/**
 * Typed references to the views of activity_nav, each found once by id.
 */
public final class ActivityNavBinding {
  public final RelativeLayout rootView;

  public final TitleBar titleBar;

  public final SimpleRecycleView recycleView;

  public final FloatingActionButton actionButton;

  public final ProgressBar progressIndicator;

  private ActivityNavBinding(RelativeLayout rootView, TitleBar titleBar, SimpleRecycleView recycleView,
      FloatingActionButton actionButton, ProgressBar progressIndicator) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.recycleView = recycleView;
    this.actionButton = actionButton;
    this.progressIndicator = progressIndicator;
  }

  public static ActivityNavBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      id = R.id.simpleRecycleView;
      SimpleRecycleView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }
      id = R.id.floatingActionButton;
      FloatingActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.progressIndicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }
      return new ActivityNavBinding((RelativeLayout) rootView, titleBar, recycleView, actionButton, progressIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
