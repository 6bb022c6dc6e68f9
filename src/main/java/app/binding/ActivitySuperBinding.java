/*
 * Gives typed, direct access to the fourteen views of the activity_super layout, whose root is a
 * NestedScrollView. Inflation and binding are split: the inflate overloads only build the view
 * tree, and bind does all lookups, checks each result and hands them to the constructor in one
 * call. Because bind runs the checks, it can also be used on a root inflated elsewhere, as long as
 * that root contains every required ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.ss.files.R;

public final class ActivitySuperBinding {
  /**
   * Scrolling container at the top of the layout; the text views and radio controls are all looked
   * up inside it.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView superApkTxt;

  @NonNull
  public final TextView superAudioTxt;

  @NonNull
  public final RadioButton superDefaultRadio;

  @NonNull
  public final RadioButton superDiyRadio;

  @NonNull
  public final TextView superFileTxt;

  @NonNull
  public final RadioGroup superGroup;

  @NonNull
  public final TextView superInnerTxt;

  @NonNull
  public final TextView superOtherTxt;

  @NonNull
  public final TextView superPicTxt;

  @NonNull
  public final TextView superQqTxt;

  @NonNull
  public final TextView superResultTxt;

  @NonNull
  public final TextView superVideoTxt;

  @NonNull
  public final TextView superWechatTxt;

  @NonNull
  public final TextView superWpsTxt;

  /**
   * Assigns each field once. They are final, so a binding keeps pointing at the same views for its
   * whole lifetime.
   */
  public ActivitySuperBinding(@NonNull NestedScrollView rootView, @NonNull TextView superApkTxt,
      @NonNull TextView superAudioTxt, @NonNull RadioButton superDefaultRadio,
      @NonNull RadioButton superDiyRadio, @NonNull TextView superFileTxt,
      @NonNull RadioGroup superGroup, @NonNull TextView superInnerTxt,
      @NonNull TextView superOtherTxt, @NonNull TextView superPicTxt, @NonNull TextView superQqTxt,
      @NonNull TextView superResultTxt, @NonNull TextView superVideoTxt,
      @NonNull TextView superWechatTxt, @NonNull TextView superWpsTxt) {
    this.rootView = rootView;
    this.superApkTxt = superApkTxt;
    this.superAudioTxt = superAudioTxt;
    this.superDefaultRadio = superDefaultRadio;
    this.superDiyRadio = superDiyRadio;
    this.superFileTxt = superFileTxt;
    this.superGroup = superGroup;
    this.superInnerTxt = superInnerTxt;
    this.superOtherTxt = superOtherTxt;
    this.superPicTxt = superPicTxt;
    this.superQqTxt = superQqTxt;
    this.superResultTxt = superResultTxt;
    this.superVideoTxt = superVideoTxt;
    this.superWechatTxt = superWechatTxt;
    this.superWpsTxt = superWpsTxt;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuperBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching; the caller places getRoot wherever it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false lets the parent shape the root's
    // layout params while still returning the NestedScrollView itself.
    View root = inflater.inflate(R.layout.activity_super, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuperBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Every lookup writes its ID into id before searching. A break leaves this block with id still
    // naming the failed view, which the code after the block needs for its message.
    missingId: {
      id = R.id.super_apkTxt;
      TextView superApkTxt = ViewBindings.findChildViewById(rootView, id);
      if (superApkTxt == null) {
        break missingId;
      }

      id = R.id.super_audioTxt;
      TextView superAudioTxt = ViewBindings.findChildViewById(rootView, id);
      if (superAudioTxt == null) {
        break missingId;
      }

      id = R.id.super_defaultRadio;
      // findChildViewById is generic, so the assignment casts its result. A view found under this
      // ID but of another type throws ClassCastException rather than returning null.
      RadioButton superDefaultRadio = ViewBindings.findChildViewById(rootView, id);
      if (superDefaultRadio == null) {
        break missingId;
      }

      id = R.id.super_diyRadio;
      RadioButton superDiyRadio = ViewBindings.findChildViewById(rootView, id);
      if (superDiyRadio == null) {
        break missingId;
      }

      id = R.id.super_fileTxt;
      TextView superFileTxt = ViewBindings.findChildViewById(rootView, id);
      if (superFileTxt == null) {
        break missingId;
      }

      id = R.id.super_group;
      RadioGroup superGroup = ViewBindings.findChildViewById(rootView, id);
      if (superGroup == null) {
        break missingId;
      }

      id = R.id.super_innerTxt;
      TextView superInnerTxt = ViewBindings.findChildViewById(rootView, id);
      if (superInnerTxt == null) {
        break missingId;
      }

      id = R.id.super_otherTxt;
      TextView superOtherTxt = ViewBindings.findChildViewById(rootView, id);
      if (superOtherTxt == null) {
        break missingId;
      }

      id = R.id.super_picTxt;
      TextView superPicTxt = ViewBindings.findChildViewById(rootView, id);
      if (superPicTxt == null) {
        break missingId;
      }

      id = R.id.super_qqTxt;
      TextView superQqTxt = ViewBindings.findChildViewById(rootView, id);
      if (superQqTxt == null) {
        break missingId;
      }

      id = R.id.super_resultTxt;
      TextView superResultTxt = ViewBindings.findChildViewById(rootView, id);
      if (superResultTxt == null) {
        break missingId;
      }

      id = R.id.super_videoTxt;
      TextView superVideoTxt = ViewBindings.findChildViewById(rootView, id);
      if (superVideoTxt == null) {
        break missingId;
      }

      id = R.id.super_wechatTxt;
      TextView superWechatTxt = ViewBindings.findChildViewById(rootView, id);
      if (superWechatTxt == null) {
        break missingId;
      }

      id = R.id.super_wpsTxt;
      TextView superWpsTxt = ViewBindings.findChildViewById(rootView, id);
      if (superWpsTxt == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast requires the root to be a
      // NestedScrollView.
      return new ActivitySuperBinding((NestedScrollView) rootView, superApkTxt, superAudioTxt,
          superDefaultRadio, superDiyRadio, superFileTxt, superGroup, superInnerTxt, superOtherTxt,
          superPicTxt, superQqTxt, superResultTxt, superVideoTxt, superWechatTxt, superWpsTxt);
    }
    // Converts the failing int ID back into its resource name, for example the name of
    // super_resultTxt when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException. Lookups stop at the first absent view, so only that one is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
