package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import api.DefaultInterceptor;
import api.EmptyCallback;
import api.RxSchedulers;
import api.UrlResolver;
import app.api.ApiProvider;
import com.google.gson.Gson;
import com.ss.base.bean.GuestEntity;
import com.ss.base.bean.UserEntity;
import com.ss.base.common.EventWrapper;
import com.ss.base.http.ResultEntityV2;
import com.ss.base.retrofit.ApiErrorException;
import com.ss.base.user.GuestProtocolHelper;
import com.ss.base.user.UserManager;
import com.ss.feature.AppPrefs;
import com.ss.feature.SplashActivity;
import cache.MmkvStore;
import cookie.PersistentCookieJar;
import io.reactivex.Observable;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import p6.MemoryCookieStore;

/**
 * The backend client and the guest check of a later start, against a
 * MockWebServer on loopback. HttpClient is configured the way BaseApplication does it; the app's
 * UrlResolver still decides which domains go to the backend, whose host is the test server.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendRequestTest {

  private MockWebServer server;
  private Application savedApp;
  private HttpConfig savedConfig;
  private String savedToken;

  @Before
  public void pointTheAppsClientAtTheServer() throws Exception {
    server = new MockWebServer();
    server.start();
    HttpUrl backend = server.url("/");
    UrlResolver appResolver = new UrlResolver();
    savedApp = HttpClient.application;
    savedConfig = HttpClient.config;
    savedToken = GuestProtocolHelper.INSTANCE.getAccessToken();
    HttpClient.init(RuntimeEnvironment.getApplication(), new HttpConfig.HttpConfigBuilder()
        .setBaseUrl(backend.toString())
        .setCommonParams(HttpParams::buildCommonParams)
        .setAuthListener(new EmptyCallback())
        .setStatsListener(new DefaultInterceptor())
        .setDomainResolver((domain, request) ->
            appResolver.resolve(domain, request) == null ? null : backend)
        .build());
  }

  @After
  public void restore() throws Exception {
    GuestProtocolHelper.INSTANCE.setAccessToken(savedToken);
    HttpClient.init(savedApp, savedConfig);
    server.shutdown();
  }

  @Test
  public void backendCallDeliversParsedBodyOnMainWithSignedCommonParamsAndKeepsCookies()
      throws Exception {
    GuestProtocolHelper.INSTANCE.setAccessToken("token-1");
    server.enqueue(new MockResponse().addHeader("Set-Cookie", "sid=abc; Path=/")
        .setBody("{\"code\":\"0\",\"message\":\"ok\",\"body\":{\"id\":7,\"username\":\"amy\"}}"));
    server.enqueue(new MockResponse().setBody("{\"code\":\"0\",\"body\":{\"id\":8}}"));

    try {
      Outcome first = call(ApiProvider.getApi().getUserInfo());
      assertNull(first.error);
      assertEquals(Long.valueOf(7), first.value.id);
      assertEquals("amy", first.value.username);
      assertTrue("onSuccess runs on the main thread", first.onMain);

      RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
      HttpUrl url = request.getRequestUrl();
      assertEquals("/api/user/user_info", url.encodedPath());
      assertNull("the domain header is consumed by the switch", request.getHeader("domain"));
      String timestamp = url.queryParameter("timestamp");
      assertNotNull(timestamp);
      assertEquals(md5(RuntimeEnvironment.getApplication().getPackageName() + timestamp),
          url.queryParameter("sign"));
      assertEquals("token-1", url.queryParameter("token"));
      assertEquals(GuestProtocolHelper.INSTANCE.getGuestId(), url.queryParameter("guestid"));
      assertEquals("android", url.queryParameter("platform"));

      Outcome second = call(ApiProvider.getApi().getUserInfo());
      assertEquals(Long.valueOf(8), second.value.id);
      assertEquals("sid=abc", server.takeRequest(10, TimeUnit.SECONDS).getHeader("Cookie"));
    } finally {
      MemoryCookieStore cookies = (MemoryCookieStore)
          ((PersistentCookieJar) HttpClient.getInstance().client.cookieJar()).cookieStore;
      cookies.cookiesByHost.remove(server.getHostName());
    }
  }

  @Test
  public void expiredTokenCodeIsAServerErrorThatClearsTokenAndUserAndPostsTheLogoutEvent()
      throws Exception {
    GuestProtocolHelper.INSTANCE.setAccessToken("token-1");
    UserEntity user = new UserEntity();
    user.id = 5L;
    UserManager.INSTANCE.setUser(user);
    EventSink events = new EventSink();
    EventBus.getDefault().register(events);
    server.enqueue(new MockResponse().setBody("{\"code\":\"10001\",\"message\":\"token expired\"}"));
    try {
      Outcome out = call(ApiProvider.getApi().getUserInfo());
      assertFalse(out.succeeded);
      assertEquals(ApiErrorException.TYPE_SERVER, out.error.getErrorType());
      assertEquals(10001, out.error.getCode());
      assertEquals("token expired", out.error.getMessage());
      assertEquals("", GuestProtocolHelper.INSTANCE.getAccessToken());
      assertNull(UserManager.INSTANCE.getCachedUser());
      assertTrue("logout event posted", events.codes.contains(45079));
    } finally {
      EventBus.getDefault().unregister(events);
    }
  }

  @Test
  public void theTimezoneParamIsTheDevicesOffset() throws Exception {
    TimeZone saved = TimeZone.getDefault();
    TimeZone.setDefault(TimeZone.getTimeZone("Indian/Christmas")); // shown as CXT
    server.enqueue(new MockResponse().setBody("{\"code\":\"0\",\"body\":{\"id\":7}}"));
    try {
      call(ApiProvider.getApi().getUserInfo());
      HttpUrl url = server.takeRequest(10, TimeUnit.SECONDS).getRequestUrl();
      assertEquals("GMT+7", url.queryParameter("timezone"));
    } finally {
      TimeZone.setDefault(saved);
    }
  }

  @Test
  public void unparsableBodyAndHttpErrorStatusBecomeConnectionErrors()
      throws Exception {
    String connectError = RuntimeEnvironment.getApplication()
        .getString(com.ss.base.R.string.server_connect_error);
    server.enqueue(new MockResponse().setBody("<html>not json</html>"));
    server.enqueue(new MockResponse().setResponseCode(500).setBody("oops"));
    server.enqueue(new MockResponse().setBody(""));

    Outcome malformed = call(ApiProvider.getApi().getUserInfo());
    assertFalse(malformed.succeeded);
    assertEquals(ApiErrorException.TYPE_PARSE, malformed.error.getErrorType());
    assertEquals(connectError + "(-1)", malformed.error.getMessage());

    Outcome status = call(ApiProvider.getApi().getUserInfo());
    assertFalse(status.succeeded);
    assertEquals(ApiErrorException.TYPE_NETWORK, status.error.getErrorType());
    assertEquals(500, status.error.getCode());
    assertEquals(connectError + "(500)", status.error.getMessage());

    // An empty body is unparsable too.
    Outcome empty = call(ApiProvider.getApi().getUserInfo());
    assertFalse(empty.succeeded);
    assertEquals(ApiErrorException.TYPE_PARSE, empty.error.getErrorType());
    assertEquals(connectError + "(-1)", empty.error.getMessage());
  }

  @Test
  public void laterStartPostsTheGuestToTheBackendAndMarksItUploaded() throws Exception {
    boolean wasAgreed = AppPrefs.INSTANCE.isPolicyAgreed();
    boolean wasUploaded = GuestProtocolHelper.INSTANCE.hasGuestUploaded();
    GuestProtocolHelper.INSTANCE.setGuestUploaded(false);
    AppPrefs.INSTANCE.agreePolicy();
    server.enqueue(new MockResponse().setBody("{\"code\":\"0\",\"message\":\"ok\"}"));
    try {
      Robolectric.buildActivity(SplashActivity.class).setup();
      idleUntil(() -> server.getRequestCount() > 0);

      RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
      assertEquals("POST", request.getMethod());
      assertEquals("/api/guest/init", request.getRequestUrl().encodedPath());
      String guestId = GuestProtocolHelper.INSTANCE.getGuestId();
      assertFalse(guestId.isEmpty());
      GuestEntity body = new Gson().fromJson(request.getBody().readUtf8(), GuestEntity.class);
      assertEquals(guestId, body.guestid);

      idleUntil(GuestProtocolHelper.INSTANCE::hasGuestUploaded);
    } finally {
      MmkvStore.getStore("AppModuleSp").putBoolean("DB_AGREE_POLICY", wasAgreed);
      GuestProtocolHelper.INSTANCE.setGuestUploaded(wasUploaded);
    }
  }

  /** What a BaseHttpObserver subscribed the way the app does (RxSchedulers) was told. */
  private static final class Outcome {
    boolean succeeded;
    boolean onMain;
    UserEntity value;
    ApiErrorException error;
  }

  private static Outcome call(Observable<ResultEntityV2<UserEntity>> apiCall) {
    Outcome out = new Outcome();
    RxSchedulers.subscribeWithSchedulers(apiCall, new BaseHttpObserver<UserEntity>() {
      @Override
      public void onSuccess(UserEntity result) {
        out.onMain = Looper.myLooper() == Looper.getMainLooper();
        out.value = result;
        out.succeeded = true;
      }

      @Override
      public void onApiError(ApiErrorException exception) {
        out.error = exception;
      }
    });
    idleUntil(() -> out.succeeded || out.error != null);
    return out;
  }

  /** Idles the main looper until done, while OkHttp and Rx work on their own threads. */
  private static void idleUntil(BooleanSupplier done) {
    for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    assertTrue("timed out", done.getAsBoolean());
  }

  private static String md5(String text) throws Exception {
    byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
    return String.format("%032x", new BigInteger(1, digest));
  }

  public static class EventSink {
    final List<Integer> codes = new ArrayList<>();

    @Subscribe
    public void onEvent(EventWrapper<?> event) {
      codes.add(event.getEventCode());
    }
  }
}
