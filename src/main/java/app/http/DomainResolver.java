/*
 * Maps a request's "domain" header value to the URL whose scheme, host and port replace the
 * request's own.
 */
package app.http;

import okhttp3.HttpUrl;
import okhttp3.Request;

public interface DomainResolver {

  HttpUrl resolve(String domain, Request request);

}
