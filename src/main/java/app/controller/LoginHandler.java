/*
 * Serves a request mapped with name and password parameter rules by forwarding both values to the
 * TestController held in target. onHandle first gathers the Android context, path, method, message
 * converter, multipart form and body from the request, then resolves the path. It then reads name,
 * which falls back to a default, and password, which is required. The controller call returns
 * nothing, so the reply is an ObjectView with false as its first argument.
 */
package app.controller;

import android.content.Context;

import androidx.annotation.Nullable;

import com.yanzhenjie.andserver.error.ParamMissingException;
import com.yanzhenjie.andserver.error.ParamValidateException;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.util.StringUtils;

import java.io.IOException;

import com.yanzhenjie.andserver.framework.handler.MappingHandler;
import com.yanzhenjie.andserver.framework.MessageConverter;
import com.yanzhenjie.andserver.framework.mapping.Mapping;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;
import com.yanzhenjie.andserver.http.RequestBody;
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;
import com.yanzhenjie.andserver.framework.view.View;
import com.yanzhenjie.andserver.framework.view.ObjectView;

public final class LoginHandler extends MappingHandler {
    
    /**
     * Set once in the constructor to the same host handed to the superclass. onHandle casts it to
     * TestController, so the route must be built with a TestController or every request fails with
     * ClassCastException.
     */
    public Object target;
    
    public LoginHandler(Object target, Mapping config, Addition factory, boolean async) {
        super(target, config, factory, null);
        this.target = target;
    }
    
    /**
     * Resolves name and password from request parameters, then passes both to logRequest. result
     * stays empty.
     */
    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws IOException {
    @Nullable
    Context context = (Context) request.getAttribute("android.context");
    String path = request.getPath();
    HttpMethod method = request.getMethod();
    Object messageConverter = request.getAttribute("http.message.converter");
    MessageConverter converter = null;
    if (messageConverter != null && messageConverter instanceof MessageConverter) {
        converter = (MessageConverter) messageConverter;
    }

    MultipartRequest multipartRequest = null;
    if (request instanceof MultipartRequest) {
        multipartRequest = (MultipartRequest) request;
    }

    RequestBody body = null;
    // The body is read only for methods whose allowBody is true; otherwise body stays null.
    if (method.allowBody()) {
        body = request.getBody();
    }

        getPathVariable(path);

            String Raw_name = request.getParameter("name");
            String _name = null;
            // When StringUtils.isEmpty holds for the raw value, name falls back to "jack"; otherwise the raw
            // value is used as is.
            if (StringUtils.isEmpty(Raw_name)){
                _name = "jack";
            }else {
                _name= Raw_name;
            }
            String name;
            try {
                 name= String.valueOf(_name);
            }catch (Throwable e){
                throw new ParamValidateException(e);
            }




        String Raw_password = request.getParameter("password");
        String password;
        // This check runs after name is resolved, so a request missing both values still fails
        // here. The ParamMissingException names password, and the controller is never reached.
        if (StringUtils.isEmpty(Raw_password)){
           throw new ParamMissingException("password");
        }

        try {
            password = String.valueOf(Raw_password);
        }catch (Throwable e){
            throw new ParamValidateException(e);
        }



        TestController controller = ((TestController) target);

        Object result = "";
        try {
            // name is either the raw parameter or the fallback, never empty, and password has
            // already passed the emptiness check.
            controller.logRequest(name, password);
        } finally {

        }
        return new ObjectView(false, result);
    }
}
