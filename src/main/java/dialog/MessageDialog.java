package dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import app.base.ActivityTracker;

import com.kongzue.dialogx.interfaces.OnBindView;

/**
 * A message with a title and an OK button (or a confirm and a cancel button) over the current
 * activity; nothing shows while there is none.
 */
public class MessageDialog {

    /** Called on the confirm button; the dialog closes when the listener returns false. */
    public interface OnConfirmListener {
        boolean onConfirm(MessageDialog dialog, View v);
    }

    private int titleRes;
    private CharSequence title;
    private CharSequence message;
    private int confirmRes;
    private int cancelRes;
    private OnConfirmListener confirmListener;
    private AlertDialog shown;
    private CharSequence confirmText;
    private CharSequence cancelText;
    private FrameLayout customHolder;

    /** Shown at once; setCustomView then puts a view under the message. */
    public static MessageDialog show(CharSequence title, CharSequence message, CharSequence confirmText,
                                     CharSequence cancelText) {
        MessageDialog dialog = new MessageDialog();
        dialog.title = title;
        dialog.message = message;
        dialog.confirmText = confirmText;
        dialog.cancelText = cancelText;
        dialog.show();
        return dialog;
    }

    public MessageDialog setCustomView(OnBindView<MessageDialog> bindView) {
        if (customHolder != null) {
            customHolder.removeAllViews();
            customHolder.addView(bindView.inflateAndBind(this, customHolder));
        }
        return this;
    }

    public static MessageDialog build() {
        return new MessageDialog();
    }

    public static MessageDialog create() {
        return new MessageDialog();
    }

    public MessageDialog setTitle(int titleRes) {
        this.titleRes = titleRes;
        return this;
    }

    public MessageDialog setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public MessageDialog setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public MessageDialog setCancelText(int cancelRes) {
        this.cancelRes = cancelRes;
        return this;
    }

    public MessageDialog setConfirm(int confirmRes, OnConfirmListener listener) {
        this.confirmRes = confirmRes;
        this.confirmListener = listener;
        return this;
    }

    public void dismiss() {
        if (shown != null) {
            shown.dismiss();
        }
    }

    public void show() {
        Activity activity = ActivityTracker.hasCurrentActivity() ? ActivityTracker.getCurrentActivityRef().get() : null;
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        customHolder = new FrameLayout(activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(message).setView(customHolder);
        if (confirmText != null) {
            builder.setPositiveButton(confirmText, null);
        } else {
            builder.setPositiveButton(confirmRes != 0 ? confirmRes : android.R.string.ok, null);
        }
        if (cancelText != null) {
            builder.setNegativeButton(cancelText, null);
        } else if (cancelRes != 0) {
            builder.setNegativeButton(cancelRes, null);
        }
        if (title != null) {
            builder.setTitle(title);
        } else if (titleRes != 0) {
            builder.setTitle(titleRes);
        }
        shown = builder.show();
        if (confirmListener != null) {
            View ok = shown.getButton(DialogInterface.BUTTON_POSITIVE);
            ok.setOnClickListener(v -> {
                if (!confirmListener.onConfirm(this, v)) {
                    dismiss();
                }
            });
        }
    }
}
