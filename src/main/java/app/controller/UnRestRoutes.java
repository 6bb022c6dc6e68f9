package app.controller;

import java.util.LinkedHashMap;
import java.util.Map;

import com.yanzhenjie.andserver.framework.handler.MappingAdapter;
import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.framework.mapping.Mapping;
import com.yanzhenjie.andserver.framework.mapping.Method;
import com.yanzhenjie.andserver.framework.mapping.Path;

/**
 * Registers the two routes of UnRestController.
 */
public final class UnRestRoutes extends MappingAdapter {

    public UnRestController controller = new UnRestController();
    public Map<Mapping, RequestHandler> routes = new LinkedHashMap<>();

    public UnRestRoutes() {
        {
            Mapping config = new Mapping();
            Path pattern = new Path();
            pattern.addRule("/testUnRestController1");
            config.setPath(pattern);
            Method method = new Method();
            method.addRule("GET");
            config.setMethod(method);
            Addition factory = new Addition();
            UnRestOneHandler handler = new UnRestOneHandler(controller, config, factory, true);
            routes.put(config, handler);
        }

        {
            Mapping config = new Mapping();
            Path pattern = new Path();
            pattern.addRule("/testUnRestController2");
            config.setPath(pattern);
            Method method = new Method();
            method.addRule("GET");
            config.setMethod(method);
            Addition factory = new Addition();
            UnRestTwoHandler handler = new UnRestTwoHandler(controller, config, factory, true);
            routes.put(config, handler);
        }
    }

    @Override
    public Map<Mapping, RequestHandler> getMappingMap() {
        return routes;
    }

    @Override
    public Object getHost() {
        return controller;
    }

}
