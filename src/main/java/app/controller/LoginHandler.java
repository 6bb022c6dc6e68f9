package app.controller;

import android.content.Context;

import androidx.annotation.Nullable;

import com.yanzhenjie.andserver.error.ParamMissingException;
import com.yanzhenjie.andserver.error.ParamValidateException;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.util.j_2;

import java.io.IOException;

import app.base.AbstractHandler;
import app.converter.MessageConverter;
import app.handler.HandlerConfig;
import app.handler.HandlerFactory;
import app.http.HttpRequest;
import app.http.HttpResponse;
import app.http.RequestBody;
import app.http.request.MultipartRequest;
import app.result.HandlerResult;
import app.result.ModelResult;

public final class LoginHandler extends AbstractHandler {
    
    public Object target;
    
    public LoginHandler(Object target, HandlerConfig config, HandlerFactory factory, boolean async) {
        super(target, config, factory, async);
        this.target = target;
    }
    
    /**
     * Resolves name and password from request parameters, then passes both to logRequest. result
     * stays null.
     */
    @Override
    public HandlerResult handle(HttpRequest request, HttpResponse response) throws IOException {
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
    if (method.allowBody()) {
        body = request.getRequestBody();
    }

        checkPath(path);

            String Raw_name = request.getParameter("name");
            String _name = null;
            // When j_2.d holds for the raw value, name falls back to "jack"; otherwise the raw
            // value is used as is.
            if (j_2.d(Raw_name)){
                _name = "jack";
            }else {
                _name= Raw_name;
            }
            String name;
            try {
                 // A null _name becomes the text "null" here. Any throwable is rethrown as
                 // ParamValidateException.
                 name= String.valueOf(_name);
            }catch (Throwable e){
                throw new ParamValidateException(e);
            }




        String Raw_password = request.getParameter("password");
        String password;
        // Unlike name, password has no default: the same check raises ParamMissingException naming
        // "password".
        if (j_2.d(Raw_password)){
           throw new ParamMissingException("password");
        }

        try {
            password = String.valueOf(Raw_password);
        }catch (Throwable e){
            throw new ParamValidateException(e);
        }



        TestController controller = ((TestController) target);

        Object result = null;
        try {
            controller.logRequest(name, password);
        } finally {

        }
        return new ModelResult(false, result);
    }
}
