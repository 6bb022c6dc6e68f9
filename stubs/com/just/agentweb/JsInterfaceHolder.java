// Stands in for AgentWeb's JsInterfaceHolder (com.just.agentweb, not served): puts Java objects into an AgentWeb's pages.
package com.just.agentweb;

public interface JsInterfaceHolder {

    /** The page reaches the object's @JavascriptInterface methods as window.NAME. */
    JsInterfaceHolder addJavaObject(String name, Object object);
}
