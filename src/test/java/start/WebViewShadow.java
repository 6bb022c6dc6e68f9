// The device's web engine, for the start and the tests: Robolectric's WebView loads nothing. For an http(s) address the engine
// fetches the page on its own thread, then on the main looper calls the page's client as a browser engine does: page started, the
// page's title to the chrome client (its <title>, else the address), a resource request for each resource the page names (what
// has a src: images, media, scripts, frames), page finished. Drawing the page stays out. Named in
// src/test/resources/robolectric.properties.
package start;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.io.IOException;
import java.util.Map;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

@Implements(WebView.class)
public class WebViewShadow extends ShadowWebView {
  @RealObject private WebView web;

  @Override
  @Implementation
  protected void loadUrl(String url, Map<String, String> headers) {
    super.loadUrl(url, headers);
    if (!URLUtil.isHttpUrl(url) && !URLUtil.isHttpsUrl(url)) return;
    Handler main = new Handler(Looper.getMainLooper());
    String agent = web.getSettings().getUserAgentString();
    new Thread(() -> {
      try {
        Document page = Jsoup.connect(url).headers(headers == null ? Map.of() : headers).userAgent(agent)
            .ignoreHttpErrors(true).ignoreContentType(true).get();
        main.post(() -> show(url, page));
      } catch (IOException | RuntimeException unreachable) {
        // No page comes: nothing is shown.
      }
    }).start();
  }

  private void show(String url, Document page) {
    WebViewClient client = getWebViewClient();
    if (client == null || wasDestroyCalled()) return;
    client.onPageStarted(web, url, null);
    WebChromeClient chrome = getWebChromeClient();
    if (chrome != null) chrome.onReceivedTitle(web, page.title().isEmpty() ? url : page.title());
    for (Element named : page.select("[src]")) {
      if (!named.absUrl("src").isEmpty()) client.shouldInterceptRequest(web, new Resource(Uri.parse(named.absUrl("src"))));
    }
    client.onPageFinished(web, url);
  }

  /** A request for one of the page's resources: GET, not the main frame, no gesture. */
  private static final class Resource implements WebResourceRequest {
    private final Uri url;

    Resource(Uri url) {
      this.url = url;
    }

    @Override
    public Uri getUrl() {
      return url;
    }

    @Override
    public boolean isForMainFrame() {
      return false;
    }

    @Override
    public boolean isRedirect() {
      return false;
    }

    @Override
    public boolean hasGesture() {
      return false;
    }

    @Override
    public String getMethod() {
      return "GET";
    }

    @Override
    public Map<String, String> getRequestHeaders() {
      return Map.of();
    }
  }
}
