/*
 * Turns a relative path into an absolute URL against the configured base URL. Empty input and URLs
 * that are already http or https are returned unchanged.
 */
package api;

import android.webkit.URLUtil;

import com.ss.common.util.StringUtils;

public class UrlBuilder {

    public static String buildUrl(String url) {
        if (StringUtils.isEmpty(url)) {
            return url;
        }
        if (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)) {
            return url;
        }
        StringBuilder sb = new StringBuilder();
        String baseurl = app.config.UrlBuilder.getBaseUrl();
        // One trailing slash is trimmed and one leading slash is added, so exactly one separator
        // joins them: base "B/" with "x" or "/x" both give "B/x".
        if (baseurl.endsWith("/")) {
            baseurl = baseurl.substring(0, baseurl.length() - 1);
        }
        sb.append(baseurl);
        if (!url.startsWith("/")) {
            sb.append("/");
        }
        sb.append(url);
        return sb.toString();
    }
}
