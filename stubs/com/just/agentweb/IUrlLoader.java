// Stands in for AgentWeb's IUrlLoader (com.just.agentweb, not served): loads pages into an AgentWeb's WebView.
package com.just.agentweb;

import java.util.Map;

public interface IUrlLoader {
    void loadUrl(String url);

    void loadUrl(String url, Map<String, String> headers);

    void reload();
}
