/*
 * Binds a chat input bar layout: bind finds six required children by id under a LinearLayout root,
 * in a fixed order, and builds an object holding them. The root is passed to the constructor
 * twice, filling both rootView and rootLayout with the same instance. The first missing child ends
 * the search and is reported by resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.ss.nima.R;

public final class ChatInputBinding {
  @NonNull
  public final LinearLayout rootView;

  // The root layout again, exposed under its own field.
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout pressToSpeak;

  @NonNull
  public final Button setModeVoice;

  @NonNull
  public final EditText sendMessage;

  @NonNull
  public final ImageView emoticonsChecked;

  @NonNull
  public final ImageView emoticonsNormal;

  @NonNull
  public final LinearLayout rlBottom;

  public ChatInputBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout pressToSpeak, @NonNull Button setModeVoice,
      @NonNull EditText sendMessage, @NonNull ImageView emoticonsChecked,
      @NonNull ImageView emoticonsNormal, @NonNull LinearLayout rlBottom) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.pressToSpeak = pressToSpeak;
    this.setModeVoice = setModeVoice;
    this.sendMessage = sendMessage;
    this.emoticonsChecked = emoticonsChecked;
    this.emoticonsNormal = emoticonsNormal;
    this.rlBottom = rlBottom;
  }

  @NonNull
  public static ChatInputBinding bind(@NonNull View rootView) {
    // Unlike the other bindings here, the cast happens before any lookup, so a root of another
    // type fails with ClassCastException even if every child is also missing.
    LinearLayout root = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.btn_press_to_speak;
      LinearLayout pressToSpeak = ViewBindings.findChildViewById(rootView, id);
      if (pressToSpeak == null) {
        break missingId;
      }

      id = R.id.btn_set_mode_voice;
      Button setModeVoice = ViewBindings.findChildViewById(rootView, id);
      if (setModeVoice == null) {
        break missingId;
      }

      id = R.id.et_send_message;
      EditText sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.iv_emoticons_checked;
      ImageView emoticonsChecked = ViewBindings.findChildViewById(rootView, id);
      if (emoticonsChecked == null) {
        break missingId;
      }

      id = R.id.iv_emoticons_normal;
      ImageView emoticonsNormal = ViewBindings.findChildViewById(rootView, id);
      if (emoticonsNormal == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // root is given for both the rootView and rootLayout parameters, so the two fields refer to
      // the same layout when built through bind; a direct constructor call may pass different
      // ones.
      return new ChatInputBinding(root, root, pressToSpeak, setModeVoice, sendMessage,
          emoticonsChecked, emoticonsNormal, rlBottom);
    }
    // id still holds whichever of the six lookups failed, for example R.id.et_send_message when
    // both button lookups succeed but the text field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
