package com.yanzhenjie.andserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;


import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ss.base.ToolActivity;
import com.ss.router.servicex.AndServerService;
import com.yanzhenjie.andserver.sample.R;
import com.yanzhenjie.andserver.sample.router.AndServerServiceImpl;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import router.ArouterHelper;

/**
 * The local web server: the page opened through the AndServer service starts the real
 * AndServer on loopback, and every route is reached by a real HTTP request.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalServerTest {

    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");

    private final OkHttpClient client = new OkHttpClient.Builder()
            .callTimeout(5, TimeUnit.SECONDS).build();
    private ActivityController<ToolActivity> page;
    private String base;

    @Before
    public void openPageAndStart() {
        // The router gives AndServerServiceImpl for the service, but keeps one for the whole sandbox
        // with the Application of its first use: a fresh one, given init as the router does, opens
        // the page in ToolActivity.
        assertTrue(ArouterHelper.getInstance().navigation(AndServerService.class) instanceof AndServerServiceImpl);
        AndServerServiceImpl service = new AndServerServiceImpl();
        service.init(RuntimeEnvironment.getApplication());
        service.openAndServerPage();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("openAndServerPage started no activity", intent);
        page = Robolectric.buildActivity(ToolActivity.class, intent).setup();
        page.get().findViewById(R.id.and_server_start).performClick();
        String text = waitForText("Server running at ");
        base = text.substring("Server running at ".length()).replaceAll("/$", "");
    }

    @After
    public void stopAndClose() {
        // Idle keep-alive connections would hold the server's workers until its shutdown timeout.
        client.connectionPool().evictAll();
        page.get().findViewById(R.id.and_server_stop).performClick();
        waitForText("The server is stopped.");
        page.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageStartsTheServerOnLoopbackShowsItsAddressAndStopsIt() throws Exception {
        assertTrue(base, base.matches("http://127\\.0\\.0\\.1:\\d+"));
        assertEquals(200, get("/project/info").code);

        client.connectionPool().evictAll();
        page.get().findViewById(R.id.and_server_stop).performClick();
        waitForText("The server is stopped.");
        try (Response ignored = client.newCall(new Request.Builder().url(base + "/project/info").build()).execute()) {
            fail("the stopped server still answered");
        } catch (IOException expected) {
        }
        page.get().findViewById(R.id.and_server_start).performClick();
        waitForText("Server running at ");
    }

    @Test
    public void testRoutesAnswerWithAndWithoutTheirParams() throws Exception {
        ShadowLog.clear();
        Reply plain = get("/test/info");
        assertEquals(200, plain.code);
        assertEquals("", plain.body);
        // AndServer takes the first GET route of a path, here the logging one, whatever the params.
        assertEquals(200, get("/test/info?name=jack&password=pw").code);
        assertEquals(200, get("/test/info?name=123").code);
        long logged = ShadowLog.getLogsForTag("a").stream().filter(l -> l.msg.startsWith("request:")).count();
        assertEquals(3, logged);

        assertEquals("Hello", data(get("/test/testResponseBody")));
        assertEquals(200, post("/test/info", RequestBody.create("{}", JSON_TYPE)).code);
    }

    @Test
    public void restAndUserRoutesReadPathParamsAndJsonBodies() throws Exception {
        assertEquals("testRestController", data(get("/testRestController")));
        assertEquals("testUnRestController", data(get("/testUnRestController1")));
        assertEquals("name: bob", data(get("/user/name?name=bob")));

        JSONObject user = JSON.parseObject(data(post("/user/body",
                RequestBody.create("{\"userId\":\"7\",\"userName\":\"ann\"}", JSON_TYPE))));
        assertEquals("ann", user.getString("userName"));
        JSONObject list = JSON.parseObject(data(post("/user/list",
                RequestBody.create("[{\"userName\":\"a\"},{\"userName\":\"b\"}]", JSON_TYPE))));
        assertEquals(2, list.getIntValue("count"));
        JSONObject part = JSON.parseObject(data(post("/user/part", new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("user", null, RequestBody.create("{\"userName\":\"cat\"}", JSON_TYPE)).build())));
        assertEquals("cat", part.getString("userName"));

        Reply missing = get("/user/name");
        assertEquals(400, missing.code);
        assertEquals("Missing param [name] for method parameter.", missing.body);
        assertEquals(400, post("/user/body", RequestBody.create("", JSON_TYPE)).code);
    }

    @Test
    public void loginStartsASessionWhoseCookieOpensTheLoginRoutes() throws Exception {
        assertEquals(401, get("/user/7").code);
        Reply noPassword = post("/user/login", new okhttp3.FormBody.Builder().add("account", "ann").build());
        assertEquals("Missing param [password] for method parameter.", noPassword.body);

        Reply login = post("/user/login", new okhttp3.FormBody.Builder().add("account", "ann").add("password", "pw").build());
        assertEquals(200, login.code);
        assertNotNull("login set no session cookie", login.cookie);
        assertTrue(login.cookie, login.cookie.startsWith("VSESSIONID="));

        String cookie = login.cookie.split(";")[0];
        Reply user = call(new Request.Builder().url(base + "/user/7").header("Cookie", cookie).build());
        assertEquals(200, user.code);
        assertEquals("7", JSON.parseObject(data(user)).getString("userId"));
        Reply sex = call(new Request.Builder().url(base + "/user/7/sex?sex=f").header("Cookie", cookie)
                .post(RequestBody.create("", (MediaType) null)).build());
        assertEquals("f", JSON.parseObject(data(sex)).getString("sex"));
        assertEquals(401, call(new Request.Builder().url(base + "/user/7").header("Cookie", "VSESSIONID=ABC123").build()).code);
    }

    @Test
    public void uploadLandsAsAFileAndDataRoutesAnswer() throws Exception {
        Reply upload = post("/data/upload", new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("uploadFile", "hello.txt", RequestBody.create("hello server", MediaType.get("text/plain")))
                .build());
        assertEquals(200, upload.code);
        JSONObject record = JSON.parseObject(data(upload));
        File saved = new File(record.getString("file"));
        assertEquals("hello.txt", saved.getName());
        assertEquals("hello server", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
        assertEquals(400, post("/data/upload", new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("other", "x").build()).code);

        assertEquals("hi", JSON.parseObject(data(get("/data/message?message=hi"))).getString("message"));
        assertEquals("Hello AndServer", data(get("/data/text")));
        assertTrue(JSON.parseObject(data(get("/data/bundle"))).getBooleanValue("running"));
    }

    @Test
    public void projectRoutesLeadToTheProjectInfo() throws Exception {
        JSONObject info = JSON.parseObject(data(get("/project/info")));
        assertEquals("AndServer sample", info.getString("name"));
        assertEquals(info, JSON.parseObject(data(get("/"))));
        assertEquals(info, JSON.parseObject(data(get("/projectInfo"))));
        assertEquals(404, get("/project/none").code);
    }

    private static final class Reply {
        int code;
        String body;
        String cookie;
    }

    private Reply get(String path) throws IOException {
        return call(new Request.Builder().url(base + path).build());
    }

    private Reply post(String path, RequestBody body) throws IOException {
        return call(new Request.Builder().url(base + path).post(body).build());
    }

    private Reply call(Request request) throws IOException {
        try (Response response = client.newCall(request).execute()) {
            Reply reply = new Reply();
            reply.code = response.code();
            reply.body = response.body().string();
            reply.cookie = response.header("Set-Cookie");
            return reply;
        }
    }

    /** The data of a ReturnData answer, as JSON text or plain text. */
    private static String data(Reply reply) {
        assertEquals(reply.body, 200, reply.code);
        JSONObject answer = JSON.parseObject(reply.body);
        assertTrue(reply.body, answer.getBooleanValue("success"));
        Object data = answer.get("data");
        return data instanceof String ? (String) data : JSON.toJSONString(data);
    }

    private String waitForText(String prefix) {
        TextView address = page.get().findViewById(R.id.and_server_address);
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            String text = address.getText().toString();
            if (text.startsWith(prefix)) return text;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("the page never showed \"" + prefix + "\" but \"" + address.getText() + "\"");
        return null;
    }
}
