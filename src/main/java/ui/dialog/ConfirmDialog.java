/*
 * Builds a confirmation dialog from one inflated layout with an optional title, message and up to
 * two buttons, set up through chained setters that return the dialog. initViews runs inside the
 * constructor, so every view field is bound before any setter is called. Each part keeps its
 * layout state until its setter runs. The cancel button cancels the dialog and the ok button
 * dismisses it, each after calling its listener.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.span.RichText;
import app.span.RichTextOptions;

import com.ss.baseui.R;
import com.ss.common.util.StringUtils;

/**
 * Desc: 自定义弹窗
 */

public class ConfirmDialog extends Dialog {
    public Context context;

    public TextView titleView;
    public TextView messageView;
    public TextView cancelView;
    public TextView okView;
    public ImageView tipImageView;
    public LinearLayout buttonContainer;
    public View buttonDivider;

    /**
     * Mirrors setCancelable, which decides whether the back key closes the dialog.
     */
    public boolean cancelable;
    public String cancelText;
    public String okText;

    public DialogInterface.OnCancelListener cancelListener;
    public OnOkListener okListener;

    public double widthRatio = 0.7;

    public ConfirmDialog(Context context, int themeResId, boolean cancelable) {
        super(context, themeResId);
        this.cancelable = cancelable;
        setCancelable(cancelable);
        this.context = context;

        // Runs after context is stored because inflation uses that field.
        initViews();
    }

    public final void showCancelText(String text) {
        RichText string = new RichText(text, new RichTextOptions());
        cancelView.setVisibility(View.VISIBLE);
        cancelView.setText(string);
        buttonContainer.setVisibility(View.VISIBLE);
        // The divider shows only when both buttons are visible, so setting either button after the
        // other turns it on.
        if (okView.getVisibility() == View.VISIBLE) {
            buttonDivider.setVisibility(View.VISIBLE);
        } else {
            buttonDivider.setVisibility(View.GONE);
        }
    }

    public final void showOkText(String text) {
        RichText string = new RichText(text, new RichTextOptions());
        okView.setVisibility(View.VISIBLE);
        okView.setText(string);
        buttonContainer.setVisibility(View.VISIBLE);
        if (cancelView.getVisibility() == View.VISIBLE) {
            buttonDivider.setVisibility(View.VISIBLE);
        } else {
            buttonDivider.setVisibility(View.GONE);
        }
    }

    public final void initViews() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.nn_common_style_dialog, null);
        setContentView(contentView);

        bindViews(contentView);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancelListener is called directly here; a listener passed to setCancelButton
                // goes through Dialog.setOnCancelListener instead and fires from cancel() below.
                if (cancelListener != null) {
                    cancelListener.onCancel(ConfirmDialog.this);
                }
                ConfirmDialog.this.cancel();
            }
        });
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (okListener != null) {
                    okListener.onOkClick();
                }
                // dismiss(), unlike cancel(), does not fire the dialog's OnCancelListener, so the
                // ok path never reaches cancel callbacks.
                ConfirmDialog.this.dismiss();
            }
        });

        // Touches outside the window never close the dialog, whatever cancelable says.
        setCanceledOnTouchOutside(false);
    }

    public final void bindViews(View view) {
        titleView = (TextView) view.findViewById(R.id.title);
        messageView = (TextView) view.findViewById(R.id.confirm_message_text);
        cancelView = (TextView) view.findViewById(R.id.cancel_btn);
        okView = (TextView) view.findViewById(R.id.ok_btn);
        tipImageView = (ImageView) view.findViewById(R.id.iv_tip_pic);
        buttonContainer = (LinearLayout) view.findViewById(R.id.btn_container);
        buttonDivider = view.findViewById(R.id.btn_divider);
    }

    /**
     * 对话框的取消按钮
     *
     * @param text              取消标题
     * @param cancelOnclickLinster 取消按钮的回调
     */
    public ConfirmDialog setCancelButton(String text, DialogInterface.OnCancelListener cancelOnclickLinster) {
        // Empty text changes nothing here, not even the listener.
        if (StringUtils.isNotEmpty(text)) {
            cancelText = text;
            showCancelText(text);
            if (cancelOnclickLinster != null) {
                setOnCancelListener(cancelOnclickLinster);
            }
        }
        return this;
    }

    /**
     * 对话框的取消按钮
     */
    public ConfirmDialog setCancelText(String text) {
        // Passing null keeps any cancel listener already registered.
        setCancelButton(text, null);
        return this;
    }

    public ConfirmDialog setOkButton(String text, OnOkListener okOnClickLinster) {
        // Empty text leaves the ok button hidden and its listener unchanged.
        if (StringUtils.isNotEmpty(text)) {
            okText = text;
            showOkText(text);
            if (okOnClickLinster != null) {
                setOkListener(okOnClickLinster);
            }
        }
        return this;
    }

    public ConfirmDialog setOkText(String text) {
        setOkButton(text, null);
        return this;
    }

    public ConfirmDialog setMessageText(String text) {
        // Keeps the message view's current gravity and changes only the text.
        return setMessageTextWithGravity(text, messageView.getGravity());
    }

    public ConfirmDialog setMessageTextWithGravity(String text, int gravity) {
        messageView.setText(text);
        messageView.setGravity(gravity);
        // Unlike the button and title setters, this shows the message even when the text is empty.
        messageView.setVisibility(View.VISIBLE);
        return this;
    }

    public ConfirmDialog setOkListener(OnOkListener okListener) {
        this.okListener = okListener;
        return this;
    }


    /**
     * Returns null for a null context, so callers must check before chaining. Dialogs made here
     * ignore the back key.
     */
    public static ConfirmDialog create(Context context) {
        if (context != null) {
            return new ConfirmDialog(context, R.style.BaseUINonoShadowDialog, false);
        }
        return null;
    }

    @Override
    public void onDetachedFromWindow() {
        // A dialog that is still showing is dismissed when its window detaches, before the base
        // class handles the detachment.
        if (this.isShowing()) {
            this.dismiss();
        }
        super.onDetachedFromWindow();
    }

    /**
     * 对话框的标题 富文本解析
     *
     * @param gavity   居中显示方式
     */
    public ConfirmDialog setTitleTextStyled(String text, int gavity, boolean isStyle) {
        if (StringUtils.isNotEmpty(text)) {
            // isStyle chooses between RichText parsing with RichTextOptions and the plain RichText
            // constructor.
            RichText titleText = isStyle ? new RichText(text, new RichTextOptions()) : new RichText(text);
            titleView.setText(titleText);
            titleView.setGravity(gavity);
            titleView.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * 对话框的标题
     */
    public ConfirmDialog setTitleText(String text) {
        // Keeps the title's current gravity and always applies styled parsing.
        return setTitleTextStyled(text, titleView.getGravity(), true);
    }

    public ConfirmDialog setTitleTextWithStyle(String text, boolean isStyle) {
        return setTitleTextStyled(text, titleView.getGravity(), isStyle);
    }


    /**
     * 标题的size
     */
    public ConfirmDialog setTitleTextSize(int sizeDp) {
        // DIP units ignore the user's font-size setting, unlike sp.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeDp);
        return this;
    }

    public ConfirmDialog showDialog() {
        // Returns this so show can end a chain of setters.
        show();
        return this;
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Called by the ok button's click handler just before the dialog dismisses.
     */
    public interface OnOkListener {
        void onOkClick();
    }
}
