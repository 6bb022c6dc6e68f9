package app.mapper;

import coil.request.j_2;

import okhttp3.HttpUrl;

public final class HttpUrlMapper implements Mapper<HttpUrl, String> {
    @Override
    public String map(HttpUrl data, j_2 options) {
        // Produces the URL's string form; options do not affect the result.
        return data.toString();
    }
}
