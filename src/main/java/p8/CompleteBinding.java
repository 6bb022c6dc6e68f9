/*
 * Collects a LinearLayout root, two TextViews and a CardView from one inflated layout. bind finds
 * each child by id in turn and throws a NullPointerException that names the first id that is
 * absent.
 */
package p8;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.ss.feature.R;

public final class CompleteBinding {
  public final LinearLayout rootView;

  public final TextView tvComplete;

  public final TextView tvEdit;

  public final CardView vCard;

  public CompleteBinding(LinearLayout rootView, TextView tvComplete,
      TextView tvEdit, CardView vCard) {
    this.rootView = rootView;
    this.tvComplete = tvComplete;
    this.tvEdit = tvEdit;
    this.vCard = vCard;
  }

  public static CompleteBinding bind(View rootView) {
    int id;
    // Leaving this block by break skips the return and falls through to the error path, with id
    // still set.
    missingId: {
      id = R.id.tv_complete;
      TextView tvComplete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.v_card;
      CardView vCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (vCard == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with a ClassCastException.
      return new CompleteBinding((LinearLayout) rootView, tvComplete, tvEdit, vCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
