/*
 * Routes a finished image load to its target: dispatch checks the result's type and calls the
 * matching target callback. The nested factory builds one dispatcher for each target and result
 * pair.
 */
package app.image.request;

import coil.request.ErrorResult;
import coil.request.ImageResult;
import coil.request.SuccessResult;

public final class ResultDispatcher implements Dispatcher2 {

    public final ImageTarget target;
    public final ImageResult request;

    public ResultDispatcher(ImageTarget target, ImageResult request) {
        this.target = target;
        this.request = request;
    }

    @Override
    public void dispatch() {
        // Success passes the loaded drawable; error passes the result's error drawable, which may
        // be null. Any other ImageResult subtype is ignored.
        if (request instanceof SuccessResult) {
            target.onSuccess(((SuccessResult) request).getDrawable());
        } else if (request instanceof ErrorResult) {
            target.onError(request.getDrawable());
        }
    }

    public static final class DefaultDispatcherFactory implements Dispatcher2.DispatcherFactory {

        @Override
        public Dispatcher2 create(ImageTarget target, ImageResult request) {
            return new ResultDispatcher(target, request);
        }

        /**
         * Every DefaultDispatcherFactory is stateless, so all instances compare equal.
         */
        @Override
        public boolean equals(Object other) {
            return other instanceof DefaultDispatcherFactory;
        }

        @Override
        public int hashCode() {
            // Hashing the class keeps hashCode consistent with equals, since all instances share
            // one hash.
            return DefaultDispatcherFactory.class.hashCode();
        }
    }
}
