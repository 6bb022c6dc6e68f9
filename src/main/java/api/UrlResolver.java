/*
 * Maps a domain tag on a request to the HttpUrl it should be sent to. Each of the three recognised
 * tags resolves to the configured base URL.
 */
package api;

import android.text.TextUtils;

import app.config.UrlBuilder;
import app.http.DomainResolver;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class UrlResolver implements DomainResolver {

    /**
     * Returns null for an empty or unknown tag, and also when the base URL cannot be parsed, since
     * HttpUrl.parse gives null for invalid input.
     */
    @Override
    public HttpUrl resolve(String msg, Request req) {
        HttpUrl resolvedDomain = null;
        if (!TextUtils.isEmpty(msg)) {
            if ("nm_file".equals(msg)) {
                resolvedDomain = HttpUrl.parse(UrlBuilder.getBaseUrl());
            } else if ("nm_img".equals(msg)) {
                //处理图片上传域名
                resolvedDomain = HttpUrl.parse(UrlBuilder.getBaseUrl());
            } else if ("nm_python".equals(msg)) {
                resolvedDomain = HttpUrl.parse(UrlBuilder.getBaseUrl());
            }
        }
        return resolvedDomain;
    }
}
