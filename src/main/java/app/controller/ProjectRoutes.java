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
 * Registers three GET routes, each with its own HandlerConfig and HandlerFactory, and all backed
 * by the shared ProjectService.
 */
public final class ProjectRoutes extends AbstractRoutes {
   
    public ProjectService service = new ProjectService();
    /**
     * LinkedHashMap keeps the routes in registration order when getRoutes is iterated.
     */
    public Map<HandlerConfig, RequestHandler> routes = new LinkedHashMap<>();
    
    public ProjectRoutes() {
        {
            HandlerConfig config = new HandlerConfig();
            PathPattern pattern = new PathPattern();
            pattern.setValue("/");
            config.setPattern(pattern);
            MethodRule method = new MethodRule();
            method.setValue("GET");
            config.setMethod(method);
            HandlerFactory factory = new HandlerFactory();
            RootInfoHandler handler = new RootInfoHandler(service, config, factory, false);
            routes.put(config, handler);
        }

        {
            HandlerConfig config = new HandlerConfig();
            PathPattern pattern = new PathPattern();
            pattern.setValue("/projectInfo");
            config.setPattern(pattern);
            MethodRule method = new MethodRule();
            method.setValue("GET");
            config.setMethod(method);
            HandlerFactory factory = new HandlerFactory();
            ProjectNameHandler handler = new ProjectNameHandler(service, config, factory, false);
            routes.put(config, handler);
        }

        {
            HandlerConfig config = new HandlerConfig();
            PathPattern pattern = new PathPattern();
            pattern.setValue("/project/info");
            config.setPattern(pattern);
            MethodRule method = new MethodRule();
            method.setValue("GET");
            config.setMethod(method);
            HandlerFactory factory = new HandlerFactory();
            // Only this route passes true for the async constructor argument.
            ProjectInfoHandler handler = new ProjectInfoHandler(service, config, factory, true);
            routes.put(config, handler);
        }
    }

    @Override
    public Map<HandlerConfig, RequestHandler> getRoutes() {
        return routes;
    }

}
