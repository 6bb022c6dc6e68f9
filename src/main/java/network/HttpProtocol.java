package network;

import android.os.Handler;
import android.os.Looper;

import com.ss.base.http.SortedMap;

import java.io.IOException;
import java.util.Map;

import api.UrlBuilder;
import app.http.HttpClient;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Posts a parameter map as a form to a path under the backend base URL and hands the body text to
 * a StringCallback on the main thread.
 */
public class HttpProtocol {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void send(String apiPath, SortedMap params, final StringCallback callback) {
        // UrlBuilder hands an empty path back unchanged: it posts to the base URL itself.
        String built = UrlBuilder.buildUrl(apiPath);
        HttpUrl url = HttpUrl.parse(built == null || built.isEmpty() ? app.config.UrlBuilder.getBaseUrl() : built);
        if (url == null) {
            deliverError(callback, null, new IOException("bad url: " + apiPath));
            return;
        }
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    form.add(entry.getKey(), entry.getValue());
                }
            }
        }
        Request request = new Request.Builder().url(url).post(form.build()).build();
        HttpClient.getInstance().client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(callback, call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        deliverError(callback, call, new IOException("HTTP " + response.code()));
                        return;
                    }
                    final String body = response.body() == null ? "" : response.body().string();
                    mainHandler.post(() -> {
                        if (callback != null) callback.onSuccess(body);
                    });
                } catch (IOException e) {
                    deliverError(callback, call, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    public static void deliverError(StringCallback callback, Call call, Exception e) {
        mainHandler.post(() -> {
            if (callback != null) callback.onError(call, e);
        });
    }
}
