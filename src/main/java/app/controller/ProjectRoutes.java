/*
 * Builds the route table for ProjectService. The constructor registers a GET mapping for each of
 * three paths and pairs each with the handler that calls one service method, all sharing one
 * service instance. The framework reads the table through getMappingMap and the host through
 * getHost.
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

/**
 * Registers three GET routes, each with its own Mapping and Addition, and all backed
 * by the shared ProjectService.
 */
public final class ProjectRoutes extends MappingAdapter {
   
    /**
     * Created with the adapter and passed to each handler as its target, so all three routes act
     * on the same service object.
     */
    public ProjectService service = new ProjectService();
    /**
     * LinkedHashMap keeps the routes in registration order when getMappingMap is iterated.
     */
    public Map<Mapping, RequestHandler> routes = new LinkedHashMap<>();
    
    public ProjectRoutes() {
        {
            Mapping config = new Mapping();
            Path pattern = new Path();
            // The root path is served by RootInfoHandler, which returns getRootInfo.
            pattern.addRule("/");
            config.setPath(pattern);
            Method method = new Method();
            method.addRule("GET");
            config.setMethod(method);
            Addition factory = new Addition();
            RootInfoHandler handler = new RootInfoHandler(service, config, factory, false);
            routes.put(config, handler);
        }

        {
            Mapping config = new Mapping();
            Path pattern = new Path();
            // /projectInfo goes to ProjectNameHandler and so returns the project name.
            // /project/info below goes to ProjectInfoHandler.
            pattern.addRule("/projectInfo");
            config.setPath(pattern);
            Method method = new Method();
            method.addRule("GET");
            config.setMethod(method);
            Addition factory = new Addition();
            ProjectNameHandler handler = new ProjectNameHandler(service, config, factory, false);
            routes.put(config, handler);
        }

        {
            Mapping config = new Mapping();
            Path pattern = new Path();
            pattern.addRule("/project/info");
            config.setPath(pattern);
            Method method = new Method();
            method.addRule("GET");
            config.setMethod(method);
            Addition factory = new Addition();
            ProjectInfoHandler handler = new ProjectInfoHandler(service, config, factory, true);
            routes.put(config, handler);
        }
    }

    @Override
    public Map<Mapping, RequestHandler> getMappingMap() {
        // Returns the field itself, so any change to routes after construction shows up in what
        // the framework reads.
        return routes;
    }

    @Override
    public Object getHost() {
        return service;
    }

}
