/*
 * Adapts an OkHttp CookieJar to a CookieStore. Each request's cookie lookup and each response's
 * cookies are passed straight through to the store.
 */
package cookie;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import p6.CookieStore;
import logging.Logger;

public class PersistentCookieJar implements CookieJar{


    public CookieStore cookieStore;

    public PersistentCookieJar(CookieStore cookieStore) {
        // A null store is logged but still assigned, so construction does not throw.
        if (cookieStore == null){
            Logger.error("cookieStore can not be null.");
        }
        this.cookieStore = cookieStore;
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return cookieStore.loadForRequest(url);
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cookieStore.saveFromResponse(url, cookies);
    }
}
