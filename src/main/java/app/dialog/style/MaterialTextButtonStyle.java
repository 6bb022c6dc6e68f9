/*
 * Gives the material style's vertical buttons their backgrounds: cancel, OK and other buttons all
 * share the light drawable by day and the night drawable otherwise, whatever their index.
 * Instances are made by MaterialDialogStyle.overrideVerticalButtonRes with the outer style passed
 * in.
 */
package app.dialog.style;

import com.kongzue.dialogx.R;
import com.kongzue.dialogx.interfaces.DialogXStyle;

public class MaterialTextButtonStyle extends DialogXStyle.VerticalButtonRes {

    public final MaterialDialogStyle dialogStyle;

    /**
     * The qualified super call needs a non-null outer style; null throws NullPointerException
     * here.
     */
    public MaterialTextButtonStyle(MaterialDialogStyle materialDialogStyle) {
        // 内部类构造需要外部样式实例
        materialDialogStyle.super();
        this.dialogStyle = materialDialogStyle;
    }

    @Override
    public int overrideVerticalCancelButtonBackgroundRes(int index, boolean day) {
        return day ? R.drawable.button_dialogx_material_light : R.drawable.button_dialogx_material_night;
    }

    @Override
    public int overrideVerticalOkButtonBackgroundRes(int index, boolean day) {
        return day ? R.drawable.button_dialogx_material_light : R.drawable.button_dialogx_material_night;
    }

    @Override
    public int overrideVerticalOtherButtonBackgroundRes(int index, boolean day) {
        return day ? R.drawable.button_dialogx_material_light : R.drawable.button_dialogx_material_night;
    }

}
