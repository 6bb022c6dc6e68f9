/*
 * Process-wide holder of the app's OkHttp client and Retrofit instance. init must store an
 * HttpConfig before the first getInstance call, because the lazily built singleton reads config in
 * its constructor for interceptors, common params and the base URL. Requests pass through the
 * configured interceptors, then the common-params interceptor, with DomainSwitchCallFactory
 * rerouting hosts and Gson conversion through ApiResponseConverter. DNS goes through HostResolver,
 * while the auth and domain hooks are read from the current config each time they are asked for.
 */
package app.http;

import android.app.Application;

import app.dns.HostResolver;
import app.event.EventListenerFactory;

import call.ApiCall;

import cookie.PersistentCookieJar;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import p6.MemoryCookieStore;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class HttpClient {
    public static Application application;
    public static HttpConfig config;

    public OkHttpClient client = null;
    public ConnectionPool connectionPool = null;
    public Dispatcher dispatcher = null;
    public Dns dns = null;
    public X509TrustManager trustManager = null;
    public SSLSocketFactory sslSocketFactory = null;

    public final Retrofit retrofit;

    /**
     * Only stores references. Calling init again after the singleton exists changes the listener
     * and resolver lookups, but not the client or Retrofit already built.
     */
    public static void init(Application app, HttpConfig httpConfig) {
        Objects.requireNonNull(httpConfig, "http config can't be null");
        application = app;
        config = httpConfig;
    }

    public HttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // The pool, dispatcher and DNS getters each create their object lazily, and here that
        // happens during construction.
        builder.connectionPool(getConnectionPool())
                .dispatcher(getDispatcher())
                .dns(getDns())
                .connectTimeout(50, TimeUnit.SECONDS)
                .readTimeout(50, TimeUnit.SECONDS)
                .writeTimeout(50, TimeUnit.SECONDS)
                .cookieJar(new PersistentCookieJar(new MemoryCookieStore()))
                .eventListenerFactory(new EventListenerFactory());

        // Config interceptors are added in list order, ahead of the common-params interceptor
        // added next.
        for (Interceptor interceptor : config.getInterceptors()) {
            builder.addInterceptor(interceptor);
        }
        //添加公参
        addCommonParamsInterceptor(builder);

        client = builder.build();

        // Call adapter factories are consulted in the order added, so ApiCall's factory gets the
        // first chance at each service method's return type.
        retrofit = new Retrofit.Builder()
                .baseUrl(config.getBaseUrl())
                .callFactory(new DomainSwitchCallFactory(client))
                .addCallAdapterFactory(ApiCall.Factory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public AuthListener getAuthListener() {
        return config == null ? null : config.getAuthListener();
    }

    public DomainResolver getDomainResolver() {
        return config == null ? null : config.getDomainResolver();
    }

    public ConnectionPool getConnectionPool() {
        if (connectionPool == null) {
            connectionPool = new ConnectionPool();
        }
        return connectionPool;
    }

    public Dispatcher getDispatcher() {
        if (dispatcher == null) {
            dispatcher = new Dispatcher();
        }
        return dispatcher;
    }

    public Dns getDns() {
        if (dns == null) {
            // A method reference adapts resolveHosts to OkHttp's Dns interface.
            dns = HttpClient::resolveHosts;
        }
        return dns;
    }

    /**
     * An UnknownHostException from HostResolver is swallowed and turned into an empty address
     * list.
     */
    public static List resolveHosts(String hostname) throws UnknownHostException {
        List<InetAddress> result = null;
        try {
            result = HostResolver.getInstance().lookup(hostname);
        } catch (UnknownHostException e) {
            result = new ArrayList<>(0);
        }
        return result;
    }

    public final void addCommonParamsInterceptor(OkHttpClient.Builder builder) {
        // When the config has no provider, no common-params interceptor is added.
        CommonParamsProvider provider = config.getCommonParams();
        if (provider != null) builder.addInterceptor(new CommonParamsInterceptor(provider));
    }

    /**
     * Holder idiom: the JVM runs the constructor once, when the holder class is first used. If the
     * constructor fails, for example because config is null, that class cannot be used afterwards.
     */
    public static class HttpClientHolder {
        public static final HttpClient instance = new HttpClient();

        public static HttpClient getInstance() {
            return instance;
        }
    }

    public static HttpClient getInstance() {
        return HttpClientHolder.getInstance();
    }

    /**
     * Every service created here shares this client, its connection pool and the base URL.
     */
    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
