package nimadialog;

import android.view.View;

import app.dialog.DialogManager;

/**
 * The nima module's confirm dialog for DialogManager's provider slot, shown by NimaDialogHandler.
 */
public class NimaDialogProvider implements DialogManager.DialogProvider {

    private final NimaDialogHandler handler = new NimaDialogHandler();

    @Override
    public void showConfirmDialog(String title, String message, String confirmText, String cancelText,
                                  View.OnClickListener onConfirm) {
        handler.showConfirm(title, message, confirmText, cancelText, onConfirm);
    }
}
