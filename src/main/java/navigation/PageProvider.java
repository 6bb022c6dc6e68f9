package navigation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import app.base.ActivityTracker;

import com.ss.common.util.ToastUtils2;
import com.ss.nima.R;

/**
 * Opens pages that another app provides. The scanner answers the current activity's
 * onActivityResult with request code 1.
 */
public final class PageProvider {

    public static final int REQUEST_SCAN = 1;

    public void openScanner() {
        Activity activity = ActivityTracker.hasCurrentActivity() ? ActivityTracker.getCurrentActivityRef().get() : null;
        if (activity == null) {
            return;
        }
        try {
            activity.startActivityForResult(new Intent("com.google.zxing.client.android.SCAN"), REQUEST_SCAN);
        } catch (ActivityNotFoundException e) {
            ToastUtils2.show(R.string.scanner_unavailable);
        }
    }
}
