package netlog;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Logs each request and response, headers and body, to logcat under the given tag; only when
 * enabled (debug builds).
 */
public class NetLogInterceptor implements Interceptor {

    private final HttpLoggingInterceptor logger;

    public NetLogInterceptor(String tag, boolean enabled) {
        logger = new HttpLoggingInterceptor(message -> Log.d(tag, message));
        logger.setLevel(enabled ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return logger.intercept(chain);
    }
}
