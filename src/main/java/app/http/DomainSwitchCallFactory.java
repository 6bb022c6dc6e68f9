/*
 * Call factory that lets a request choose its target host through a "domain" header. When a
 * DomainResolver is configured and returns a URL, the request is rebuilt against that scheme, host
 * and port before it goes to the delegate. Otherwise the request passes through unchanged, header
 * included.
 */
package app.http;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;

public class DomainSwitchCallFactory extends DelegatingCallFactory {

  @Override
  public Call newCall(Request request) {
    DomainResolver resolver = HttpClient.getInstance().getDomainResolver();
    if (resolver != null) {
      String domain = request.header("domain");
      if (domain != null) {
        HttpUrl httpUrl = resolver.resolve(domain, request);
        if (httpUrl != null) {
          HttpUrl url = request.url().newBuilder()
              .scheme(httpUrl.scheme())
              .host(httpUrl.host())
              .port(httpUrl.port())
              .build();
          // The routing header is removed only on this rewritten path, so it is not sent with the
          // rerouted request.
          Request req = request.newBuilder()
              .removeHeader("domain")
              .url(url)
              .build();
          return delegate.newCall(req);
        }
      }
    }
    return delegate.newCall(request);
  }

  public DomainSwitchCallFactory(Call.Factory delegate) {
    super(delegate);
  }
}
