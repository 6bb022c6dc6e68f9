// Stands in for DialogX's tip dialog (obfuscated b_2): a wait dialog's message without the spinner, closing itself.
package com.kongzue.dialogx.dialogs;

import android.app.Activity;

public class b_2 extends WaitDialog {

    private static final long SHOW_MILLIS = 1500;

    // Shows a message resource for a moment.
    public static b_2 o1(int messageRes) {
        Activity activity = ownerActivity();
        b_2 tip = showNew(new b_2(), activity, activity.getText(messageRes), false);
        tip.s().postDelayed(() -> {
            if (tip.isShowing()) {
                tip.detach();
            }
        }, SHOW_MILLIS);
        return tip;
    }
}
