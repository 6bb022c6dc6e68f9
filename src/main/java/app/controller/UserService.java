package app.controller;

import android.content.Context;

import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;
import com.yanzhenjie.andserver.http.cookie.Cookie;
import com.yanzhenjie.andserver.sample.model.UserInfo;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.valsarex.Session;
import net.valsarex.SessionManager;
import net.valsarex.SessionManagerImpl;

/**
 * Backs the user routes. Login opens a session in the app's session store and hands its id to the
 * client as a cookie; routes marked for login look the session up by that cookie.
 */
public class UserService {

    public static final String SESSION_COOKIE = "VSESSIONID";
    public static final String LOGIN_ATTRIBUTE = "account";

    private static SessionManager sessionManager;

    public static synchronized SessionManager getSessionManager(Context context) {
        if (sessionManager == null) {
            sessionManager = new SessionManagerImpl(context);
        }
        return sessionManager;
    }

    public String login(HttpRequest request, HttpResponse response, String account, String password) throws IOException {
        Context context = (Context) request.getAttribute("android.context");
        SessionManager manager = getSessionManager(context);
        Session session = manager.create();
        session.setAttribute(LOGIN_ATTRIBUTE, account);
        manager.save(session);

        Cookie cookie = new Cookie(SESSION_COOKIE, session.getId());
        cookie.setPath("/");
        response.addCookie(cookie);
        return "Login successful: " + account;
    }

    public UserInfo userById(String userId) {
        UserInfo userInfo = new UserInfo();
        userInfo.setUserId(userId);
        userInfo.setUserName("user" + userId);
        return userInfo;
    }

    public UserInfo updateSex(String userId, String sex) {
        UserInfo userInfo = userById(userId);
        userInfo.setSex(sex);
        return userInfo;
    }

    public UserInfo userBody(UserInfo userInfo) {
        return userInfo;
    }

    public Map<String, Object> userListBody(List<UserInfo> userList) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("count", userList.size());
        result.put("users", userList);
        return result;
    }

    public UserInfo formPartUser(UserInfo userInfo) {
        return userInfo;
    }

    public String handleName(String name) {
        return "name: " + name;
    }

    public String echoName(String name) {
        return name;
    }

    public Map<String, String> queryName(String name) {
        Map<String, String> result = new LinkedHashMap<>();
        result.put("name", name);
        result.put("length", String.valueOf(name.length()));
        return result;
    }

    public String text() {
        return "Hello AndServer";
    }
}
