package app.controller;

import com.yanzhenjie.andserver.framework.handler.MappingHandler;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.framework.mapping.Mapping;
import com.yanzhenjie.andserver.framework.view.ObjectView;
import com.yanzhenjie.andserver.framework.view.View;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;

import java.io.IOException;
import java.util.Map;

/**
 * Answers UnRestController.getNameTwo as the response body.
 */
public final class UnRestTwoHandler extends MappingHandler {

    public Object target;

    public UnRestTwoHandler(Object target, Mapping config, Addition factory, boolean rest) {
        super(target, config, factory, null);
        this.target = target;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws IOException {
        final String path = request.getPath();
        final Map<String, String> variableMap = getPathVariable(path);

        Object lastResult = ((UnRestController) target).getNameTwo();
        return new ObjectView(true, lastResult);
    }
}
