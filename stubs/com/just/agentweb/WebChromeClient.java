// Stands in for AgentWeb's WebChromeClient (com.just.agentweb, not served): the chrome client an AgentWeb is given.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
