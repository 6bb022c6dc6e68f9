/*
 * Holds thirteen views of one layout: a LinearLayout root, two Buttons, a FixScaleImageView, seven
 * TextViews, a second LinearLayout and a CardView. bind checks twelve child ids in the order the
 * fields are declared. It returns them all only if each one is found, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package p8;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.ss.baseui.widget.FixScaleImageView;
import com.ss.feature.R;

public final class DetailBinding {
  public final LinearLayout rootView;

  public final Button btnDecrypt;

  public final Button btnEncrypt;

  /**
   * Found under et_info but held as a TextView, so any TextView subclass in the layout satisfies
   * the cast.
   */
  public final TextView etInfo;

  /**
   * The layout's iv_image must be a FixScaleImageView or a subclass of it, or the cast in bind
   * fails.
   */
  public final FixScaleImageView ivImage;

  public final TextView tvCount;

  public final TextView tvImageSize;

  public final TextView tvInfo;

  public final TextView tvPassword;

  public final TextView tvSize;

  public final TextView tvTip;

  /**
   * A LinearLayout found under v_bottom, separate from the root.
   */
  public final LinearLayout vBottom;

  public final CardView vCard;

  public DetailBinding(LinearLayout rootView, Button btnDecrypt,
      Button btnEncrypt, TextView etInfo, FixScaleImageView ivImage,
      TextView tvCount, TextView tvImageSize, TextView tvInfo,
      TextView tvPassword, TextView tvSize, TextView tvTip,
      LinearLayout vBottom, CardView vCard) {
    this.rootView = rootView;
    this.btnDecrypt = btnDecrypt;
    this.btnEncrypt = btnEncrypt;
    this.etInfo = etInfo;
    this.ivImage = ivImage;
    this.tvCount = tvCount;
    this.tvImageSize = tvImageSize;
    this.tvInfo = tvInfo;
    this.tvPassword = tvPassword;
    this.tvSize = tvSize;
    this.tvTip = tvTip;
    this.vBottom = vBottom;
    this.vCard = vCard;
  }

  public static DetailBinding bind(View rootView) {
    int id;
    // Twelve lookups run in sequence; the first null result breaks out with id naming it, so later
    // views are never searched.
    missingId: {
      id = R.id.btn_decrypt;
      Button btnDecrypt = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDecrypt == null) {
        break missingId;
      }

      id = R.id.btn_encrypt;
      Button btnEncrypt = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnEncrypt == null) {
        break missingId;
      }

      id = R.id.et_info;
      TextView etInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.iv_image;
      FixScaleImageView ivImage = (FixScaleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_image_size;
      TextView tvImageSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImageSize == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      LinearLayout vBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_card;
      CardView vCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (vCard == null) {
        break missingId;
      }

      // All twelve were found; the root is cast to LinearLayout here, which throws a
      // ClassCastException for any other root type.
      return new DetailBinding((LinearLayout) rootView, btnDecrypt, btnEncrypt, etInfo, ivImage,
          tvCount, tvImageSize, tvInfo, tvPassword, tvSize, tvTip, vBottom, vCard);
    }
    // Error path: the failed id becomes its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
