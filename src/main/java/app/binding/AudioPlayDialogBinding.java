/*
 * Wraps the inflated dialog_zfile_audio_play layout in final, typed references to a seek bar, two
 * text views, a chronometer and an image view under a LinearLayout root. Both inflate methods load
 * the layout and pass its root to bind, and callers that already hold an inflated view can call
 * bind directly. bind resolves each child by id in a fixed order and builds the binding only once
 * all five are found. Otherwise it throws a NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.ss.files.R;
import androidx.viewbinding.ViewBindings;

public final class AudioPlayDialogBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatSeekBar dialogZfileAudioBar;

  @NonNull
  public final TextView dialogZfileAudioCountTime;

  @NonNull
  public final TextView dialogZfileAudioName;

  @NonNull
  public final Chronometer dialogZfileAudioNowTime;

  @NonNull
  public final ImageView dialogZfileAudioPlay;

  /**
   * Stores the views as given and checks nothing; bind is what ensures each argument is non-null.
   */
  public AudioPlayDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSeekBar dialogZfileAudioBar,
      @NonNull TextView dialogZfileAudioCountTime, @NonNull TextView dialogZfileAudioName,
      @NonNull Chronometer dialogZfileAudioNowTime, @NonNull ImageView dialogZfileAudioPlay) {
    this.rootView = rootView;
    this.dialogZfileAudioBar = dialogZfileAudioBar;
    this.dialogZfileAudioCountTime = dialogZfileAudioCountTime;
    this.dialogZfileAudioName = dialogZfileAudioName;
    this.dialogZfileAudioNowTime = dialogZfileAudioNowTime;
    this.dialogZfileAudioPlay = dialogZfileAudioPlay;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioPlayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater builds no LayoutParams for the root and its layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioPlayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout's own root, which bind casts;
    // true would return parent instead.
    View root = inflater.inflate(R.layout.dialog_zfile_audio_play, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioPlayDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A failed lookup breaks out of this block with id still set to the view that was not found.
    missingId: {
      id = R.id.dialog_zfile_audio_bar;
      AppCompatSeekBar dialogZfileAudioBar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (dialogZfileAudioBar == null) {
        break missingId;
      }

      id = R.id.dialog_zfile_audio_countTime;
      TextView dialogZfileAudioCountTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogZfileAudioCountTime == null) {
        break missingId;
      }

      id = R.id.dialog_zfile_audio_name;
      TextView dialogZfileAudioName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogZfileAudioName == null) {
        break missingId;
      }

      id = R.id.dialog_zfile_audio_nowTime;
      Chronometer dialogZfileAudioNowTime = (Chronometer) ViewBindings.findChildViewById(rootView, id);
      if (dialogZfileAudioNowTime == null) {
        break missingId;
      }

      id = R.id.dialog_zfile_audio_play;
      ImageView dialogZfileAudioPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dialogZfileAudioPlay == null) {
        break missingId;
      }

      return new AudioPlayDialogBinding((LinearLayout) rootView, dialogZfileAudioBar,
          dialogZfileAudioCountTime, dialogZfileAudioName, dialogZfileAudioNowTime,
          dialogZfileAudioPlay);
    }
    // Example: the seek bar is found but the count-time view is not, so id is
    // R.id.dialog_zfile_audio_countTime and the message ends with its name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
