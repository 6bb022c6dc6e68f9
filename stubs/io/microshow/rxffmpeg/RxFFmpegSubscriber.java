// Stands in for RxFFmpeg's RxFFmpegSubscriber (io.microshow:rxffmpeg, not served): turns a command's events into progress, finish and error calls (onCancel is the app's to implement; nothing here cancels).
package io.microshow.rxffmpeg;

import io.reactivex.subscribers.DisposableSubscriber;

public abstract class RxFFmpegSubscriber extends DisposableSubscriber<RxFFmpegProgress> {

    public abstract void onFinish();

    public abstract void onProgress(int progress, long progressTime);

    public abstract void onCancel();

    public abstract void onError(String message);

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onNext(RxFFmpegProgress event) {
        if (event.state == RxFFmpegProgress.STATE_FINISH) {
            onFinish();
        } else {
            onProgress(event.progress, event.progressTime);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        onError(throwable.getMessage() == null ? throwable.toString() : throwable.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
