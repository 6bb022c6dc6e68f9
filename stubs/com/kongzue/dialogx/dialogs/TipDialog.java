// Stands in for DialogX's TipDialog: a wait dialog's message without the spinner, closing itself.
package com.kongzue.dialogx.dialogs;

import android.app.Activity;

public class TipDialog extends WaitDialog {

    private static final long SHOW_MILLIS = 1500;

    // Shows a message resource for a moment.
    public static TipDialog show(int messageRes) {
        Activity activity = ownerActivity();
        TipDialog tip = showNew(new TipDialog(), activity, activity.getText(messageRes), false);
        tip.getDialogView().postDelayed(() -> {
            if (tip.isShowing()) {
                tip.detach();
            }
        }, SHOW_MILLIS);
        return tip;
    }
}
