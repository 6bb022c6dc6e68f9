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
 * Registers the data routes on the shared DataService.
 */
public final class DataRoutes extends MappingAdapter {

    public DataService service = new DataService();
    public Map<Mapping, RequestHandler> routes = new LinkedHashMap<>();

    public DataRoutes() {
        {
            Mapping config = new Mapping();
            Path pattern = new Path();
            pattern.addRule("/data/upload");
            config.setPath(pattern);
            Method method = new Method();
            method.addRule("POST");
            config.setMethod(method);
            Addition factory = new Addition();
            UploadFileHandler handler = new UploadFileHandler(service, config, factory, false);
            routes.put(config, handler);
        }

        {
            Mapping config = new Mapping();
            Path pattern = new Path();
            pattern.addRule("/data/message");
            config.setPath(pattern);
            Method method = new Method();
            method.addRule("GET");
            config.setMethod(method);
            Addition factory = new Addition();
            MessageHandler handler = new MessageHandler(service, config, factory, false);
            routes.put(config, handler);
        }

        {
            Mapping config = new Mapping();
            Path pattern = new Path();
            pattern.addRule("/data/text");
            config.setPath(pattern);
            Method method = new Method();
            method.addRule("GET");
            config.setMethod(method);
            Addition factory = new Addition();
            TextResultHandler handler = new TextResultHandler(service, config, factory, false);
            routes.put(config, handler);
        }

        {
            Mapping config = new Mapping();
            Path pattern = new Path();
            pattern.addRule("/data/bundle");
            config.setPath(pattern);
            Method method = new Method();
            method.addRule("GET");
            config.setMethod(method);
            Addition factory = new Addition();
            BundleHandler handler = new BundleHandler(service, config, factory, true);
            routes.put(config, handler);
        }

        {
            Mapping config = new Mapping();
            Path pattern = new Path();
            pattern.addRule("/data/record");
            config.setPath(pattern);
            Method method = new Method();
            method.addRule("GET");
            method.addRule("POST");
            config.setMethod(method);
            Addition factory = new Addition();
            RecordHandler handler = new RecordHandler(service, config, factory, true);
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
