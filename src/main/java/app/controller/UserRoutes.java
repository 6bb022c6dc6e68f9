package app.controller;

import java.util.LinkedHashMap;
import java.util.Map;

import com.yanzhenjie.andserver.framework.handler.MappingAdapter;
import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.framework.mapping.Mapping;
import com.yanzhenjie.andserver.framework.mapping.Method;
import com.yanzhenjie.andserver.framework.mapping.Mime;
import com.yanzhenjie.andserver.framework.mapping.Path;

/**
 * Registers the user routes on the shared UserService.
 */
public final class UserRoutes extends MappingAdapter {

    public UserService service = new UserService();
    public Map<Mapping, RequestHandler> routes = new LinkedHashMap<>();

    public UserRoutes() {
        {
            Mapping config = new Mapping();
            Path pattern = new Path();
            pattern.addRule("/user/login");
            config.setPath(pattern);
            Method method = new Method();
            method.addRule("POST");
            config.setMethod(method);
            Addition factory = new Addition();
            LoginHandler2 handler = new LoginHandler2(service, config, factory, true);
            routes.put(config, handler);
        }

        {
            Mapping config = new Mapping();
            Path pattern = new Path();
            pattern.addRule("/user/{userId}");
            config.setPath(pattern);
            Method method = new Method();
            method.addRule("GET");
            config.setMethod(method);
            Addition factory = new Addition();
            // Only a client that has logged in may call this route (LoginInterceptor).
            factory.setStringType(new String[]{"login"});
            UserIdHandler handler = new UserIdHandler(service, config, factory, true);
            routes.put(config, handler);
        }

        {
            Mapping config = new Mapping();
            Path pattern = new Path();
            pattern.addRule("/user/{userId}/sex");
            config.setPath(pattern);
            Method method = new Method();
            method.addRule("POST");
            config.setMethod(method);
            Addition factory = new Addition();
            // Only a client that has logged in may call this route (LoginInterceptor).
            factory.setStringType(new String[]{"login"});
            UserSexHandler handler = new UserSexHandler(service, config, factory, true);
            routes.put(config, handler);
        }

        {
            Mapping config = new Mapping();
            Path pattern = new Path();
            pattern.addRule("/user/body");
            config.setPath(pattern);
            Method method = new Method();
            method.addRule("POST");
            config.setMethod(method);
            Mime consumes = new Mime();
            consumes.addRule("application/json");
            config.setConsume(consumes);
            Addition factory = new Addition();
            UserBodyHandler handler = new UserBodyHandler(service, config, factory, true);
            routes.put(config, handler);
        }

        {
            Mapping config = new Mapping();
            Path pattern = new Path();
            pattern.addRule("/user/list");
            config.setPath(pattern);
            Method method = new Method();
            method.addRule("POST");
            config.setMethod(method);
            Mime consumes = new Mime();
            consumes.addRule("application/json");
            config.setConsume(consumes);
            Addition factory = new Addition();
            UserListBodyHandler handler = new UserListBodyHandler(service, config, factory, true);
            routes.put(config, handler);
        }

        {
            Mapping config = new Mapping();
            Path pattern = new Path();
            pattern.addRule("/user/part");
            config.setPath(pattern);
            Method method = new Method();
            method.addRule("POST");
            config.setMethod(method);
            Addition factory = new Addition();
            UserParamHandler handler = new UserParamHandler(service, config, factory, true);
            routes.put(config, handler);
        }

        {
            Mapping config = new Mapping();
            Path pattern = new Path();
            pattern.addRule("/user/name");
            config.setPath(pattern);
            Method method = new Method();
            method.addRule("GET");
            config.setMethod(method);
            Addition factory = new Addition();
            NameHandler handler = new NameHandler(service, config, factory, true);
            routes.put(config, handler);
        }

        {
            Mapping config = new Mapping();
            Path pattern = new Path();
            pattern.addRule("/user/echo");
            config.setPath(pattern);
            Method method = new Method();
            method.addRule("GET");
            config.setMethod(method);
            Addition factory = new Addition();
            NameEchoHandler handler = new NameEchoHandler(service, config, factory, true);
            routes.put(config, handler);
        }

        {
            Mapping config = new Mapping();
            Path pattern = new Path();
            pattern.addRule("/user/query");
            config.setPath(pattern);
            Method method = new Method();
            method.addRule("GET");
            config.setMethod(method);
            Addition factory = new Addition();
            NameQueryHandler handler = new NameQueryHandler(service, config, factory, true);
            routes.put(config, handler);
        }

        {
            Mapping config = new Mapping();
            Path pattern = new Path();
            pattern.addRule("/user/text");
            config.setPath(pattern);
            Method method = new Method();
            method.addRule("GET");
            config.setMethod(method);
            Addition factory = new Addition();
            TextHandler handler = new TextHandler(service, config, factory, true);
            routes.put(config, handler);
        }
    }

    @Override
    public Map<Mapping, RequestHandler> getMappingMap() {
        return routes;
    }

    @Override
    public Object getHost() {
        return service;
    }

}
