/*
 * Configures the material wait tip: no blur, a background color resource of 0, a radius of -1 and
 * a new ProgressView as the wait indicator. Instances are made by
 * MaterialDialogStyle.overrideWaitTipRes with the outer style passed in.
 */
package app.dialog.style;

import android.content.Context;

import com.kongzue.dialogx.R;
import com.kongzue.dialogx.interfaces.DialogXStyle;
import com.kongzue.dialogx.interfaces.ProgressViewInterface;
import com.kongzue.dialogx.util.views.ProgressView;

/**
 * overrideWaitLayout gives one layout for day and night, while overrideTextColorRes picks white by
 * day and black by night.
 */
public class MaterialWaitStyle extends DialogXStyle.WaitTipRes {

    public final MaterialDialogStyle dialogStyle;

    /**
     * The qualified super call needs a non-null outer style; null throws NullPointerException
     * here.
     */
    public MaterialWaitStyle(MaterialDialogStyle materialDialogStyle) {
        // 内部类构造需要外部样式实例
        materialDialogStyle.super();
        this.dialogStyle = materialDialogStyle;
    }

    @Override
    public boolean blurBackground() {
        return false;
    }

    @Override
    public int overrideBackgroundColorRes(boolean day) {
        // Returns 0 for day and night alike, so no background color resource is supplied.
        return 0;
    }

    @Override
    public int overrideRadiusPx() {
        return -1;
    }

    @Override
    public int overrideTextColorRes(boolean day) {
        return day ? R.color.white : R.color.black;
    }

    @Override
    public int overrideWaitLayout(boolean day) {
        return R.layout.layout_dialogx_wait;
    }

    @Override
    public ProgressViewInterface overrideWaitView(Context context, boolean day) {
        // A new ProgressView is built on each call from the given context; day does not change it.
        return new ProgressView(context);
    }

}
