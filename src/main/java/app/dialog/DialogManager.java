package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.List;

import app.base.ActivityTracker;
import dialog.DialogController;

/**
 * App-wide holder of the dialog provider that a module installs at start (getDialogHelper is null
 * until then), of the alert view and of the app's build configuration.
 */
public class DialogManager {

    private static final DialogManager instance = new DialogManager();

    public static DialogManager getInstance() {
        return instance;
    }

    /**
     * Shows the app's common dialogs.
     */
    public interface DialogProvider {
        /**
         * onConfirm runs when the confirm button is pressed; cancel only closes the dialog.
         */
        void showConfirmDialog(String title, String message, String confirmText, String cancelText,
                               View.OnClickListener onConfirm);
    }

    public static class Config {
        /**
         * The build flavor, sent with every request.
         */
        public String flavor = "default";

        public String getFlavor() {
            return flavor;
        }
    }

    /**
     * Shows a layout in a dialog over the app's current activity, one at a time, and short
     * messages.
     */
    public static class AlertView {

        /**
         * Gets the inflated layout before the dialog shows, to fill it and set its listeners.
         */
        public interface OnBindView {
            void onBind(View view);
        }

        private AlertDialog dialog;

        /**
         * Empty title, message or button texts are left out; the buttons only close the dialog.
         * A dialog still showing is closed first.
         */
        public void showCustomView(String title, String message, String confirmText, String cancelText,
                                   int layoutId, OnBindView onBind, DialogInterface.OnDismissListener onDismiss) {
            Activity activity = currentActivity();
            if (activity == null) {
                return;
            }
            dismiss();
            View view = LayoutInflater.from(activity).inflate(layoutId, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity).setView(view);
            if (!TextUtils.isEmpty(title)) builder.setTitle(title);
            if (!TextUtils.isEmpty(message)) builder.setMessage(message);
            if (!TextUtils.isEmpty(confirmText)) builder.setPositiveButton(confirmText, null);
            if (!TextUtils.isEmpty(cancelText)) builder.setNegativeButton(cancelText, null);
            final AlertDialog shown = builder.create();
            shown.setOnDismissListener(d -> {
                if (dialog == shown) dialog = null;
                if (onDismiss != null) onDismiss.onDismiss(d);
            });
            if (onBind != null) {
                onBind.onBind(view);
            }
            dialog = shown;
            shown.show();
        }

        public void showMessage(String text) {
            Activity activity = currentActivity();
            if (activity != null) {
                Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Closes the dialog that showCustomView opened, if it still shows.
         */
        public void dismiss() {
            AlertDialog current = dialog;
            dialog = null;
            if (current != null && current.isShowing()) {
                current.dismiss();
            }
        }
    }

    // The tracked current activity, or else the newest one still alive; null when there is none.
    public static Activity currentActivity() {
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

    private final Config config = new Config();
    private final AlertView alertView = new AlertView();
    private DialogProvider dialogProvider;

    public Config getConfig() {
        return config;
    }

    public void setDialogProvider(DialogProvider dialogProvider) {
        this.dialogProvider = dialogProvider;
    }

    public DialogProvider getDialogHelper() {
        return dialogProvider;
    }

    private DialogController dialogController;

    public void setDialogHandler(DialogController dialogController) {
        this.dialogController = dialogController;
    }

    /**
     * Null until a module installs its handler.
     */
    public DialogController getDialogController() {
        return dialogController;
    }

    /**
     * A dialog over the current activity; null while there is none.
     */
    public popup.DialogController getCurrentDialog() {
        Activity activity = currentActivity();
        return activity == null ? null : new popup.DialogController(activity);
    }

    /**
     * Null while no activity is there to show a dialog in.
     */
    public AlertView getAlertView() {
        return currentActivity() == null ? null : alertView;
    }
}
