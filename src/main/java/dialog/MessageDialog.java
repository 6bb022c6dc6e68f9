package dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import app.base.ActivityTracker;

/**
 * A message with a title and an OK button over the current activity; nothing shows while there
 * is none.
 */
public class MessageDialog {

    private int titleRes;
    private CharSequence message;

    public static MessageDialog build() {
        return new MessageDialog();
    }

    public MessageDialog setTitle(int titleRes) {
        this.titleRes = titleRes;
        return this;
    }

    public MessageDialog setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public void show() {
        Activity activity = ActivityTracker.hasCurrentActivity() ? ActivityTracker.getCurrentActivityRef().get() : null;
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(message)
                .setPositiveButton(android.R.string.ok, null);
        if (titleRes != 0) {
            builder.setTitle(titleRes);
        }
        builder.show();
    }
}
