package com.ss.nima.module.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.player2.AppSettings;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ss.base.preview.ImagePreviewActivity;
import com.ss.feature.ComposeScreens;
import com.ss.ffm.fragment.DownloadM3u8Activity;
import com.ss.nima.R;
import com.ss.nima.dialog.BottomMenuDialog;
import com.ss.nima.dialog.PicDownloadDialog;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

/** /nima/website (HtmlActivity) with its settings page /nima/websiteSetting and the image preview bridge. */
@RunWith(RobolectricTestRunner.class)
public class HtmlPageTest {
  private static final String PAGE = "<html><head><title>Test page</title></head>"
      + "<body><a href=\"market://details?id=some.app\">app</a><img src=\"pic.png\"><img src=\"/img/two.jpg\">"
      + "<video src=\"live/stream.m3u8\"></video></body></html>";

  private final ComposeScreens screen = new ComposeScreens();
  private MockWebServer server;
  private byte[] png;

  @Before
  public void setUp() throws Exception {
    ComposeScreens.routeFromThisApp();
    png = redPng();
    server = new MockWebServer();
    server.setDispatcher(new Dispatcher() {
      @Override
      public MockResponse dispatch(RecordedRequest request) {
        if (request.getPath().matches(".*\\.(png|jpg)")) {
          return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png));
        }
        return new MockResponse().setHeader("Content-Type", "text/html").setBody(PAGE);
      }
    });
    server.start(java.net.InetAddress.getLoopbackAddress(), 0);
  }

  @After
  public void tearDown() throws Exception {
    screen.closeAll();
    AppSettings.INSTANCE.setAskAlways(false);
    server.shutdown();
  }

  // A URL opens in the web view with the page's settings; an address typed in the search
  // panel opens as typed, other words become a search.
  @Test
  public void urlOpensInTheWebViewWithItsSettings() {
    String url = server.url("/page.html").toString();
    HtmlActivity page = openPage(url);
    WebView web = webView(page);
    ShadowWebView shadow = shadowOf(web);

    assertEquals(url, shadow.getLastLoadedUrl());
    WebSettings settings = web.getSettings();
    assertTrue(settings.getJavaScriptEnabled());
    assertEquals("gb2312", settings.getDefaultTextEncodingName());
    assertEquals(16, settings.getDefaultFontSize());
    assertEquals(12, settings.getMinimumFontSize());
    assertEquals(WebSettings.getDefaultUserAgent(page), settings.getUserAgentString());

    page.findViewById(R.id.tv_input_search).performClick();
    String other = server.url("/other.html").toString();
    ((EditText) page.findViewById(R.id.et_web_input)).setText(other);
    page.findViewById(R.id.tv_web_submit).performClick();
    assertEquals(other, shadow.getLastLoadedUrl());

    ((EditText) page.findViewById(R.id.et_web_input)).setText("robolectric web");
    page.findViewById(R.id.tv_web_submit).performClick();
    assertEquals("https://m.baidu.com/s?word=robolectric%20web", shadow.getLastLoadedUrl());
  }

  // The menu's Settings opens /nima/websiteSetting; the switch changed there is saved, shows
  // again, and after a restart the page asks before a link leads into another app (before, it refused).
  @Test
  public void aChangedSettingIsSavedAndUsedByThePageAfterARestart() {
    String url = server.url("/page.html").toString();
    HtmlActivity page = openPage(url);
    WebView web = webView(page);
    assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, linkTo("market://details?id=some.app")));
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

    page.findViewById(R.id.iv_setting_more).performClick();
    screen.idle(100);
    menuItem(page, "Settings").performClick();
    screen.openStarted(HtmlSettingActivity.class);
    screen.settle(() -> screen.texts().contains("Ask before opening other apps"));
    ComposeScreens.Node toggle = switchNode();
    assertFalse(toggle.info().isChecked());
    toggle.perform(AccessibilityNodeInfo.ACTION_CLICK, null);
    screen.idle(100);
    assertTrue(switchNode().info().isChecked());
    screen.closeAll();

    screen.open(HtmlSettingActivity.class, new Intent());
    screen.settle(() -> switchNode() != null && switchNode().info().isChecked());
    screen.closeAll();

    page = openPage(url);
    web = webView(page);
    assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, linkTo("market://details?id=some.app")));
    AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
    assertNotNull(ask);
    assertTrue(ask.isShowing());
    ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    screen.idle(100);
    Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertNotNull(started);
    assertEquals(Intent.ACTION_VIEW, started.getAction());
    assertEquals("market://details?id=some.app", started.getDataString());
    // A web link stays in the page.
    assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, linkTo(server.url("/next.html").toString())));
  }

  // When the page has loaded, a tap on one of its images opens that image in the preview,
  // which fetches and shows it.
  @Test
  public void aTappedImageOfThePageOpensInThePreview() throws Exception {
    HtmlActivity page = typeAddress(server.url("/page.html").toString());
    WebView web = webView(page);
    assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("android.onResultForScript(src)"));

    // What the injected script does on a tap: hands the image's address to the page's "android" object.
    String image = server.url("/pic.png").toString();
    ((ImagePreviewBridge) shadowOf(web).getJavascriptInterface("android")).onResultForScript(image);

    ImagePreviewActivity preview = screen.openStarted(ImagePreviewActivity.class);
    assertEquals(image, preview.imageInfo.get(0).bigImageUrl);
    screen.settle(() -> shownColour(preview.viewPager.getChildAt(0)) != 0);
    assertEquals(Color.RED, shownColour(preview.viewPager.getChildAt(0)));
    assertEquals("1/1", ((TextView) preview.findViewById(com.ss.base.R.id.tv_pager)).getText().toString());
    boolean fetched = false;
    for (int i = server.getRequestCount(); i > 0; i--) {
      fetched |= "/pic.png".equals(server.takeRequest().getPath());
    }
    assertTrue(fetched);
  }

  // The page that a typed address loads shows its title and names two pictures and a stream: the menu's "Download pictures"
  // lists the pictures, and its "Download m3u8" opens the m3u8 download page with the stream.
  @Test
  public void theMenuOffersThePicturesAndTheStreamThePageNames() {
    HtmlActivity page = typeAddress(server.url("/page.html").toString());
    assertEquals("Test page", ((TextView) page.findViewById(R.id.t_bar_center_text)).getText().toString());

    page.findViewById(R.id.iv_setting_more).performClick();
    screen.idle(100);
    menuItem(page, "Download pictures").performClick();
    screen.idle(100);
    PicDownloadDialog pictures = (PicDownloadDialog) page.getSupportFragmentManager().findFragmentByTag(PicDownloadDialog.class.getSimpleName());
    RecyclerView grid = pictures.requireView().findViewById(R.id.recyclerView);
    assertEquals(Set.of(server.url("/pic.png").toString(), server.url("/img/two.jpg").toString()),
        new HashSet<>(((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData()));
    pictures.dismiss();

    page.findViewById(R.id.iv_setting_more).performClick();
    screen.idle(100);
    menuItem(page, "Download m3u8").performClick();
    DownloadM3u8Activity download = screen.openStarted(DownloadM3u8Activity.class);
    assertEquals(server.url("/live/stream.m3u8").toString(), ((TextView) download.findViewById(R.id.et_url)).getText().toString());
  }

  /** The page opened empty, the address typed in its search panel and submitted, until the page has loaded. */
  private HtmlActivity typeAddress(String url) {
    HtmlActivity page = screen.open(HtmlActivity.class, new Intent());
    page.findViewById(R.id.tv_input_search).performClick();
    ((EditText) page.findViewById(R.id.et_web_input)).setText(url);
    page.findViewById(R.id.tv_web_submit).performClick();
    // When the page has loaded, the page's client hands its script to the web view.
    screen.settle(() -> shadowOf(webView(page)).getLastEvaluatedJavascript() != null);
    return page;
  }

  private HtmlActivity openPage(String url) {
    return screen.open(HtmlActivity.class, new Intent().putExtra("url", url));
  }

  private static WebView webView(HtmlActivity page) {
    WebView web = find(page.findViewById(R.id.ll_html_layout), WebView.class);
    assertNotNull("no web view in the page", web);
    return web;
  }

  private static <T extends View> T find(View v, Class<T> type) {
    if (type.isInstance(v)) return type.cast(v);
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        T found = find(((ViewGroup) v).getChildAt(i), type);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The row of the page's more menu that shows this title. */
  private View menuItem(HtmlActivity page, String title) {
    for (Fragment f : page.getSupportFragmentManager().getFragments()) {
      if (!(f instanceof BottomMenuDialog)) continue;
      RecyclerView list = f.requireView().findViewById(R.id.recyclerView);
      list.measure(0, 0);
      list.layout(0, 0, 1080, 1920);
      for (int i = 0; i < list.getChildCount(); i++) {
        View row = list.getChildAt(i);
        if (find(row, TextView.class) != null && title.equals(find(row, TextView.class).getText().toString())) return row;
      }
    }
    throw new AssertionError("no menu item " + title);
  }

  private ComposeScreens.Node switchNode() {
    for (ComposeScreens.Node n : screen.nodes()) {
      if (n.info().isCheckable()) return n;
    }
    return null;
  }

  private static WebResourceRequest linkTo(String url) {
    return new WebResourceRequest() {
      @Override
      public Uri getUrl() {
        return Uri.parse(url);
      }

      @Override
      public boolean isForMainFrame() {
        return true;
      }

      @Override
      public boolean isRedirect() {
        return false;
      }

      @Override
      public boolean hasGesture() {
        return true;
      }

      @Override
      public String getMethod() {
        return "GET";
      }

      @Override
      public Map<String, String> getRequestHeaders() {
        return new HashMap<>();
      }
    };
  }

  private static byte[] redPng() {
    Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(Color.RED);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    return out.toByteArray();
  }

  /** The colour the preview page shows, or 0 while its image has not come. */
  private static int shownColour(View page) {
    if (page == null) return 0;
    shadowOf(Looper.getMainLooper()).idle();
    Drawable drawable = ((ImageView) page.findViewById(com.ss.base.R.id.pv)).getDrawable();
    return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap().getPixel(0, 0) : 0;
  }
}
