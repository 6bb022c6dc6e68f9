/*
 * Helpers that run an Observable's work on the IO scheduler and deliver its results on the Android
 * main thread.
 */
package api;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {

    /**
     * Applies schedulers() before subscribing, so the observer's callbacks run on the main thread
     * while upstream work runs on IO.
     */
    public static <T> void subscribeWithSchedulers(Observable<T> apiCall, DisposableObserver observer) {
        apiCall.compose(RxSchedulers.schedulers()).subscribe(observer);
    }

    public static <T> ObservableTransformer<T, T> schedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
