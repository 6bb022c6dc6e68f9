package app.dialog;

import android.view.View;

/**
 * App-wide holder of the dialog provider that a module installs at start (getDialogHelper is null
 * until then) and of the app's build configuration.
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

    private final Config config = new Config();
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
}
