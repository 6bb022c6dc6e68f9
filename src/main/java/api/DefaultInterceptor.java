/*
 * AppEventListener implementation that adds no behaviour of its own.
 */
package api;

import app.http.AppEventListener;

public class DefaultInterceptor implements AppEventListener {
}
