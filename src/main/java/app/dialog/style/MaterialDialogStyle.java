/*
 * Defines the material look for DialogX dialogs: horizontal and vertical button orders, a 1 px
 * split line, the default enter and exit animations and a light or dark layout. The
 * overrideBottomDialogRes, overrideHorizontalButtonRes, overrideVerticalButtonRes and
 * overrideWaitTipRes methods each build a new helper bound to this instance, so every call returns
 * a fresh object.
 */
package app.dialog.style;

import com.kongzue.dialogx.R;
import com.kongzue.dialogx.interfaces.DialogXStyle;

public class MaterialDialogStyle extends DialogXStyle {

    public static MaterialDialogStyle create() {
        return new MaterialDialogStyle();
    }

    @Override
    public int[] horizontalButtonOrder() {
        // A new array is made on each call, so a caller that changes the returned order does not
        // affect later calls.
        return new int[]{3, 4, 2, 1};
    }

    @Override
    public int[] verticalButtonOrder() {
        return new int[]{1, 3, 2};
    }

    @Override
    public int splitWidthPx() {
        return 1;
    }

    @Override
    public int enterAnimResId() {
        return R.anim.anim_dialogx_default_enter;
    }

    @Override
    public int exitAnimResId() {
        return R.anim.anim_dialogx_default_exit;
    }

    @Override
    public int splitColorRes(boolean light) {
        // Returns 0 for both light and dark, so no split color resource is supplied; splitWidthPx
        // still gives a width of 1.
        return 0;
    }

    @Override
    public int layout(boolean light) {
        return light ? R.layout.layout_dialogx_material : R.layout.layout_dialogx_material_dark;
    }

    @Override
    public DialogXStyle.BlurBackgroundSetting messageDialogBlurSettings() {
        // No blur settings are given for message dialogs.
        return null;
    }

    @Override
    public DialogXStyle.BottomDialogRes overrideBottomDialogRes() {
        // A new MaterialBottomMenuStyle is built on every call rather than cached.
        return new MaterialBottomMenuStyle(this); // 用于底部菜单对话框的样式
    }

    @Override
    public DialogXStyle.HorizontalButtonRes overrideHorizontalButtonRes() {
        return new MaterialButtonStyle(this);
    }

    @Override
    public DialogXStyle.VerticalButtonRes overrideVerticalButtonRes() {
        return new MaterialTextButtonStyle(this);
    }

    @Override
    public DialogXStyle.WaitTipRes overrideWaitTipRes() {
        return new MaterialWaitStyle(this); // 等待对话框的样式
    }
}
