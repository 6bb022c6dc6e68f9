package app.controller;

import com.yanzhenjie.andserver.error.ParamMissingException;
import com.yanzhenjie.andserver.framework.handler.MappingHandler;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.framework.mapping.Mapping;
import com.yanzhenjie.andserver.framework.view.ObjectView;
import com.yanzhenjie.andserver.framework.view.View;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;
import com.yanzhenjie.andserver.util.StringUtils;

import java.io.IOException;
import java.util.Map;

/**
 * Passes the "name" and "password" request parameters to TestController.logRequest.
 */
public final class TestParamHandler extends MappingHandler {

    public Object target;

    public TestParamHandler(Object target, Mapping config, Addition factory, boolean rest) {
        super(target, config, factory, null);
        this.target = target;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws IOException {
        final String path = request.getPath();
        final Map<String, String> variableMap = getPathVariable(path);

        String name = request.getParameter("name");
        if (StringUtils.isEmpty(name)) throw new ParamMissingException("name");

        String password = request.getParameter("password");
        if (StringUtils.isEmpty(password)) throw new ParamMissingException("password");

        ((TestController) target).logRequest(name, password);
        // A void method answers an empty view.
        Object lastResult = "";
        return new ObjectView(false, lastResult);
    }
}
