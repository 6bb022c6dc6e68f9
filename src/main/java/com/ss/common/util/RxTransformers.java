/*
 * Shared RxJava helpers: one transformer that subscribes upstream on the io scheduler and delivers
 * results on the Android main thread, and an Observer base class with empty onSubscribe, onError
 * and onComplete so subclasses only have to supply onNext.
 */
package com.ss.common.util;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RxTransformers {

    // 统一设置 subscribeOn / observeOn 的线程
    public static ObservableTransformer transformer = new ObservableTransformer() {
        @Override
        public ObservableSource apply(Observable upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    };

    /**
     * Returns the same raw-typed instance for every T through an unchecked conversion, which works
     * because the transformer keeps no state.
     */
    public static <T> ObservableTransformer<T, T> getTransformer() {
        return transformer;
    }


    public abstract static class SimpleObserver<T> implements Observer<T> {
        @Override
        public void onSubscribe(Disposable d) {

        }

        /**
         * Errors are silently ignored unless a subclass overrides this method.
         */
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    }
}
