/*
 * A clickable text span that, when clicked, puts its own span id into a Bundle under KEY and asks
 * the stored node-info callback to perform actionId with that Bundle.
 */
package app.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibleClickableSpan extends ClickableSpan {
    public final int spanId;
    public final AccessibilityNodeInfoCompat callback;
    public final int actionId;
    /**
     * Bundle key under which onClick stores spanId.
     */
    static final String KEY = "ACCESSIBILITY_CLICKABLE_SPAN_ID";
    public AccessibleClickableSpan(int id, AccessibilityNodeInfoCompat cb, int actId) {
        spanId = id; callback = cb; actionId = actId;
    }
    @Override
    public void onClick(View widget) {
        Bundle b = new Bundle();
        b.putInt(KEY, spanId);
        callback.performAction(actionId, b);
    }
}
