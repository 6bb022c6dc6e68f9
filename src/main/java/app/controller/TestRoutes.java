package app.controller;

import java.util.LinkedHashMap;
import java.util.Map;

import com.yanzhenjie.andserver.mapping.Mime;

import app.base.AbstractRoutes;
import app.base.RequestHandler;
import app.handler.HandlerConfig;
import app.handler.HandlerFactory;
import app.handler.MethodRule;
import app.handler.ParamRule;
import app.handler.PathPattern;

/**
 * Registers seven routes on the shared TestController. Five of them use /test/info and differ by
 * method, params, produces or consumes.
 */
public final class TestRoutes extends AbstractRoutes {

    public TestController testController = new TestController();
    /**
     * Insertion order is kept, so iteration follows the registration order below.
     */
    public Map<HandlerConfig, RequestHandler> routes = new LinkedHashMap<>();

    public TestRoutes() {
        {
            HandlerConfig config = new HandlerConfig();
            PathPattern pattern = new PathPattern();
            pattern.setValue("/test/info");
            config.setPattern(pattern);
            MethodRule method = new MethodRule();
            method.setValue("GET");
            config.setMethod(method);
            HandlerFactory factory = new HandlerFactory();
            TestLogHandler handler = new TestLogHandler(testController, config, factory, false);
            routes.put(config, handler);
        }

        {
            // Same path and method as the previous route; only the param rule distinguishes the
            // two.
            HandlerConfig config = new HandlerConfig();
            PathPattern pattern = new PathPattern();
            pattern.setValue("/test/info");
            config.setPattern(pattern);
            MethodRule method = new MethodRule();
            method.setValue("GET");
            config.setMethod(method);
            ParamRule params = new ParamRule();
            // Rule strings are passed exactly as written, including the "name!=123" form.
            params.addParam("password");
            params.addParam("name!=123");
            config.setParams(params);
            HandlerFactory factory = new HandlerFactory();
            LoginHandler handler = new LoginHandler(testController, config, factory, false);
            routes.put(config, handler);
        }

        {
            // This route has the same path, method and param rules as the LoginHandler route; only
            // the handler differs.
            HandlerConfig config = new HandlerConfig();
            PathPattern pattern = new PathPattern();
            pattern.setValue("/test/info");
            config.setPattern(pattern);
            MethodRule method = new MethodRule();
            method.setValue("GET");
            config.setMethod(method);
            ParamRule params = new ParamRule();
            params.addParam("password");
            params.addParam("name!=123");
            config.setParams(params);
            HandlerFactory factory = new HandlerFactory();
            TestParamHandler handler = new TestParamHandler(testController, config, factory, false);
            routes.put(config, handler);
        }

        {
            HandlerConfig config = new HandlerConfig();
            PathPattern pattern = new PathPattern();
            pattern.setValue("/test/project/get");
            config.setPattern(pattern);
            MethodRule method = new MethodRule();
            method.setValue("GET");
            config.setMethod(method);
            HandlerFactory factory = new HandlerFactory();
            TestInfoHandler handler = new TestInfoHandler(testController, config, factory, false);
            routes.put(config, handler);
        }

        {
            HandlerConfig config = new HandlerConfig();
            PathPattern pattern = new PathPattern();
            pattern.setValue("/test/testResponseBody");
            config.setPattern(pattern);
            MethodRule method = new MethodRule();
            method.setValue("GET");
            config.setMethod(method);
            HandlerFactory factory = new HandlerFactory();
            // Only this route in the class passes true for the async argument.
            TestResponseBodyHandler handler = new TestResponseBodyHandler(testController, config, factory, true);
            routes.put(config, handler);
        }

        {
            HandlerConfig config = new HandlerConfig();
            PathPattern pattern = new PathPattern();
            pattern.setValue("/test/info");
            config.setPattern(pattern);
            MethodRule method = new MethodRule();
            method.setValue("POST");
            config.setMethod(method);
            // The Mime handed to setProduces is given "application/json".
            Mime produces = new Mime();
            produces.a("application/json");
            config.setProduces(produces);
            HandlerFactory factory = new HandlerFactory();
            TestActionHandler handler = new TestActionHandler(testController, config, factory, false);
            routes.put(config, handler);
        }

        {
            HandlerConfig config = new HandlerConfig();
            PathPattern pattern = new PathPattern();
            pattern.setValue("/test/info");
            config.setPattern(pattern);
            MethodRule method = new MethodRule();
            method.setValue("POST");
            config.setMethod(method);
            // Unlike the route above, this one sets consumes rather than produces, both with
            // "application/json".
            Mime consumes = new Mime();
            consumes.a("application/json");
            config.setConsumes(consumes);
            HandlerFactory factory = new HandlerFactory();
            TestNoopHandler handler = new TestNoopHandler(testController, config, factory, false);
            routes.put(config, handler);
        }
    }

    @Override
    public Map<HandlerConfig, RequestHandler> getRoutes() {
        return routes;
    }

}
