// Stands in for DialogX's BaseDialog: shows a dialog view in an android.app.Dialog over the top activity.
package com.kongzue.dialogx.interfaces;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.kongzue.dialogx.DialogX;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDialog {

    private static final List<BaseDialog> showing = new ArrayList<>();

    private Activity activity;
    private Dialog dialog;
    private View dialogView;

    // Dialogs now showing, oldest first.
    public static List<BaseDialog> getRunningDialogList() {
        return showing;
    }

    // The activity this dialog shows in.
    public Activity getOwnActivity() {
        return activity;
    }

    // The dialog's view, null while it is not showing.
    public View getDialogView() {
        return dialogView;
    }

    protected static Activity ownerActivity() {
        Activity top = DialogX.topActivity();
        if (top == null) {
            throw new IllegalStateException("DialogX: no activity to show in (call DialogX.init(context) first)");
        }
        return top;
    }

    protected static CharSequence text(Context context, CharSequence text, int resId) {
        if (text != null) {
            return text;
        }
        return resId != 0 ? context.getText(resId) : null;
    }

    // Shows view in a window over activity; BOTTOM gravity spans the width.
    protected void attach(Activity activity, View view, int gravity, boolean cancelable) {
        this.activity = activity;
        this.dialogView = view;
        view.setTag(this);
        Dialog d = new Dialog(activity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(view);
        d.setCancelable(cancelable);
        d.setCanceledOnTouchOutside(cancelable);
        Window window = d.getWindow();
        window.setGravity(gravity);
        if (gravity == Gravity.BOTTOM) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        d.setOnDismissListener(di -> {
            showing.remove(this);
            dialogView = null;
            dialog = null;
        });
        dialog = d;
        showing.add(this);
        d.show();
    }

    protected void detach() {
        Dialog d = dialog;
        if (d == null) {
            return;
        }
        if (activity.isDestroyed()) {
            // Its window went with the activity.
            showing.remove(this);
            dialogView = null;
            dialog = null;
        } else {
            d.dismiss();
        }
    }

    protected boolean isShowing() {
        return dialog != null;
    }
}
