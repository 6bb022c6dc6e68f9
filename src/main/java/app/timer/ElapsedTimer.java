/*
 * Counts elapsed time in whole seconds for one shared instance and publishes the running total
 * through elapsedLive. start() replaces any running subscription with a one-second Rx interval
 * whose ticks each add 1000 ms to elapsedMillis. stop() only disposes the subscription and keeps
 * the total, so a later start() continues from it. textLive and eventLive are exposed but never
 * written here.
 */
package app.timer;

import com.ss.common.bean.LiveEventData;
import com.ss.common.util.RxTransformers;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;

import livedata.LiveEvent;

import io.reactivex.functions.Consumer;

public class ElapsedTimer {
    // Fields
    public long elapsedMillis = 0;
    public Disposable timerDisposable;

    public LiveEvent<String> textLive = new LiveEvent<>();
    public LiveEvent<Long> elapsedLive = new LiveEvent<>();
    public LiveEvent<LiveEventData> eventLive = new LiveEvent<>();

    // Singleton
    public static class Holder {
        public static final ElapsedTimer instance = new ElapsedTimer();

        public static ElapsedTimer getInstance() {
            return instance;
        }
    }

    public static ElapsedTimer getShared() {
        return ElapsedTimer.Holder.getInstance();
    }

    public ElapsedTimer() {
    }

    // Live data wrappers
    public LiveEvent<LiveEventData> getEventLive() {
        return eventLive;
    }

    public LiveEvent<String> getTextLive() {
        return textLive;
    }

    public LiveEvent<Long> getElapsedLive() {
        return elapsedLive;
    }

    // Start timer
    public void start() {
        cancelTimer();
        // The first tick arrives after one second and then every second after that; the
        // transformer is applied before subscribing.
        timerDisposable = Observable.interval(1, 1, TimeUnit.SECONDS)
                .compose(RxTransformers.getTransformer())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        // Counts ticks rather than reading the clock, so after three ticks the
                        // published value is 3000.
                        elapsedMillis += 1000;
                        elapsedLive.setValue(elapsedMillis);
                    }
                });
    }

    // Stop timer
    public void stop() {
        cancelTimer();
    }

    public void cancelTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }
}
