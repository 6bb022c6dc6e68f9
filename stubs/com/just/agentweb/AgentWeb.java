// Stands in for AgentWeb (com.just.agentweb, not served): a WebView put into the given parent, with the page's clients, settings, headers and indicator joined to it.
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class AgentWeb {

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final AgentBuilder builder;
    private final WebView webView;
    private final IUrlLoader urlLoader;
    private final WebLifeCycle webLifeCycle;

    AgentWeb(AgentBuilder builder) {
        this.builder = builder;
        this.webView = new WebView(builder.activity);
        FrameLayout frame = new FrameLayout(builder.activity);
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        if (builder.indicator != null) {
            frame.addView(builder.indicator, builder.indicator.offerLayoutParams());
            builder.indicator.hide();
        }
        if (builder.parent != null) {
            builder.parent.addView(frame, builder.layoutParams != null ? builder.layoutParams : new ViewGroup.LayoutParams(-1, -1));
        }
        IAgentWebSettings settings = builder.settings != null ? builder.settings : new AbsAgentWebSettings() {
        };
        builder.settings = settings;
        if (settings instanceof AbsAgentWebSettings) {
            ((AbsAgentWebSettings) settings).bindAgentWebSupport(this);
        }
        settings.toSetting(webView);
        for (Map.Entry<String, Object> e : builder.jsInterfaces.entrySet()) {
            webView.addJavascriptInterface(e.getValue(), e.getKey());
        }
        webView.setWebViewClient(new Clients.ViewClient(builder.webViewClient, builder.indicator, builder.activity, builder.openOtherPageWays));
        webView.setWebChromeClient(new Clients.ChromeClient(builder.webChromeClient, builder.indicator));
        if (settings instanceof WebListenerManager) {
            ((WebListenerManager) settings).setDownloader(webView, null);
        }
        this.urlLoader = new IUrlLoader() {
            @Override
            public void loadUrl(String url) {
                loadUrl(url, headersFor(url));
            }

            @Override
            public void loadUrl(String url, Map<String, String> headers) {
                if (AgentWeb.this.builder.indicator != null) {
                    AgentWeb.this.builder.indicator.show();
                }
                webView.loadUrl(url, headers == null ? new HashMap<>() : headers);
            }

            @Override
            public void reload() {
                webView.reload();
            }
        };
        this.webLifeCycle = new WebLifeCycle() {
            @Override
            public void onResume() {
                webView.onResume();
                webView.resumeTimers();
            }

            @Override
            public void onPause() {
                webView.onPause();
                webView.pauseTimers();
            }

            @Override
            public void onDestroy() {
                webView.stopLoading();
                if (webView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) webView.getParent()).removeView(webView);
                }
                webView.destroy();
            }
        };
    }

    /** The extra headers given for the origin the url starts with. */
    Map<String, String> headersFor(String url) {
        Map<String, String> headers = new HashMap<>();
        if (url == null) {
            return headers;
        }
        for (Map.Entry<String, Map<String, String>> e : builder.headers.entrySet()) {
            if (e.getKey() != null && url.startsWith(e.getKey())) {
                headers.putAll(e.getValue());
            }
        }
        return headers;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return new JsAccessEntrace(webView);
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder() {
            @Override
            public JsInterfaceHolder addJavaObject(String name, Object object) {
                webView.addJavascriptInterface(object, name);
                return this;
            }
        };
    }

    /** Empties the WebView's memory and disk caches. */
    public void clearWebCache() {
        webView.clearCache(true);
        AgentWebConfig.clearDiskCache(builder.activity);
    }

    public IAgentWebSettings getAgentWebSettings() {
        return builder.settings;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    public IUrlLoader getUrlLoader() {
        return urlLoader;
    }

    public PermissionInterceptor getPermissionInterceptor() {
        return builder.permissionInterceptor;
    }

    /** Goes back in the page history; false when there is no earlier page. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public static class AgentBuilder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;
        BaseIndicatorView indicator;
        IAgentWebSettings settings;
        final Map<String, Object> jsInterfaces = new HashMap<>();
        android.webkit.WebChromeClient webChromeClient;
        android.webkit.WebViewClient webViewClient;
        AgentWebUIControllerImplBase uiController = new AgentWebUIControllerImplBase();
        final Map<String, Map<String, String>> headers = new HashMap<>();
        int errorLayout = -1;
        int errorClickId = -1;
        SecurityType securityType = SecurityType.DEFAULT_CHECK;
        DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
        PermissionInterceptor permissionInterceptor;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            this.parent = parent;
            this.layoutParams = lp;
            return this;
        }

        /** The default indicator: none is laid over the page here. */
        public AgentBuilder useDefaultIndicator() {
            return this;
        }

        public AgentBuilder setCustomIndicator(BaseIndicatorView indicator) {
            this.indicator = indicator;
            return this;
        }

        public AgentBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public AgentBuilder addJavascriptInterface(String name, Object bridge) {
            jsInterfaces.put(name, bridge);
            return this;
        }

        public AgentBuilder setWebChromeClient(android.webkit.WebChromeClient client) {
            this.webChromeClient = client;
            return this;
        }

        public AgentBuilder setWebViewClient(android.webkit.WebViewClient client) {
            this.webViewClient = client;
            return this;
        }

        public AgentBuilder setAgentWebUIController(AgentWebUIControllerImplBase controller) {
            this.uiController = controller;
            return this;
        }

        /** The header goes with every load of a page under baseUrl. */
        public AgentBuilder additionalHttpHeader(String baseUrl, String key, String value) {
            Map<String, String> map = headers.get(baseUrl);
            if (map == null) {
                map = new HashMap<>();
                headers.put(baseUrl, map);
            }
            map.put(key, value);
            return this;
        }

        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            this.errorLayout = layoutRes;
            this.errorClickId = clickViewId;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType type) {
            this.securityType = type;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            this.openOtherPageWays = ways;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }
}
