/*
 * Declares a dispatcher that delivers one image result, and a factory that builds dispatchers from
 * a target and a result. DEFAULT gives callers a shared ready-made factory.
 */
package app.image.request;

import coil.request.ImageResult;

public interface Dispatcher2 {


    void dispatch();

    public interface DispatcherFactory {
        Holder HOLDER = Holder.INSTANCE;
        /**
         * A single shared instance that creates ResultDispatcher objects.
         */
        static final DispatcherFactory DEFAULT = new ResultDispatcher.DefaultDispatcherFactory();

        Dispatcher2 create(ImageTarget target, ImageResult request);


        final class Holder {
            public static final Holder INSTANCE = new Holder();
        }
    }

}
