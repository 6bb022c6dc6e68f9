/*
 * Exposes a JavaScript-callable method that opens a one-image preview. The page passes an image
 * string, which becomes a single ImageInfo in a list sent to ImagePreviewActivity.
 */
package com.ss.nima.module.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;
import com.ss.base.preview.ImageInfo;
import com.ss.base.preview.ImagePreviewActivity;
import com.ss.common.util.FontTextUtils;

import java.util.ArrayList;

public final class ImagePreviewBridge {
    public AgentWeb agentWeb;
    public Context context;

    public ImagePreviewBridge(AgentWeb agentWeb, Context context) {
        this.agentWeb = agentWeb;
        this.context = context;
    }

    /**
     * Only methods annotated like this can be called from page script. WebView runs such calls on
     * its own background thread, not the UI thread.
     */
    @JavascriptInterface
    public final void onResultForScript(String result) {

        if (result != null) {

            ArrayList<ImageInfo> list = new ArrayList<>();
            // Both ImageInfo fields get the same converted string.
            ImageInfo imageInfo = new ImageInfo(FontTextUtils.convert(result), FontTextUtils.convert(result));
            list.add(imageInfo);

            Intent intent = new Intent(context, ImagePreviewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("IMAGE_INFO", list);
            // The list goes under IMAGE_INFO and TYPE_FROM is set to 2 for ImagePreviewActivity to
            // read.
            bundle.putInt("TYPE_FROM", 2);
            intent.putExtras(bundle);
            // A null result or a null context means nothing is started.
            if (context != null) {
                context.startActivity(intent);
            }
        }
    }

}
