/*
 * Binds a settings screen with a LinearLayout root that holds a button, a Switch, a RecyclerView,
 * a SwipeRefreshLayout and an included switch row. The included row is bound through
 * SwitchItemBinding.bind, so this binding stores that nested binding rather than the row's raw
 * view. Lookups run in a fixed order, and the first missing view ends the whole bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ss.nima.R;

import androidx.viewbinding.ViewBindings;

public final class WaterSettingsBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnWater;

  /**
   * Holds the nested binding for the included row. The row's own root is available through that
   * binding's rootView field.
   */
  @NonNull
  public final SwitchItemBinding includeMainBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Switch titleSwitch;

  public WaterSettingsBinding(@NonNull LinearLayout rootView, @NonNull Button btnWater,
      @NonNull SwitchItemBinding includeMainBg, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Switch titleSwitch) {
    this.rootView = rootView;
    this.btnWater = btnWater;
    this.includeMainBg = includeMainBg;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleSwitch = titleSwitch;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterSettingsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_water;
      Button btnWater = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnWater == null) {
        break missingId;
      }

      id = R.id.include_main_bg;
      // Fetched as a plain View because the nested bind checks its type by casting it to
      // RelativeLayout.
      View includeMainBg = ViewBindings.findChildViewById(rootView, id);
      if (includeMainBg == null) {
        break missingId;
      }
      // This runs before the remaining lookups. A missing view inside the included row therefore
      // throws from SwitchItemBinding.bind and names the inner id, even when recyclerView or
      // title_switch are also missing.
      SwitchItemBinding binding_includeMainBg = SwitchItemBinding.bind(includeMainBg);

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

      id = R.id.title_switch;
      Switch titleSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (titleSwitch == null) {
        break missingId;
      }

      return new WaterSettingsBinding((LinearLayout) rootView, btnWater, binding_includeMainBg,
          recyclerView, swipeRefreshLayout, titleSwitch);
    }
    // Only failures of this method's own lookups reach this line; a failure inside the nested bind
    // has already thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
