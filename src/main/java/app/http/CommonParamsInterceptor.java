package app.http;

import com.ss.base.http.SortedMap;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the provider's parameters to the query of every request, whatever its method or body. A
 * parameter the request already carries is left as it is, and null values are skipped.
 */
public class CommonParamsInterceptor implements Interceptor {

    public final CommonParamsProvider provider;

    public CommonParamsInterceptor(CommonParamsProvider provider) {
        this.provider = provider;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        SortedMap params = provider.getCommonParams();
        if (params == null || params.isEmpty()) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url();
        HttpUrl.Builder builder = url.newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() != null && url.queryParameter(entry.getKey()) == null) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return chain.proceed(request.newBuilder().url(builder.build()).build());
    }
}
