/*
 * Shows page loading as a thin CoolIndicator bar inside AgentWeb's indicator slot. The constructor
 * creates the bar, gives it a library drawable and adds it with full-width, 3 dp layout
 * parameters. show makes the view visible and starts the bar, hide completes it, and setProgress
 * does nothing, so the bar runs on its own between the two.
 */
package com.ss.feature.modules.html;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.coolindicator.sdk.CoolIndicator;
import com.coolindicator.sdk.R;
import com.just.agentweb.AgentWebUtils;
import com.just.agentweb.BaseIndicatorView;

public class CoolIndicatorLayout extends BaseIndicatorView {

    public CoolIndicator indicator = null;

    public CoolIndicatorLayout(Context context) {
        this(context, null);
    }

    public CoolIndicatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public CoolIndicatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context must be an Activity, since CoolIndicator.create takes one; any other context
        // fails this cast.
        indicator = CoolIndicator.create((Activity) context);
        indicator.setProgressDrawable(context.getResources().getDrawable(R.drawable.default_drawable_indicator,context.getTheme()));
        addView(indicator,offerLayoutParams());
    }

    @Override
    public FrameLayout.LayoutParams offerLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AgentWebUtils.dp2px(getContext(), 3));
    }

    @Override
    public void setProgress(int newProgress) {
    }



    @Override
    public void show() {
        setVisibility(VISIBLE);
        indicator.start();
    }

    @Override
    public void hide() {
        // Visibility is left as it is; only the bar's completion is requested.
        indicator.complete();
    }
}
