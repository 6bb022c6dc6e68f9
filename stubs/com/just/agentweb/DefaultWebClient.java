// Stands in for AgentWeb's DefaultWebClient (com.just.agentweb, not served): how links to other apps are opened.
package com.just.agentweb;

public class DefaultWebClient extends WebViewClient {

    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }
}
