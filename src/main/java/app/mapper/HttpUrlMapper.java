/*
 * Maps an OkHttp HttpUrl to its string form through HttpUrl.toString.
 */
package app.mapper;

import coil.request.Options;

import okhttp3.HttpUrl;

public final class HttpUrlMapper implements Mapper<HttpUrl, String> {
    @Override
    public String map(HttpUrl data, Options options) {
        return data.toString();
    }
}
