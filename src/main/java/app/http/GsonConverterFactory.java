/*
 * Retrofit converter factory built on Gson. Every response type is converted by
 * ApiResponseConverter, because responseBodyConverter never returns null. That converter is given
 * the path string from the method's @GET or @POST annotation. Request bodies are serialized
 * through a Gson TypeAdapter resolved for the declared parameter type.
 */
package app.http;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * A {@linkplain Gson @Gson} converter.
 */
public class GsonConverterFactory extends retrofit2.Converter.Factory {
    /**
     * Create an instance using a default {@link Gson} instance for conversion.
     */
    public static GsonConverterFactory create() {
        return create(new Gson());
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static GsonConverterFactory create(Gson gson) {
        return new GsonConverterFactory(gson);
    }

    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public ApiResponseConverter<Object> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        // Stays null for methods with neither annotation, such as @PUT or @HTTP. The first GET or
        // POST found in array order is used.
        String url = null;
        for (Annotation annotation : annotations) {
            if (annotation instanceof GET) {
                // This is value() exactly as written in the annotation, not the URL resolved
                // against the base URL.
                url = ((GET) annotation).value();
                break;
            } else if (annotation instanceof POST) {
                url = ((POST) annotation).value();
                break;
            }
        }
        return new ApiResponseConverter<>(gson, type, url);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The adapter is resolved once, when the converter is created, rather than on each
        // request.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }
}
