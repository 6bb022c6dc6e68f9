/*
 * Captures the current video frame when the capture view is clicked. A bitmap callback is
 * registered with the shared PlayerController, and each frame it delivers is written as a JPEG
 * under PathUtils.imgDir and recorded in MediaCache against the current play url. After a
 * successful save, a dialog previews the frame and the image directory is handed to AlienUtils for
 * a media scan. The save runs inside an Rx Observable, so an error thrown while saving goes to the
 * observer's error path instead of showing the dialog.
 */
package com.ss.nima.delegate;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.kongzue.dialogx.interfaces.OnBindView;
import com.ss.base.common.BaseActivity;
import com.ss.common.util.AlienUtils;
import com.ss.common.util.BitmapUtils;
import com.ss.common.util.Md5Utils;
import com.ss.common.util.PathUtils;
import com.ss.common.util.RxTransformers;
import com.ss.nima.R;

import java.util.Random;

import cache.MediaCache;
import dialog.MessageDialog;
import app.player2.BitmapListener;
import app.player2.PlayerController;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class CaptureDelegate extends PlaybackDelegate {

    public CaptureDelegate(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void setRootView(View rootView) {
        super.setRootView(rootView);
        // Each click registers a fresh bitmap callback, and the frame arrives later through
        // onBitmap.
        findView(R.id.tv_capture).setOnClickListener(v -> captureScreenshot());
    }

    /**
     * Hands the activity and the image directory to AlienUtils.scanMediaFile. It is called after
     * each successful capture.
     */
    public final void openSaveDirectory() {
        AlienUtils.INSTANCE.scanMediaFile(getActivity(), PathUtils.imgDir);
    }

    public final void captureScreenshot() {
        // No frame is taken here. The player calls onBitmap with it later, and the value may be
        // null.
        PlayerController.getInstance().setCallback(new BitmapListener() {
            @Override
            public void onBitmap(final Bitmap bitmap) {
                // The file write and the cache update run inside the Observable. RxTransformers decides
                // the threads, and the dialog is shown from onNext.
                Observable.create(new ObservableOnSubscribe<Bitmap>() {
                            @Override
                            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                                if (bitmap != null) {
                                    String url = "";
                                    // Falls back to an empty url when there is no playback entity
                                    // or it has no url, so the path and the cache key can still be
                                    // built.
                                    if (PlayerController.getInstance().getPlayBackEntity() != null &&
                                            PlayerController.getInstance().getPlayBackEntity().getPlayUrl() != null) {
                                        url = PlayerController.getInstance().getPlayBackEntity().getPlayUrl();
                                    }
                                    // The file name is the md5 of the url followed by the capture
                                    // time in milliseconds and a number from 0 to 999, e.g.
                                    // "<md5>1700000000000_417.jpg".
                                    String path = PathUtils.imgDir + Md5Utils.md5(url) + System.currentTimeMillis() + "_" + new Random().nextInt(1000) + ".jpg";
                                    // The file is written before the cache entry, so MediaCache
                                    // only gets paths whose save returned. If saveBitmap throws,
                                    // Observable.create routes the exception to onError, and
                                    // neither the cache nor the dialog is touched.
                                    BitmapUtils.saveBitmap(bitmap, path, Bitmap.CompressFormat.JPEG, 100);
                                    // Store the snapshot with the current url in the cache.
                                    MediaCache.getInstance().saveSnapshot(url, path);
                                    // Notify the latest snapshot.
                                    emitter.onNext(bitmap);
                                } else {
                                    // A missing frame ends the stream without a value, so no
                                    // dialog is shown.
                                    emitter.onComplete();
                                }
                            }
                        })
                        .compose(RxTransformers.getTransformer())
                        .subscribe(new RxTransformers.SimpleObserver<Bitmap>() {
                            @Override
                            public void onNext(Bitmap bitmap) {
                                // Returns early when isModuleReady is false, so neither the dialog
                                // nor the directory scan runs.
                                if (!isModuleReady()) {
                                    return;
                                }
                                MessageDialog.show(
                                        getStringResource(R.string.capture_title),
                                        getStringResource(R.string.save_to_album),
                                        getStringResource(R.string.cmm_confirm),
                                        getStringResource(R.string.cmm_cancel))
                                        .setCustomView(new OnBindView<MessageDialog>(R.layout.layout_capture_custom_view) {
                                            @Override
                                            public void onBind(MessageDialog dialog, View layout) {
                                                // The preview shows the same bitmap that was just
                                                // saved to disk.
                                                ImageView view = layout.findViewById(R.id.v_capture_view);
                                                view.setImageBitmap(bitmap);
                                            }
                                        });
                                // Runs right after the dialog is shown, without waiting for a
                                // button press.
                                openSaveDirectory();
                            }
                        });
            }
        });
    }
}
