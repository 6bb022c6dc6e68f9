package com.ss.baseui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Top bar of a screen: a left (back) image, a centred title, and a right image or text action.
 * An action shows only once it has an image or a text.
 */
public class TitleBar extends RelativeLayout {

    private final ImageView leftImageView;
    private final TextView titleView;
    private final ImageView rightImageView;
    private final TextView rightTextView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.nn_layout_title_bar, this);
        leftImageView = findViewById(R.id.iv_left_action_img);
        titleView = findViewById(R.id.tv_title);
        rightImageView = findViewById(R.id.iv_right_action_img);
        rightTextView = findViewById(R.id.tv_right_action_text);
        // A background given in the layout stays.
        if (getBackground() == null) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        CharSequence title = a.getText(R.styleable.TitleBar_title);
        CharSequence rightText = a.getText(R.styleable.TitleBar_rightActionText);
        a.recycle();
        if (title != null) {
            setTitle(title);
        }
        if (rightText != null) {
            setRightActionText(rightText);
        }
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitleColorRes(int colorRes) {
        titleView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /** 0 hides the left image. */
    public void setLeftActionDrawable(int resId) {
        setActionImage(leftImageView, resId);
    }

    /** 0 hides the right image. */
    public void setRightActionDrawable(int resId) {
        setActionImage(rightImageView, resId);
    }

    public void setRightActionText(int resId) {
        setRightActionText(getContext().getText(resId));
    }

    private void setRightActionText(CharSequence text) {
        rightTextView.setText(text);
        rightTextView.setVisibility(VISIBLE);
    }

    public void setOnLeftImageClick(View.OnClickListener listener) {
        leftImageView.setOnClickListener(listener);
    }

    public void setOnRightImageClick(View.OnClickListener listener) {
        rightImageView.setOnClickListener(listener);
    }

    public void setOnRightTextClick(View.OnClickListener listener) {
        rightTextView.setOnClickListener(listener);
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    private static void setActionImage(ImageView view, int resId) {
        if (resId == 0) {
            view.setImageDrawable(null);
            view.setVisibility(GONE);
        } else {
            view.setImageResource(resId);
            view.setVisibility(VISIBLE);
        }
    }
}
