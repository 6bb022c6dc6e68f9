package dialog;

import android.view.View;

/**
 * The app's common dialogs, shown by the handler a module installs on DialogManager
 * (setDialogHandler); DialogManager.getDialogController() is null until then.
 */
public interface DialogController {

    /**
     * The choices of showOptions: the left button deletes, the right one saves.
     */
    interface OptionsCallback {
        void onSave();

        void onDelete();

        void onCancel();
    }

    /**
     * onConfirm runs when the confirm button is pressed; cancel only closes the dialog.
     */
    void showConfirm(String title, String message, String confirmText, String cancelText,
                     View.OnClickListener onConfirm);

    /**
     * A null or empty midText leaves the middle button out.
     */
    void showOptions(String title, String message, String leftText, String midText, String rightText,
                     OptionsCallback callback);

    void showMessage(String text);

    /**
     * Gets the text typed into showInputDialog's field when confirm is pressed.
     */
    interface InputCallback {
        void onInput(String text);
    }

    void showInputDialog(String title, String hint, String content, String confirmText, String maxLength,
                         InputCallback callback);
}
