package nimadialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.List;

import app.base.ActivityTracker;
import dialog.DialogController;

/**
 * The nima module's common dialogs, shown over the current activity. NimaComponent installs it on
 * DialogManager. With no activity alive nothing shows.
 */
public class NimaDialogHandler implements DialogController {

    @Override
    public void showConfirm(String title, String message, String confirmText, String cancelText,
                            View.OnClickListener onConfirm) {
        AlertDialog.Builder builder = builder(title, message);
        if (builder == null) {
            return;
        }
        builder.setPositiveButton(confirmText, (d, which) -> {
            if (onConfirm != null) onConfirm.onClick(null);
        });
        builder.setNegativeButton(cancelText, null);
        builder.show();
    }

    @Override
    public void showOptions(String title, String message, String leftText, String midText, String rightText,
                            OptionsCallback callback) {
        AlertDialog.Builder builder = builder(title, message);
        if (builder == null) {
            return;
        }
        builder.setNegativeButton(leftText, (d, which) -> {
            if (callback != null) callback.onDelete();
        });
        if (!TextUtils.isEmpty(midText)) {
            builder.setNeutralButton(midText, (d, which) -> {
                if (callback != null) callback.onCancel();
            });
        }
        builder.setPositiveButton(rightText, (d, which) -> {
            if (callback != null) callback.onSave();
        });
        builder.show();
    }

    @Override
    public void showMessage(String text) {
        Activity activity = currentActivity();
        if (activity != null) {
            Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showInputDialog(String title, String hint, String content, String confirmText, String maxLength,
                                InputCallback callback) {
        Activity activity = currentActivity();
        if (activity == null) {
            return;
        }
        EditText input = new EditText(activity);
        input.setHint(hint);
        input.setText(content);
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(input)
                .setPositiveButton(confirmText, (d, which) -> {
                    if (callback != null) callback.onInput(input.getText().toString());
                })
                .show();
    }

    private static AlertDialog.Builder builder(String title, String message) {
        Activity activity = currentActivity();
        if (activity == null) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        if (!TextUtils.isEmpty(message)) builder.setMessage(message);
        return builder;
    }

    // The tracked current activity, or else the newest one still alive.
    private static Activity currentActivity() {
        Activity activity = ActivityTracker.hasCurrentActivity() ? ActivityTracker.getCurrentActivityRef().get() : null;
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            return activity;
        }
        List<WeakReference<AppCompatActivity>> refs = ActivityTracker.getActivityRefs();
        for (int i = refs.size() - 1; i >= 0; i--) {
            Activity alive = refs.get(i).get();
            if (alive != null && !alive.isFinishing() && !alive.isDestroyed()) {
                return alive;
            }
        }
        return null;
    }
}
