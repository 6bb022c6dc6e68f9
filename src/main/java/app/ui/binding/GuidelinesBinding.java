/*
 * Collects four ConstraintLayout Guideline children and their ConstraintLayout root into final
 * fields, so callers can read or move the guides without repeated lookups. bind finds guideline1
 * through guideline4 in numeric order and fails fast on the first one that is absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.ss.nima.R;

import androidx.viewbinding.ViewBindings;

public final class GuidelinesBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  /**
   * Public and unchecked: it relies on the caller to pass non-null guides, while bind is what
   * enforces that they are present.
   */
  public GuidelinesBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
  }

  @NonNull
  public static GuidelinesBinding bind(@NonNull View rootView) {
    int id;
    // If guideline3 is missing, guideline1 and guideline2 are found, id is left at R.id.guideline3
    // and the exception below names that resource, never guideline4 even if it is also absent.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      return new GuidelinesBinding((ConstraintLayout) rootView, guideline1, guideline2, guideline3,
          guideline4);
    }
    // Reached only through a break, so id is the guide that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
