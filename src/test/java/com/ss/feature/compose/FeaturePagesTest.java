package com.ss.feature.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import app.config.UrlBuilder;
import app.webbridge.JsBridge;
import com.google.gson.JsonElement;
import com.ss.base.bean.UserEntity;
import com.ss.base.user.GuestProtocolHelper;
import com.ss.base.user.UserManager;
import com.ss.feature.ComposeScreens;
import com.ss.feature.ComposeScreens.Node;
import com.ss.feature.bean.EnumPageRoute;
import com.ss.feature.compose.modules.RouteComposeActivity;
import com.ss.feature.compose.modules.pay.ChatScreenActivity;
import com.ss.feature.compose.viewmodel.UserViewModel;
import com.ss.feature.modules.html.FeatureHtmlActivity;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import navigation.Navigator;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.BackendServer;
import server.ChatReply;
import server.DataFiles;
import server.WordList;

/** The Compose pages fed by the backend, opened by route: movies, app store, search tips and the AI chat. */
@RunWith(RobolectricTestRunner.class)
public class FeaturePagesTest {
  @ClassRule public static final ComposeScreens.Backend backend = ComposeScreens.backend();
  private final ComposeScreens screen = new ComposeScreens();
  private UserEntity savedUser;
  private String savedToken;

  @Before
  public void routeFromThisApp() throws Exception {
    ComposeScreens.routeFromThisApp();
    savedUser = UserManager.INSTANCE.getUser();
    savedToken = GuestProtocolHelper.INSTANCE.getAccessToken();
  }

  @After
  public void closePages() {
    screen.closeAll();
    if (savedUser != null) UserManager.INSTANCE.setUser(savedUser);
    else UserManager.INSTANCE.clearUser();
    GuestProtocolHelper.INSTANCE.setAccessToken(savedToken);
  }

  @Test
  public void routePageOpensTheMoviePageListingEachCategoryWithItsMovies() {
    new Navigator().navigate(EnumPageRoute.PAGE_MOVIE.getRoute(), "Movies");
    screen.openStarted(RouteComposeActivity.class);
    List<String> expected = new ArrayList<>();
    expected.add("Movies");
    for (JsonElement category : backend.server().data.read("movies").getAsJsonArray()) {
      expected.add(category.getAsJsonObject().get("title").getAsString());
      for (JsonElement movie : category.getAsJsonObject().getAsJsonArray("items")) {
        // A movie card reads as its title and description.
        expected.add(text(movie, "title") + " " + text(movie, "desc"));
      }
    }
    screen.settle(() -> screen.texts().size() > 1);
    assertEquals(expected, screen.texts());
  }

  // A first category longer than the screen: scrolled down, the page goes on to the next category.
  @Test
  public void moviePageScrollsFromALongCategoryOnToTheNext() throws Exception {
    Path data = Files.createTempDirectory("movies");
    try (DirectoryStream<Path> files = Files.newDirectoryStream(DataFiles.defaultDir().toPath(), "*.json")) {
      for (Path f : files) Files.copy(f, data.resolve(f.getFileName()));
    }
    StringBuilder nature = new StringBuilder();
    for (int i = 1; i <= 10; i++) {
      nature.append(i > 1 ? "," : "").append("{\"title\": \"River Walk ").append(i)
          .append("\", \"desc\": \"By a river.\", \"image\": \"/img/movie-river.png\", \"link\": \"/info/me.html\"}");
    }
    Files.writeString(data.resolve("movies.json"), "[{\"title\": \"Nature\", \"items\": [" + nature + "]}, {\"title\": \"City\", \"items\": "
        + "[{\"title\": \"Night Lights\", \"desc\": \"After dark.\", \"image\": \"/img/movie-night.png\", \"link\": \"/info/me.html\"}]}]");
    BackendServer longer = new BackendServer("com.ss.feature", data.toFile()).start();
    System.setProperty("backend.url", longer.baseUrl());
    try {
      new Navigator().navigate(EnumPageRoute.PAGE_MOVIE.getRoute(), "Movies");
      screen.openStarted(RouteComposeActivity.class);
      screen.settle(() -> screen.texts().contains("Nature"));
      for (int i = 0; i < 10 && !onScreen("City"); i++) {
        firstScrollable().perform(android.view.accessibility.AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null);
        screen.idle(500);
      }
      assertTrue(screen.texts().toString(), onScreen("City"));
    } finally {
      System.setProperty("backend.url", backend.server().baseUrl());
      longer.stop();
    }
  }

  @Test
  public void appStoreAndSearchTipPagesShowTheBackendsItems() {
    new Navigator().navigate(EnumPageRoute.PAGE_APP_STORE.getRoute(), "Store");
    screen.openStarted(RouteComposeActivity.class);
    // One tappable cover a store item, besides the top bar's back button.
    int items = backend.server().data.read("appstore_items").getAsJsonArray().size();
    screen.settle(() -> clickableNotButtons() == items);

    new Navigator().navigate(EnumPageRoute.PAGE_SEARCH_TIP.getRoute(), "Tips");
    screen.openStarted(RouteComposeActivity.class);
    List<String> expected = new ArrayList<>();
    expected.add("Tips");
    for (JsonElement tip : backend.server().data.read("search_tips").getAsJsonArray()) expected.add(text(tip, "title"));
    screen.settle(() -> screen.texts().size() > 1);
    assertEquals(expected, screen.texts());
  }

  // The AI page lists the backend's characters; one opens the chat, where a message sent is
  // answered by the reply streamed from /api/chat/stream, shown in the list under it.
  @Test
  public void chatFromTheCharacterListStreamsTheReplyIntoTheList() {
    openChatWithTheFirstCharacter();

    String message = "hello there";
    screen.type("Message", message);
    sendButton().perform(android.view.accessibility.AccessibilityNodeInfo.ACTION_CLICK, null);
    String reply = ChatReply.build(message, 1, new WordList(backend.server().data.read("words").getAsJsonObject()));
    screen.settle(() -> screen.texts().contains(reply));
    List<String> shown = screen.texts();
    assertTrue(shown.toString(), shown.indexOf(message) >= 0 && shown.indexOf(message) < shown.indexOf(reply));
  }

  // A reply with a picture before a link shows the text up to the picture on its own, not the
  // picture's markers as text.
  @Test
  public void chatReplyWithAPictureBeforeALinkShowsThePictureApart() {
    openChatWithTheFirstCharacter();

    screen.type("Message", "[图片]/head.png[/图片] and [链接]/info/me.html[/链接]");
    sendButton().perform(android.view.accessibility.AccessibilityNodeInfo.ACTION_CLICK, null);
    screen.settle(() -> screen.texts().contains("/info/me.html"));
    List<String> shown = screen.texts();
    assertTrue(shown.toString(), shown.contains("You said \"") && shown.contains("and "));
  }

  // Logged in, on the chat with the AI page's first character.
  private void openChatWithTheFirstCharacter() {
    new UserViewModel().register("chat" + System.nanoTime() % 100000 + "@example.com", "secret123", "", u -> Unit.INSTANCE);
    screen.settle(UserManager.INSTANCE::isLoggedIn);
    new Navigator().navigate(EnumPageRoute.PAGE_AI.getRoute(), "AI chat");
    screen.openStarted(RouteComposeActivity.class);
    // A character's card reads as its title and description.
    JsonElement first = backend.server().data.read("characters").getAsJsonArray().get(0);
    String helper = text(first, "title") + " " + text(first, "content");
    screen.settle(() -> screen.texts().contains(helper));
    screen.tap(helper);
    screen.openStarted(ChatScreenActivity.class);
  }

  // The website page (where a chat link opens) hands the user's token through its script bridge to
  // the backend's own page, and an empty one to another site's page.
  @Test
  public void websitePageGivesTheTokenToTheBackendsPageOnlyNotToAnotherSite() throws Exception {
    GuestProtocolHelper.INSTANCE.setAccessToken("token-of-the-user");
    MockWebServer other = new MockWebServer();
    other.enqueue(new MockResponse().setBody("<html><head><title>Elsewhere</title></head></html>"));
    try {
      assertEquals("token-of-the-user", bridgeOf(UrlBuilder.buildMeUrl()).getToken());
      assertEquals("", bridgeOf(other.url("/page").toString()).getToken());
    } finally {
      other.shutdown();
    }
  }

  /** The script bridge that the website page opened at url gives its page. */
  private JsBridge bridgeOf(String url) {
    FeatureHtmlActivity page = screen.open(FeatureHtmlActivity.class, new Intent().putExtra("url", url));
    WebView web = page.agentWeb.getWebCreator().getWebView();
    return (JsBridge) shadowOf(web).getJavascriptInterface("android");
  }

  private static String text(JsonElement o, String key) {
    return o.getAsJsonObject().get(key).getAsString();
  }

  private int clickableNotButtons() {
    int count = 0;
    for (Node n : screen.nodes()) {
      if (n.info().isClickable() && !"android.widget.Button".contentEquals(n.info().getClassName())) count++;
    }
    return count;
  }

  // A node showing that text with some of it inside the window.
  private boolean onScreen(String t) {
    for (Node n : screen.nodes()) {
      android.graphics.Rect r = new android.graphics.Rect();
      n.info().getBoundsInScreen(r);
      if (t.equals(n.text) && r.height() > 0) return true;
    }
    return false;
  }

  private Node firstScrollable() {
    for (Node n : screen.nodes()) if (n.info().isScrollable()) return n;
    throw new AssertionError("nothing scrolls");
  }

  // The icon button after the message field.
  private Node sendButton() {
    Node last = null;
    for (Node n : screen.nodes()) if (n.label.isEmpty() && n.info().isClickable()) last = n;
    assertTrue("no send button", last != null && last.info().isEnabled());
    return last;
  }
}
