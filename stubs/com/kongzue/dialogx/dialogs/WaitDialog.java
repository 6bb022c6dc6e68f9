// Stands in for DialogX's WaitDialog: one centred progress spinner with a message until dismissed.
package com.kongzue.dialogx.dialogs;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.util.views.ProgressView;

public class WaitDialog extends BaseDialog {

    private static WaitDialog current;

    // Shows with a message resource.
    public static WaitDialog show(int messageRes) {
        Activity activity = ownerActivity();
        return showNew(new WaitDialog(), activity, activity.getText(messageRes), true);
    }

    // Shows with a message text.
    public static WaitDialog show(CharSequence message) {
        return showNew(new WaitDialog(), ownerActivity(), message, true);
    }

    public static void dismiss() {
        if (current != null) {
            current.detach();
            current = null;
        }
    }

    // Replaces the dialog showing now, if any.
    protected static <T extends WaitDialog> T showNew(T dialog, Activity activity, CharSequence message, boolean progress) {
        dismiss();
        float density = activity.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        if (progress) {
            root.addView(new ProgressView(activity));
        }
        TextView messageView = new TextView(activity);
        messageView.setText(message);
        messageView.setGravity(Gravity.CENTER);
        messageView.setVisibility(message == null || message.length() == 0 ? View.GONE : View.VISIBLE);
        root.addView(messageView);
        current = dialog;
        dialog.attach(activity, root, Gravity.CENTER, false);
        return dialog;
    }
}
