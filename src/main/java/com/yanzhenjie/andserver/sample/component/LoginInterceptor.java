package com.yanzhenjie.andserver.sample.component;

import android.content.Context;

import com.yanzhenjie.andserver.framework.HandlerInterceptor;
import com.yanzhenjie.andserver.framework.body.JsonBody;
import com.yanzhenjie.andserver.framework.handler.MethodHandler;
import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;

import net.valsarex.Session;

import app.controller.UserService;
import app.util.JsonResponse;

/**
 * Stops a request to a route marked "login" unless its session cookie names a session of a
 * logged-in client in the session store.
 */
public class LoginInterceptor implements HandlerInterceptor {

    private final Context context;

    public LoginInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public boolean onIntercept(HttpRequest request, HttpResponse response, RequestHandler handler) throws Exception {
        if (!(handler instanceof MethodHandler)) {
            return false;
        }
        Addition addition = ((MethodHandler) handler).getAddition();
        if (!isLoginRoute(addition)) {
            return false;
        }
        String id = request.getCookieValue(UserService.SESSION_COOKIE);
        if (id != null && !id.isEmpty()) {
            Session session = UserService.getSessionManager(context).load(id);
            if (session != null && session.isValid() && session.getAttribute(UserService.LOGIN_ATTRIBUTE) != null) {
                return false;
            }
        }
        response.setStatus(401);
        response.setBody(new JsonBody(JsonResponse.failure(401, "You are not logged in.")));
        return true;
    }

    private static boolean isLoginRoute(Addition addition) {
        if (addition == null || addition.getStringType() == null) {
            return false;
        }
        for (String type : addition.getStringType()) {
            if ("login".equals(type)) {
                return true;
            }
        }
        return false;
    }
}
