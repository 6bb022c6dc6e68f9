// Stands in for DialogX's bottom message dialog (obfuscated a_2): title, message, custom view, cancel and OK buttons.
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

public class a_2 extends BaseDialog {

    private CharSequence title;
    private int titleRes;
    private CharSequence message;
    private OnBindView<a_2> customView;
    private boolean cancelable = true;
    private CharSequence okText;
    private int okTextRes;
    private OnDialogButtonClickListener<a_2> okListener;
    private CharSequence cancelText;
    private int cancelTextRes;
    private OnDialogButtonClickListener<a_2> cancelListener;

    public a_2() {
    }

    public a_2(CharSequence title, CharSequence message, OnBindView<a_2> customView) {
        this.title = title;
        this.message = message;
        this.customView = customView;
    }

    // Builds an empty dialog.
    public static a_2 T0() {
        return new a_2();
    }

    // Whether back or a tap outside closes it.
    public a_2 e1(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    // Cancel button text and listener.
    public a_2 a1(int textRes, OnDialogButtonClickListener<a_2> listener) {
        this.cancelTextRes = textRes;
        this.cancelListener = listener;
        return this;
    }

    // Cancel button text.
    public a_2 b1(CharSequence text) {
        this.cancelText = text;
        return this;
    }

    // Cancel button listener.
    public a_2 d1(OnDialogButtonClickListener<a_2> listener) {
        this.cancelListener = listener;
        return this;
    }

    // OK button text and listener.
    public a_2 h1(int textRes, OnDialogButtonClickListener<a_2> listener) {
        this.okTextRes = textRes;
        this.okListener = listener;
        return this;
    }

    public a_2 i1(CharSequence text, OnDialogButtonClickListener<a_2> listener) {
        this.okText = text;
        this.okListener = listener;
        return this;
    }

    // Title.
    public a_2 j1(int titleRes) {
        this.titleRes = titleRes;
        return this;
    }

    // Message.
    public a_2 g1(CharSequence message) {
        this.message = message;
        return this;
    }

    // Custom view, inflated and bound when shown.
    public a_2 f1(OnBindView<a_2> customView) {
        this.customView = customView;
        return this;
    }

    // Shows it in the top activity.
    public a_2 Z() {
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
    public void U0() {
        detach();
    }

    private void addButton(LinearLayout buttons, CharSequence label, OnDialogButtonClickListener<a_2> listener) {
        if (label == null) {
            return;
        }
        Button button = new Button(buttons.getContext());
        button.setText(label);
        button.setOnClickListener(v -> {
            if (listener == null || !listener.a(this, v)) {
                U0();
            }
        });
        buttons.addView(button);
    }
}
