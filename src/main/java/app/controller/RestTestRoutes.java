/*
 * Registers a single GET route, /testRestController, that binds RestTestHandler to one
 * RestTestController instance. It exposes that route map and that controller to the framework.
 */
package app.controller;

import java.util.LinkedHashMap;
import java.util.Map;

import com.yanzhenjie.andserver.framework.handler.MappingAdapter;
import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import com.yanzhenjie.andserver.framework.mapping.Mapping;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.framework.mapping.Method;
import com.yanzhenjie.andserver.framework.mapping.Path;

public final class RestTestRoutes extends MappingAdapter {
   
    /**
     * The same instance is the handler's target and the value getHost returns.
     */
    public RestTestController controller = new RestTestController();
    /**
     * Keyed by Mapping; a LinkedHashMap, so iteration follows insertion order.
     */
    public Map<Mapping, RequestHandler> routes = new LinkedHashMap<>();
    
    public RestTestRoutes() {
        {
            Mapping config = new Mapping();
            Path pattern = new Path();
            pattern.addRule("/testRestController");
            config.setPath(pattern);
            Method method = new Method();
            method.addRule("GET");
            config.setMethod(method);
            Addition factory = new Addition();
            RestTestHandler handler = new RestTestHandler(controller, config, factory, true);
            routes.put(config, handler);
        }
    }

    @Override
    public Map<Mapping, RequestHandler> getMappingMap() {
        // Returns the live map rather than a copy.
        return routes;
    }

    @Override
    public Object getHost() {
        return controller;
    }

}
