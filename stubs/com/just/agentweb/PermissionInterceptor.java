// Stands in for AgentWeb's PermissionInterceptor (com.just.agentweb, not served): asked before a page's action needs permissions.
package com.just.agentweb;

public interface PermissionInterceptor {

    /** true stops the action. */
    boolean intercept(String url, String[] permissions, String action);
}
