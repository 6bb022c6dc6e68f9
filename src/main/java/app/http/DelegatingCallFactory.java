/*
 * Base for OkHttp call factories that wrap another factory; a null delegate is rejected at
 * construction.
 */
package app.http;

import java.util.Objects;

import okhttp3.Call;

public abstract class DelegatingCallFactory implements Call.Factory {
    public final Call.Factory delegate;

    public DelegatingCallFactory(Call.Factory delegate) {
        this.delegate = Objects.requireNonNull(delegate, "delegate==null");
    }
}
