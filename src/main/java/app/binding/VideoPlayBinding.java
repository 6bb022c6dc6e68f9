/*
 * Binds the activity_zfile_video_play layout, a FrameLayout root, to final references to a
 * FloatingActionButton, two ImageViews and a ZFileVideoPlayer. Both inflate methods pass the
 * inflated root to bind, which searches for the four children in turn and builds the binding only
 * if each one exists. The first missing child raises a NullPointerException with its resource
 * name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ss.files.R;
import com.ss.files.ui.ZFileVideoPlayer;
import androidx.viewbinding.ViewBindings;

public final class VideoPlayBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton btnAlbum;

  @NonNull
  public final ImageView videoImg;

  /**
   * The layout's view with this id must be a ZFileVideoPlayer or a subclass, or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ZFileVideoPlayer videoPlayer;

  @NonNull
  public final ImageView videoPlayerButton;

  public VideoPlayBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton btnAlbum, @NonNull ImageView videoImg,
      @NonNull ZFileVideoPlayer videoPlayer, @NonNull ImageView videoPlayerButton) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.videoImg = videoImg;
    this.videoPlayer = videoPlayer;
    this.videoPlayerButton = videoPlayerButton;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts to
    // FrameLayout; a true flag below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_zfile_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_album;
      FloatingActionButton btnAlbum = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.video_img;
      ImageView videoImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      id = R.id.video_player;
      ZFileVideoPlayer videoPlayer = (ZFileVideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.videoPlayer_button;
      ImageView videoPlayerButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerButton == null) {
        break missingId;
      }

      return new VideoPlayBinding((FrameLayout) rootView, btnAlbum, videoImg, videoPlayer,
          videoPlayerButton);
    }
    // Example: a layout lacking video_img breaks out after btnAlbum was found, leaving id as
    // R.id.video_img for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
