// Stands in for DialogX's BottomDialog: title, message, custom view, cancel and OK buttons.
package com.kongzue.dialogx.dialogs;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

public class BottomDialog extends BaseDialog {

    private CharSequence title;
    private int titleRes;
    private CharSequence message;
    private OnBindView<BottomDialog> customView;
    private boolean cancelable = true;
    private CharSequence okText;
    private int okTextRes;
    private OnDialogButtonClickListener<BottomDialog> okListener;
    private CharSequence cancelText;
    private int cancelTextRes;
    private OnDialogButtonClickListener<BottomDialog> cancelListener;

    public BottomDialog() {
    }

    public BottomDialog(CharSequence title, CharSequence message, OnBindView<BottomDialog> customView) {
        this.title = title;
        this.message = message;
        this.customView = customView;
    }

    // Builds an empty dialog.
    public static BottomDialog build() {
        return new BottomDialog();
    }

    // Whether back or a tap outside closes it.
    public BottomDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    // Cancel button text and listener.
    public BottomDialog setCancelButton(int textRes, OnDialogButtonClickListener<BottomDialog> listener) {
        this.cancelTextRes = textRes;
        this.cancelListener = listener;
        return this;
    }

    // Cancel button text.
    public BottomDialog setCancelButton(CharSequence text) {
        this.cancelText = text;
        return this;
    }

    // Cancel button listener.
    public BottomDialog setCancelButtonClickListener(OnDialogButtonClickListener<BottomDialog> listener) {
        this.cancelListener = listener;
        return this;
    }

    // OK button text and listener.
    public BottomDialog setOkButton(int textRes, OnDialogButtonClickListener<BottomDialog> listener) {
        this.okTextRes = textRes;
        this.okListener = listener;
        return this;
    }

    public BottomDialog setOkButton(CharSequence text, OnDialogButtonClickListener<BottomDialog> listener) {
        this.okText = text;
        this.okListener = listener;
        return this;
    }

    // Title.
    public BottomDialog setTitle(int titleRes) {
        this.titleRes = titleRes;
        return this;
    }

    // Message.
    public BottomDialog setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    // Custom view, inflated and bound when shown.
    public BottomDialog setCustomView(OnBindView<BottomDialog> customView) {
        this.customView = customView;
        return this;
    }

    // Shows it in the top activity.
    public BottomDialog show() {
        if (isShowing()) {
            return this;
        }
        Activity activity = ownerActivity();
        float density = activity.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);

        CharSequence titleText = text(activity, title, titleRes);
        if (!TextUtils.isEmpty(titleText)) {
            TextView titleView = new TextView(activity);
            titleView.setText(titleText);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            root.addView(titleView);
        }
        if (!TextUtils.isEmpty(message)) {
            TextView messageView = new TextView(activity);
            messageView.setText(message);
            messageView.setPadding(0, pad / 2, 0, 0);
            root.addView(messageView);
        }
        if (customView != null) {
            root.addView(customView.inflateAndBind(this, root));
        }

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        addButton(buttons, text(activity, cancelText, cancelTextRes), cancelListener);
        addButton(buttons, text(activity, okText, okTextRes), okListener);
        if (buttons.getChildCount() > 0) {
            root.addView(buttons);
        }
        attach(activity, root, Gravity.BOTTOM, cancelable);
        return this;
    }

    // Dismisses it.
    public void dismiss() {
        detach();
    }

    private void addButton(LinearLayout buttons, CharSequence label, OnDialogButtonClickListener<BottomDialog> listener) {
        if (label == null) {
            return;
        }
        Button button = new Button(buttons.getContext());
        button.setText(label);
        button.setOnClickListener(v -> {
            if (listener == null || !listener.onClick(this, v)) {
                dismiss();
            }
        });
        buttons.addView(button);
    }
}
