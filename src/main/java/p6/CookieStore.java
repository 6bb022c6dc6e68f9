package p6;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * A cookie store accepts cookies from the HTTP response headers and provides
 * them for outgoing HTTP requests.
 */
public interface CookieStore {
    /**
     * Saves {@code cookies} from an HTTP response to this store for future use.
     * <p> The {@code cookies} will be offered to {@link #loadForRequest} to
     * generate outgoing HTTP request headers as necessary.
     */
    void saveFromResponse(HttpUrl url, List<Cookie> cookies);

    /**
     * Returns the cookies that should be provided when making an HTTP request
     * to {@code url}.
     */
    List<Cookie> loadForRequest(HttpUrl url);
}
