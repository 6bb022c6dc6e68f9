/*
 * Builds the route table for TestController. The constructor registers seven mappings, each with
 * its own Mapping, Path, Method and Addition objects. Each mapping is paired with a handler that
 * calls one TestController method on the shared testController instance. Three GET mappings share
 * /test/info and differ only in parameter rules, and two POST mappings on that path differ only in
 * content-type rules. The framework reads the table via getMappingMap and the host via getHost.
 */
package app.controller;

import java.util.LinkedHashMap;
import java.util.Map;

import com.yanzhenjie.andserver.framework.mapping.Mime;

import com.yanzhenjie.andserver.framework.handler.MappingAdapter;
import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import com.yanzhenjie.andserver.framework.mapping.Mapping;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.framework.mapping.Method;
import com.yanzhenjie.andserver.framework.mapping.Pair;
import com.yanzhenjie.andserver.framework.mapping.Path;

public final class TestRoutes extends MappingAdapter {

    /**
     * Single controller shared by every handler and returned by getHost.
     */
    public TestController testController = new TestController();
    /**
     * LinkedHashMap keeps the mappings in the order the constructor adds them.
     */
    public Map<Mapping, RequestHandler> routes = new LinkedHashMap<>();

    public TestRoutes() {
        {
            Mapping config = new Mapping();
            Path pattern = new Path();
            // This mapping sets no parameter rules, unlike the two that follow on the same path
            // and method.
            pattern.addRule("/test/info");
            config.setPath(pattern);
            Method method = new Method();
            method.addRule("GET");
            config.setMethod(method);
            Addition factory = new Addition();
            TestLogHandler handler = new TestLogHandler(testController, config, factory, false);
            routes.put(config, handler);
        }

        {
            Mapping config = new Mapping();
            Path pattern = new Path();
            pattern.addRule("/test/info");
            config.setPath(pattern);
            Method method = new Method();
            method.addRule("GET");
            config.setMethod(method);
            Pair params = new Pair();
            // These rules make the mapping narrower than the plain one above. LoginHandler still
            // rejects an empty password and defaults an empty name on its own.
            params.addRule("password");
            params.addRule("name!=123");
            config.setParam(params);
            Addition factory = new Addition();
            LoginHandler handler = new LoginHandler(testController, config, factory, false);
            routes.put(config, handler);
        }

        {
            Mapping config = new Mapping();
            Path pattern = new Path();
            pattern.addRule("/test/info");
            config.setPath(pattern);
            Method method = new Method();
            method.addRule("GET");
            config.setMethod(method);
            Pair params = new Pair();
            // Same path, method and rule strings as the LoginHandler block, but in new Mapping and
            // Pair objects, registered after it.
            params.addRule("password");
            params.addRule("name!=123");
            config.setParam(params);
            Addition factory = new Addition();
            TestParamHandler handler = new TestParamHandler(testController, config, factory, false);
            routes.put(config, handler);
        }

        {
            Mapping config = new Mapping();
            Path pattern = new Path();
            // /test/project/get goes to TestInfoHandler, which passes context, body, request and
            // response to handleRequest.
            pattern.addRule("/test/project/get");
            config.setPath(pattern);
            Method method = new Method();
            method.addRule("GET");
            config.setMethod(method);
            Addition factory = new Addition();
            TestInfoHandler handler = new TestInfoHandler(testController, config, factory, false);
            routes.put(config, handler);
        }

        {
            Mapping config = new Mapping();
            Path pattern = new Path();
            // Served by TestResponseBodyHandler on the same testController.
            pattern.addRule("/test/testResponseBody");
            config.setPath(pattern);
            Method method = new Method();
            method.addRule("GET");
            config.setMethod(method);
            Addition factory = new Addition();
            TestResponseBodyHandler handler = new TestResponseBodyHandler(testController, config, factory, true);
            routes.put(config, handler);
        }

        {
            Mapping config = new Mapping();
            Path pattern = new Path();
            pattern.addRule("/test/info");
            config.setPath(pattern);
            Method method = new Method();
            // POST on /test/info; this block sets a produces rule and the next one a consumes
            // rule.
            method.addRule("POST");
            config.setMethod(method);
            // The Mime handed to setProduce is given "application/json".
            Mime produces = new Mime();
            produces.addRule("application/json");
            config.setProduce(produces);
            Addition factory = new Addition();
            TestActionHandler handler = new TestActionHandler(testController, config, factory, false);
            routes.put(config, handler);
        }

        {
            Mapping config = new Mapping();
            Path pattern = new Path();
            pattern.addRule("/test/info");
            config.setPath(pattern);
            Method method = new Method();
            method.addRule("POST");
            config.setMethod(method);
            Mime consumes = new Mime();
            // Sets the consumes rule to application/json for the TestNoopHandler route.
            consumes.addRule("application/json");
            config.setConsume(consumes);
            Addition factory = new Addition();
            TestNoopHandler handler = new TestNoopHandler(testController, config, factory, false);
            routes.put(config, handler);
        }
    }

    @Override
    public Map<Mapping, RequestHandler> getMappingMap() {
        // Returns the live map built in the constructor.
        return routes;
    }

    @Override
    public Object getHost() {
        return testController;
    }

}
