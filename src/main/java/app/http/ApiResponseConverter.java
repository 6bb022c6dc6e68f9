/*
 * Retrofit converter that reads a response body as text, parses it with Gson into a ResultEntityV2
 * of the requested type, tags it with the request URL, and then returns it or throws
 * ApiErrorException. Error type -101 carries a server-reported failure with its code, and -100
 * with code -1 covers empty or malformed JSON.
 */
package app.http;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ss.base.http.ResultEntityV2;
import com.ss.base.retrofit.ApiErrorException;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class ApiResponseConverter<T> implements Converter<ResponseBody, T> {

    public final Gson gson;
    public final Type type;
    public final String url;

    public ApiResponseConverter(Gson gson, Type type, String url) {
        this.gson = gson;
        this.type = type;
        this.url = url;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            String response = value.string();
            ResultEntityV2 result = gson.fromJson(response, type);
            // Gson returns null for an empty body, so that case is routed into the same -100 path
            // as bad JSON.
            if (result == null) {
                throw new JsonSyntaxException("Empty response body");
            }
            // BaseHttpObserver later reads this URL to decide whether to report the setting
            // version.
            result.setOriginRequestUrl(url);
            if (result.isFailure()) {
                throw new ApiErrorException(result.getMessage(), result.getCode(), -101);
            } else {
                return (T) result;
            }
        } catch (JsonSyntaxException exception) {
            exception.printStackTrace();
            throw new ApiErrorException(exception.getMessage(), -1,
                    -100);
        } finally {
            // The body is closed on every path, including when ApiErrorException is thrown.
            value.close();
        }
    }
}
