// Stands in for AgentWeb's WebViewClient (com.just.agentweb, not served): the page client an AgentWeb is given.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
