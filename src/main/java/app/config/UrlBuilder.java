package app.config;

/**
 * Builds absolute URLs against the host in the backend.url system property when it is set (the
 * replacement server, stubs/server/BackendServer), else one of two hosts, chosen by useLocalServer.
 */
public class UrlBuilder {
    public static boolean useLocalServer;

    public static String buildMeUrl() {
        // Each info-page URL gets a fresh random UUID query value, so repeated calls produce
        // different URLs.
        return getBaseUrl() + "/info/me.html?i=" + java.util.UUID.randomUUID().toString();
    }

    public static String getBaseUrl() {
        // Read on every call, so setting backend.url or toggling useLocalServer only affects URLs
        // built afterwards. The property is a base URL with no slash at the end.
        String backendUrl = System.getProperty("backend.url");
        if (backendUrl != null && !backendUrl.isEmpty()) return backendUrl;
        return useLocalServer ?  "http://192.168.3.5:8001" : "http://server.example";
    }

    public static String buildBdUrl() {
        return getBaseUrl() + "/info/bd.html?i=" + java.util.UUID.randomUUID().toString();
    }

    public static String buildChatStreamUrl() {
        return getBaseUrl() + "/api/chat/stream";
    }

    public static String buildHeadImageUrl() {
        return getBaseUrl() + "/head.png";
    }

    public static String buildNpUrl() {
        return getBaseUrl() + "/info/np.html?i=" + java.util.UUID.randomUUID().toString();
    }

    public static String buildPrivatePolicyUrl() {
        return getBaseUrl() + "/info/policy_private.html?i=" + java.util.UUID.randomUUID().toString();
    }

    public static String buildProtocolPolicyUrl() {
        return getBaseUrl() + "/info/policy_protocol.html?i=" + java.util.UUID.randomUUID().toString();
    }

    public static String getSupportUrl(){
        return "https://support.qq.com/product/YOUR_PRODUCT_ID";
    }

    public static String buildVipPolicyUrl() {
        return getBaseUrl() + "/info/policy_vip.html?i=" + java.util.UUID.randomUUID().toString();
    }
}
