package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.api.ApiProvider;
import app.config.UrlBuilder;
import app.http.HttpClient;
import app.http.NetworkClient;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ss.base.bean.UserEmailIn;
import com.ss.base.bean.UserEntity;
import com.ss.base.retrofit.ApiErrorException;
import com.ss.base.user.GuestProtocolHelper;
import com.ss.common.util.GsonUtils;
import com.ss.feature.bean.MessageChatEntity;
import com.ss.feature.form.OrderIn;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The replacement backend (issue 6) through the app's own client: the server starts and
 * backend.url is set in @BeforeClass, before Robolectric creates the Application, whose
 * attachBaseContext builds the HTTP config from UrlBuilder.getBaseUrl().
 */
@RunWith(RobolectricTestRunner.class)
public class BackendServerTest {

  private static BackendServer server;
  private String savedToken;

  @BeforeClass
  public static void startServerBeforeTheApp() throws Exception {
    server = new BackendServer().start();
    System.setProperty("backend.url", server.baseUrl());
  }

  @AfterClass
  public static void stopServer() {
    System.clearProperty("backend.url");
    server.stop();
  }

  @Before
  public void saveToken() {
    savedToken = GuestProtocolHelper.INSTANCE.getAccessToken();
  }

  @After
  public void restoreToken() {
    GuestProtocolHelper.INSTANCE.setAccessToken(savedToken);
  }

  @Test
  public void registeredUserLogsInAndUserInfoReturnsThemWhileAWrongPasswordIsRefused() {
    assertEquals("the app's client was built for the server", server.baseUrl(), HttpClient.config.getBaseUrl());
    UserEntity registered = ApiProvider.getApi()
        .register(new UserEmailIn("amy@example.com", "secret-1", null)).blockingFirst().getBody();
    UserEntity loggedIn = ApiProvider.getApi()
        .login(new UserEmailIn("amy@example.com", "secret-1", null)).blockingFirst().getBody();
    assertEquals(registered.id, loggedIn.id);

    GuestProtocolHelper.INSTANCE.setAccessToken(loggedIn.token);
    UserEntity info = ApiProvider.getApi().getUserInfo().blockingFirst().getBody();
    assertEquals(registered.id, info.id);
    assertEquals("amy@example.com", info.email);
    assertNull("no password comes back", info.password);

    ApiErrorException refused = assertThrows(ApiErrorException.class, () -> ApiProvider.getApi()
        .login(new UserEmailIn("amy@example.com", "secret-2", null)).blockingFirst());
    assertEquals(ApiErrorException.TYPE_SERVER, refused.getErrorType());
    assertEquals(Integer.parseInt(UserStore.WRONG_PASSWORD), refused.getCode());
  }

  @Test
  public void listImagesReturnsTheDataFilesPicturesOfTheCategoryPageByPage() throws Exception {
    List<String> cats = new ArrayList<>();
    String file = Files.readString(new File(server.data.dir, "images.json").toPath());
    for (JsonElement image : JsonParser.parseString(file).getAsJsonArray()) {
      if (image.getAsJsonObject().get("category").getAsString().equals("cat")) {
        cats.add(image.getAsJsonObject().get("url").getAsString());
      }
    }
    int size = BackendServer.PAGE_SIZE;
    assertTrue("the data file fills more than one page", cats.size() > size);

    assertEquals(cats.subList(0, size), ApiProvider.getApi().listImages("cat", 1).blockingFirst().getBody().getList());
    assertEquals(cats.subList(size, cats.size()), ApiProvider.getApi().listImages("cat", 2).blockingFirst().getBody().getList());
    assertEquals(List.of(), ApiProvider.getApi().listImages("cat", 3).blockingFirst().getBody().getList());
  }

  @Test
  public void chatStreamDeliversTheReplyToTheMessageInSeveralEvents() throws Exception {
    // The request as ChatStreamViewModel.startStream builds it, on the app's NetworkClient.
    String body = new JSONObject().put("text", "你好 world").put("cid", "helper")
        .put("conversation_id", "c1").toString();
    Request request = new Request.Builder()
        .addHeader("Accept", "text/event-stream")
        .url(UrlBuilder.buildChatStreamUrl())
        .post(RequestBody.create(body, MediaType.get("application/json; charset=utf-8")))
        .build();
    List<String> types = new CopyOnWriteArrayList<>();
    StringBuilder reply = new StringBuilder();
    CountDownLatch closed = new CountDownLatch(1);
    EventSources.createFactory(NetworkClient.INSTANCE.getMOkHttpClient()).newEventSource(request,
        new EventSourceListener() {
          @Override
          public void onEvent(EventSource source, String id, String type, String data) {
            types.add(type);
            reply.append(GsonUtils.fromJson2(data, MessageChatEntity.class).getContent());
          }

          @Override
          public void onClosed(EventSource source) {
            closed.countDown();
          }

          @Override
          public void onFailure(EventSource source, Throwable t, Response response) {
            types.add("failure " + t + " " + response);
            closed.countDown();
          }
        });
    assertTrue("stream closed", closed.await(10, TimeUnit.SECONDS));

    assertEquals("event_end", types.get(types.size() - 1));
    assertTrue("several pieces: " + types, types.subList(0, types.size() - 1).size() >= 3);
    assertTrue(types.subList(0, types.size() - 1).stream().allMatch("event_receive"::equals));
    assertTrue(reply.toString(), reply.toString().contains("你好 world"));
  }

  @Test
  public void aPaymentRequestComesBackUnpaid() {
    ApiErrorException refused = assertThrows(ApiErrorException.class, () -> ApiProvider.getApi()
        .createOrder(new OrderIn("vip_month", "pass-1")).blockingFirst());
    assertEquals(ApiErrorException.TYPE_SERVER, refused.getErrorType());
    assertEquals(Integer.parseInt(Billing.UNPAID), refused.getCode());
  }
}
