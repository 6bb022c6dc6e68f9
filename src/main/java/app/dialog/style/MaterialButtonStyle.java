/*
 * Gives the material style's horizontal buttons their backgrounds: cancel, OK and other buttons
 * all get the light drawable by day and the night drawable otherwise, whatever their index.
 * Instances are made by MaterialDialogStyle.overrideHorizontalButtonRes with the outer style
 * passed in.
 */
package app.dialog.style;

import com.kongzue.dialogx.R;
import com.kongzue.dialogx.interfaces.DialogXStyle;

public class MaterialButtonStyle extends DialogXStyle.HorizontalButtonRes {

    public final MaterialDialogStyle dialogStyle;

    /**
     * The qualified super call needs a non-null outer style; null throws NullPointerException
     * here.
     */
    public MaterialButtonStyle(MaterialDialogStyle materialDialogStyle) {
        // 内部类构造需要外部样式实例
        materialDialogStyle.super();
        this.dialogStyle = materialDialogStyle;
    }

    @Override
    public int overrideHorizontalCancelButtonBackgroundRes(int index, boolean day) {
        return day ? R.drawable.button_dialogx_material_light : R.drawable.button_dialogx_material_night;
    }

    @Override
    public int overrideHorizontalOkButtonBackgroundRes(int index, boolean day) {
        return day ? R.drawable.button_dialogx_material_light : R.drawable.button_dialogx_material_night;
    }

    @Override
    public int overrideHorizontalOtherButtonBackgroundRes(int index, boolean day) {
        return day ? R.drawable.button_dialogx_material_light : R.drawable.button_dialogx_material_night;
    }

}
