package app.dialog.style;

import android.content.Context;

import com.kongzue.dialogx.R;
import com.kongzue.dialogx.interfaces.DialogXStyle;
import com.kongzue.dialogx.interfaces.ProgressViewInterface;
import com.kongzue.dialogx.util.views.ProgressView;

/**
 * e gives one layout for day and night, while d picks white by day and black by night.
 */
public class MaterialWaitStyle extends DialogXStyle.WaitTipRes {

    public final MaterialDialogStyle dialogStyle;

    public MaterialWaitStyle(MaterialDialogStyle materialDialogStyle) {
        // 内部类构造需要外部样式实例
        materialDialogStyle.super();
        this.dialogStyle = materialDialogStyle;
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public int b(boolean day) {
        return 0;
    }

    @Override
    public int c() {
        return -1;
    }

    @Override
    public int d(boolean day) {
        return day ? R.color.white : R.color.black;
    }

    @Override
    public int e(boolean day) {
        return R.layout.layout_dialogx_wait;
    }

    @Override
    public ProgressViewInterface f(Context context, boolean day) {
        // A new ProgressView is built on every call, tied to the given context, and is never
        // reused.
        return new ProgressView(context);
    }

}
