/*
 * Binds a player's control overlay, all under a RelativeLayout root: a nested control bar bound
 * through PlayerControlBinding, two ProgressBars, three TextViews, a LinearLayout and a
 * ViewPager2. bind looks up the children in a fixed order. For the included bar it first finds the
 * bar's root view and then hands it to PlayerControlBinding.bind. container is the root itself,
 * not a separate child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.ss.nima.R;

import androidx.viewbinding.ViewBindings;

public final class PlayerControlsBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A nested binding rather than a view; its own fields reach the views inside the included
   * layout.
   */
  @NonNull
  public final PlayerControlBinding includeBottom;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ProgressBar seekBar;

  @NonNull
  public final TextView tvShowSpeed;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  @NonNull
  public final LinearLayout vLineBottom;

  @NonNull
  public final ViewPager2 viewPager;

  public PlayerControlsBinding(@NonNull RelativeLayout rootView,
      @NonNull PlayerControlBinding includeBottom, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout container, @NonNull ProgressBar seekBar,
      @NonNull TextView tvShowSpeed, @NonNull TextView tvTimeEnd, @NonNull TextView tvTimeStart,
      @NonNull LinearLayout vLineBottom, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.includeBottom = includeBottom;
    this.progressBar = progressBar;
    this.container = container;
    this.seekBar = seekBar;
    this.tvShowSpeed = tvShowSpeed;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.vLineBottom = vLineBottom;
    this.viewPager = viewPager;
  }

  @NonNull
  public static PlayerControlsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_bottom;
      // Fetched as a plain View because it is only passed on to the nested bind, not stored
      // directly.
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) {
        break missingId;
      }
      // Runs before any other child is checked, so anything the nested bind throws surfaces ahead
      // of a missing progressBar or any later view.
      PlayerControlBinding binding_includeBottom = PlayerControlBinding.bind(includeBottom);

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast here, before seekBar and the rest are looked up, so a root that is not a
      // RelativeLayout fails with ClassCastException even if later children are absent.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.seekBar;
      // seekBar is typed as ProgressBar, so this cast succeeds for any ProgressBar subclass
      // declared at that id.
      ProgressBar seekBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_show_speed;
      TextView tvShowSpeed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShowSpeed == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      id = R.id.v_line_bottom;
      LinearLayout vLineBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new PlayerControlsBinding((RelativeLayout) rootView, binding_includeBottom,
          progressBar, container, seekBar, tvShowSpeed, tvTimeEnd, tvTimeStart, vLineBottom,
          viewPager);
    }
    // Reached only through a break, carrying the id of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
