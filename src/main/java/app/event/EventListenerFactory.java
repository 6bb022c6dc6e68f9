package app.event;

import java.io.IOException;

import app.http.AppEventListener;
import app.http.HttpClient;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * Times each call and reports it to the stats listener of HttpClient's config, if one is set.
 */
public class EventListenerFactory implements EventListener.Factory {

    @Override
    public EventListener create(Call call) {
        return new CallTimer();
    }

    public static class CallTimer extends EventListener {
        public long startMs;

        @Override
        public void callStart(Call call) {
            startMs = System.currentTimeMillis();
        }

        @Override
        public void callEnd(Call call) {
            report(call, null);
        }

        @Override
        public void callFailed(Call call, IOException ioe) {
            report(call, ioe);
        }

        public void report(Call call, IOException error) {
            AppEventListener listener = HttpClient.config == null ? null : HttpClient.config.statsListener;
            if (listener != null) {
                listener.onCallFinished(call.request().method(), call.request().url().toString(),
                        System.currentTimeMillis() - startMs, error);
            }
        }
    }
}
