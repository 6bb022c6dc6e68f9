/*
 * Binds a dialog layout whose RelativeLayout root holds one required LineSeekBar, found by id in
 * bind; its absence throws a NullPointerException with the id's resource name, and its presence
 * leads to the root cast and construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.ss.baseui.seekbar.LineSeekBar;
import com.ss.nima.R;

public final class SeekBarDialogBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LineSeekBar lineSeekBar;

  public SeekBarDialogBinding(@NonNull RelativeLayout rootView, @NonNull LineSeekBar lineSeekBar) {
    this.rootView = rootView;
    this.lineSeekBar = lineSeekBar;
  }

  @NonNull
  public static SeekBarDialogBinding bind(@NonNull View rootView) {
    int id = R.id.lineSeekBar;
    LineSeekBar lineSeekBar = ViewBindings.findChildViewById(rootView, id);
    if (lineSeekBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs after the lookup, so a root of another type still fails, with
    // ClassCastException.
    return new SeekBarDialogBinding((RelativeLayout) rootView, lineSeekBar);
  }
}
