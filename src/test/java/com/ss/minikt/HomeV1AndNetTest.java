package com.ss.minikt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.KeyEvent;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.drake.net.exception.ConvertException;
import com.google.android.material.tabs.TabLayout;
import com.ss.feature.ComposeScreens;
import com.ss.feature.R;
import com.ss.feature.modules.me.MeFragmentV2;
import java.io.File;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import net.calranix.Converter2;
import net.nortatec.ErrorHandler;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import router.ArouterHelper;

/**
 * /app/home1 (HomeActivityV1), and the net/ pieces (the Net library's converter and
 * error handler) on requests to the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeV1AndNetTest {
  @ClassRule public static final ComposeScreens.Backend backend = ComposeScreens.backend();
  private final ComposeScreens screen = new ComposeScreens();

  @Before
  public void setUp() throws Exception {
    ComposeScreens.restartRouter();
  }

  @After
  public void tearDown() {
    screen.closeAll();
  }

  // The route opens the home; its tab shows the title and its page, the me page with the chat.
  @Test
  public void home1RouteShowsItsTabAndOpensItsPage() {
    ArouterHelper.getRouter().build("/app/home1").navigation();
    HomeActivityV1 home = screen.openStarted(HomeActivityV1.class);
    screen.idle(300);

    TabLayout tabs = home.findViewById(R.id.tabLayout);
    assertEquals(1, tabs.getTabCount());
    TextView tab = tabs.getTabAt(0).getCustomView().findViewById(R.id.text);
    assertEquals("Home", tab.getText().toString());
    assertEquals("Home", ((TextView) home.findViewById(R.id.topBar).findViewById(R.id.tv_title)).getText().toString());

    Fragment page = home.getSupportFragmentManager().findFragmentByTag("f0");
    assertTrue(String.valueOf(page), page instanceof MeFragmentV2);
    assertTrue(page.isResumed());
    screen.settle(() -> screen.nodes().stream().anyMatch(n -> n.info().isEditable()));
  }

  // Rule: back leaves the home only when pressed again within 2 s; the first press asks for the second.
  @Test
  public void backExitsOnlyOnASecondPressWithinTwoSeconds() {
    HomeActivityV1 home = screen.open(HomeActivityV1.class, new android.content.Intent());
    assertFalse(home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
    assertFalse(home.isFinishing());

    home.handleBackPress(System.currentTimeMillis() + 3000);
    assertFalse("3 s later is a first press again", home.isFinishing());
    home.handleBackPress(System.currentTimeMillis() + 4500);
    assertTrue(home.isFinishing());
  }

  // A request to the backend replacement, its body converted as the caller asks (text, or a file in the download folder).
  @Test
  public void converterReturnsTheBackendBodyAsTextOrFile() throws Throwable {
    OkHttpClient client = new OkHttpClient();
    Request timestamp = new Request.Builder().url(backend.server().baseUrl() + "/")
        .post(RequestBody.create("", MediaType.get("application/json"))).build();
    String body;
    try (Response response = client.newCall(timestamp).execute()) {
      body = Converter2.Companion.getDEFAULT().convert(String.class, response);
    }
    assertTrue(body, body.contains("\"code\"") && body.contains("\"ts_ms\""));

    Request picture = new Request.Builder().url(backend.server().baseUrl() + "/head.png").build();
    File file;
    try (Response response = client.newCall(picture).execute()) {
      file = Converter2.Companion.getDEFAULT().convert(File.class, response);
    }
    assertEquals("head.png", file.getName());
    assertEquals(RuntimeEnvironment.getApplication().getExternalFilesDir("Download"), file.getParentFile());
    byte[] png = Files.readAllBytes(file.toPath());
    assertEquals("PNG", new String(png, 1, 3, StandardCharsets.US_ASCII));
  }

  // Error path: a failed response is refused by the converter, and the error handler shows its message.
  @Test
  public void failedRequestIsRefusedAndTheErrorIsShown() throws Throwable {
    Request missing = new Request.Builder().url(backend.server().baseUrl() + "/no-such-file.txt").build();
    try (Response response = new OkHttpClient().newCall(missing).execute()) {
      assertFalse(response.isSuccessful());
      Converter2.Companion.getDEFAULT().convert(String.class, response);
      fail("converted a failed response");
    } catch (ConvertException e) {
      ErrorHandler.Companion.getDEFAULT().onError(e);
    }
    assertEquals("Could not read the response", ShadowToast.getTextOfLatestToast());

    ErrorHandler.Companion.getDEFAULT().onError(new UnknownHostException("server.invalid"));
    assertEquals("Cannot reach the host", ShadowToast.getTextOfLatestToast());
  }
}
