// Stands in for AgentWeb's AgentWebUIControllerImplBase (com.just.agentweb, not served): the UI answers an AgentWeb asks for.
package com.just.agentweb;

import android.os.Handler;
import android.os.Message;

public class AgentWebUIControllerImplBase {

    /** A download the page forces: by default it goes ahead at once. */
    public void onForceDownloadAlert(String url, Handler.Callback callback) {
        if (callback != null) {
            callback.handleMessage(Message.obtain());
        }
    }
}
