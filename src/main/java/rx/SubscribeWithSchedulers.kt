package rx

import api.RxSchedulers
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver

/**
 * Subscribes on the IO scheduler and delivers to the observer on the main thread.
 */
fun <T> Observable<T>.subscribeWithSchedulers(observer: DisposableObserver<in T>) {
    RxSchedulers.subscribeWithSchedulers(this, observer)
}
