package app.controller;

import java.util.LinkedHashMap;
import java.util.Map;

import app.base.AbstractRoutes;
import app.base.RequestHandler;
import app.handler.HandlerConfig;
import app.handler.HandlerFactory;
import app.handler.MethodRule;
import app.handler.PathPattern;

/**
 * Registers a single GET route for /testRestController, backed by RestTestController.
 */
public final class RestTestRoutes extends AbstractRoutes {
   
    public RestTestController controller = new RestTestController();
    public Map<HandlerConfig, RequestHandler> routes = new LinkedHashMap<>();
    
    public RestTestRoutes() {
        {
            HandlerConfig config = new HandlerConfig();
            PathPattern pattern = new PathPattern();
            pattern.setValue("/testRestController");
            config.setPattern(pattern);
            MethodRule method = new MethodRule();
            method.setValue("GET");
            config.setMethod(method);
            HandlerFactory factory = new HandlerFactory();
            // Passes true for the async argument, as the /project/info and /test/testResponseBody
            // routes also do.
            RestTestHandler handler = new RestTestHandler(controller, config, factory, true);
            routes.put(config, handler);
        }
    }

    @Override
    public Map<HandlerConfig, RequestHandler> getRoutes() {
        return routes;
    }

}
