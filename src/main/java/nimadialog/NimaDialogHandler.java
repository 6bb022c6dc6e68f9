package nimadialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;


import app.dialog.DialogManager;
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
            if (onConfirm != null) onConfirm.onClick(((AlertDialog) d).getButton(which));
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
        Activity activity = DialogManager.currentActivity();
        if (activity != null) {
            Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showInputDialog(String title, String hint, String content, String confirmText, String maxLength,
                                InputCallback callback) {
        Activity activity = DialogManager.currentActivity();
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
        Activity activity = DialogManager.currentActivity();
        if (activity == null) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        if (!TextUtils.isEmpty(message)) builder.setMessage(message);
        return builder;
    }
}
