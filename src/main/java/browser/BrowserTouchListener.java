/*
 * On every touch, tells the WebView's ancestors whether to intercept using the flag fixed at
 * construction, then returns false so the WebView still handles the event.
 */
package browser;

import android.view.MotionEvent;
import android.view.View;

public class BrowserTouchListener implements View.OnTouchListener {
    public final boolean disallowIntercept;
    public final BrowserFragment fragment;

    public BrowserTouchListener(BrowserFragment fragment, boolean flag) {
        this.fragment = fragment;
        this.disallowIntercept = flag;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        fragment.webView.requestDisallowInterceptTouchEvent(this.disallowIntercept);
        return false;
    }
}
