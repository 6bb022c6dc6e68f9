// Stands in for AgentWeb's BaseIndicatorView (com.just.agentweb, not served): the page-loading indicator laid over the web view.
package com.just.agentweb;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseIndicatorView extends FrameLayout {

    public BaseIndicatorView(Context context) {
        this(context, null);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr < 0 ? 0 : defStyleAttr);
    }

    public abstract void show();

    public abstract void hide();

    public abstract void setProgress(int newProgress);

    public abstract FrameLayout.LayoutParams offerLayoutParams();
}
