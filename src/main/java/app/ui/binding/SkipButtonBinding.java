/*
 * Binds a single Button under a RelativeLayout root, either from an existing view through bind, or
 * by inflating a layout through inflate and then binding it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.nima.R;

import androidx.viewbinding.ViewBindings;

public final class SkipButtonBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnSkip;

  public SkipButtonBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSkip) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkipButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wx_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if btn_skip is absent or the root is not a RelativeLayout, so the inflated
    // layout must satisfy both.
    return bind(root);
  }

  @NonNull
  public static SkipButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_skip;
      Button btnSkip = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      return new SkipButtonBinding((RelativeLayout) rootView, btnSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
