package popup;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * A dialog over one activity that shows a layout with a title, a message and up to three buttons.
 * DialogManager.getCurrentDialog() gives one for the current activity.
 */
public class DialogController {

    public interface ButtonListener {
        void onFirstClick();

        void onShareClick();

        void onThirdClick();
    }

    /**
     * Gets the inflated layout once the dialog shows.
     */
    public interface DialogShowListener {
        void onShow(View view);
    }

    private final Activity activity;

    public DialogController(Activity activity) {
        this.activity = activity;
    }

    /**
     * The share button calls onShareClick and the cancel button onThirdClick; an empty text leaves
     * its button out. Both buttons close the dialog.
     */
    public void show(String title, String message, String shareText, String cancelText, int layoutId,
                     DialogShowListener showListener, ButtonListener buttonListener) {
        View view = LayoutInflater.from(activity).inflate(layoutId, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setView(view);
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        if (!TextUtils.isEmpty(message)) builder.setMessage(message);
        if (!TextUtils.isEmpty(shareText)) {
            builder.setPositiveButton(shareText, (d, which) -> {
                if (buttonListener != null) buttonListener.onShareClick();
            });
        }
        if (!TextUtils.isEmpty(cancelText)) {
            builder.setNegativeButton(cancelText, (d, which) -> {
                if (buttonListener != null) buttonListener.onThirdClick();
            });
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        if (showListener != null) {
            showListener.onShow(view);
        }
    }
}
