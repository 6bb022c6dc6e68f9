/*
 * Keeps cookies in memory as one mutable list per URL host, with no expiry or path checks when
 * loading. loadForRequest creates an empty list the first time a host is asked for and returns
 * that same list object. saveFromResponse edits that list in place, so loadForRequest must have
 * run for a host before its first save.
 */
package p6;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class MemoryCookieStore implements CookieStore {
    /**
     * Keyed by HttpUrl.host() alone, so different ports and schemes on one host share a list.
     */
    public final HashMap<String, List<Cookie>> cookiesByHost = new HashMap<>();

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        List<Cookie> cachedCookies = cookiesByHost.get(url.host());

        //cookies compare , remove same cookie and add new cookie
        List<Cookie> compareResult = new ArrayList<>();
        for (Cookie cookie : cookies) {
            // Collects every cached cookie whose name matches an incoming one; e.g. cached [a=1,
            // b=2] plus incoming [a=3] leaves [b=2, a=3].
            for (Cookie cacheCookie : cachedCookies) {
                if (cookie.name().equals(cacheCookie.name())) {
                    compareResult.add(cacheCookie);
                }
            }
        }
        cachedCookies.removeAll(compareResult);
        cachedCookies.addAll(cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = cookiesByHost.get(url.host());
        if (cookies == null) {
            cookies = new ArrayList<>();
            cookiesByHost.put(url.host(), cookies);
        }
        return cookies;
    }
}
