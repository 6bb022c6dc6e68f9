/*
 * Settings that HttpClient reads when it builds its singleton: base URL, extra interceptors, auth
 * and domain hooks, a common-params provider and a stats listener. HttpConfigBuilder gathers them
 * through chained setters, and build copies them into a new HttpConfig through the static take
 * accessors. The interceptor list is copied element by element, so interceptors added to the
 * builder afterwards do not reach a config that is already built. Listener and provider objects
 * are shared by reference.
 */
package app.http;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

public class HttpConfig {

    public String baseUrl;
    public List<Interceptor> interceptors;
    public AuthListener authListener;
    public DomainResolver domainResolver;
    public CommonParamsProvider commonParams;
    public AppEventListener statsListener;

    /**
     * Values are taken from the builder with no validation. A null baseUrl passes here and only
     * fails once HttpClient hands it to Retrofit.
     */
    public HttpConfig(HttpConfigBuilder builder) {
        interceptors = new ArrayList<>();
        interceptors.clear();
        // addAll copies the elements, so the config's list is independent of the builder's list.
        interceptors.addAll(HttpConfigBuilder.takeInterceptors(builder));
        baseUrl = HttpConfigBuilder.takeBaseUrl(builder);
        commonParams = HttpConfigBuilder.takeCommonParams(builder);
        authListener = HttpConfigBuilder.takeAuthListener(builder);
        statsListener = HttpConfigBuilder.takeStatsListener(builder);
        domainResolver = HttpConfigBuilder.takeDomainResolver(builder);
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public List<Interceptor> getInterceptors() {
        return interceptors;
    }

    public AuthListener getAuthListener() {
        return authListener;
    }

    public DomainResolver getDomainResolver() {
        return domainResolver;
    }

    public CommonParamsProvider getCommonParams() {
        return commonParams;
    }

    /**
     * Fluent builder in which each setter returns this, for example new
     * HttpConfigBuilder().setBaseUrl(u).addInterceptor(i).build(). Setters accept null and simply
     * store it.
     */
    public static class HttpConfigBuilder {
        public List<Interceptor> interceptors = new ArrayList<>();

        public String baseUrl = null;
        public AuthListener authListener;
        public DomainResolver domainResolver;
        public CommonParamsProvider commonParams;
        public AppEventListener statsListener;

        /**
         * The take methods expose builder state to the HttpConfig constructor. takeInterceptors
         * returns the live list, not a copy.
         */
        public static List<Interceptor> takeInterceptors(HttpConfigBuilder builder) {
            return builder.interceptors;
        }

        public static String takeBaseUrl(HttpConfigBuilder builder) {
            return builder.baseUrl;
        }

        public static CommonParamsProvider takeCommonParams(HttpConfigBuilder builder) {
            return builder.commonParams;
        }

        public static AuthListener takeAuthListener(HttpConfigBuilder builder) {
            return builder.authListener;
        }

        public static AppEventListener takeStatsListener(HttpConfigBuilder builder) {
            return builder.statsListener;
        }

        public static DomainResolver takeDomainResolver(HttpConfigBuilder builder) {
            return builder.domainResolver;
        }

        public HttpConfigBuilder setCommonParams(CommonParamsProvider commonParams) {
            this.commonParams = commonParams;
            return this;
        }

        /**
         * Null interceptors are ignored, so the list never holds null. Duplicates are kept and
         * would be added to OkHttp twice.
         */
        public HttpConfigBuilder addInterceptor(Interceptor interceptor) {
            if (interceptor != null) {
                interceptors.add(interceptor);
            }
            return this;
        }

        /**
         * Each call creates a fresh HttpConfig, so one builder can produce several configs.
         */
        public HttpConfig build() {
            return new HttpConfig(this);
        }

        public HttpConfigBuilder setAuthListener(AuthListener authListener) {
            this.authListener = authListener;
            return this;
        }

        /**
         * Not checked here. Retrofit rejects a null base URL and one whose path does not end in
         * "/".
         */
        public HttpConfigBuilder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public HttpConfigBuilder setDomainResolver(DomainResolver domainResolver) {
            this.domainResolver = domainResolver;
            return this;
        }

        public HttpConfigBuilder setStatsListener(AppEventListener statsListener) {
            this.statsListener = statsListener;
            return this;
        }
    }
}
