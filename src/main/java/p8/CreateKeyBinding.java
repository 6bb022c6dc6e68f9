/*
 * Wraps a LinearLayout root and four children of one layout: a create-key TextView, an EditText, a
 * tip TextView and a CardView. bind resolves them by id in field order. If any is absent, it
 * throws a NullPointerException carrying the missing id's resource name.
 */
package p8;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.ss.feature.R;

public final class CreateKeyBinding {
  public final LinearLayout rootView;

  public final TextView tvCreateKey;

  /**
   * The view under tv_edit must be an EditText here, or the cast in bind fails.
   */
  public final EditText tvEdit;

  public final TextView tvTip;

  public final CardView vCard;

  public CreateKeyBinding(LinearLayout rootView, TextView tvCreateKey,
      EditText tvEdit, TextView tvTip, CardView vCard) {
    this.rootView = rootView;
    this.tvCreateKey = tvCreateKey;
    this.tvEdit = tvEdit;
    this.tvTip = tvTip;
    this.vCard = vCard;
  }

  public static CreateKeyBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so the code after this block knows which one failed.
    missingId: {
      id = R.id.tv_create_key;
      TextView tvCreateKey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreateKey == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      EditText tvEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_card;
      CardView vCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (vCard == null) {
        break missingId;
      }

      // Every child was found; the root must be a LinearLayout for this cast to pass.
      return new CreateKeyBinding((LinearLayout) rootView, tvCreateKey, tvEdit, tvTip, vCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
