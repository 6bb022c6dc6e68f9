/*
 * Supplies the bottom-menu resources for the material style: day and night dialog layouts, divider
 * drawables and menu text colors, plus the single- and multi-selection images, with touch sliding
 * turned on. Instances are made by MaterialDialogStyle.overrideBottomDialogRes, which passes
 * itself in as the outer style.
 */
package app.dialog.style;

import com.kongzue.dialogx.R;
import com.kongzue.dialogx.interfaces.DialogXStyle;

public class MaterialBottomMenuStyle extends DialogXStyle.BottomDialogRes {

    public final MaterialDialogStyle dialogStyle;

    /**
     * The qualified super call binds this inner-class instance to the given outer style, so a null
     * argument throws NullPointerException before the field is assigned.
     */
    public MaterialBottomMenuStyle(MaterialDialogStyle materialDialogStyle) {
        // 内部类构造需要外部样式实例
        materialDialogStyle.super();
        this.dialogStyle = materialDialogStyle;
    }


    @Override
    public boolean touchSlide() {
        return true;
    }

    @Override
    public int overrideMenuDividerDrawableRes(boolean day) {
        return day ? R.drawable.rect_dialogx_material_menu_split_divider : R.drawable.rect_dialogx_material_menu_split_divider_night;
    }

    @Override
    public int overrideMenuDividerHeight(boolean day) {
        // The divider height is 1 whether day is true or false.
        return 1;
    }

    @Override
    public int overrideMenuItemLayout(boolean day, int topInsert, int bottomInsert, boolean isHalfScreen) {
        // Returns 0 whatever the arguments; 0 is never a valid Android resource ID, so no item
        // layout is supplied here.
        return 0;
    }

    @Override
    public int overrideSelectionMenuBackgroundColor(boolean day) {
        // Also 0 for both day and night, so no selection background color resource is given.
        return 0;
    }

    @Override
    public int overrideDialogLayout(boolean day) {
        return day ? R.layout.layout_dialogx_bottom_material : R.layout.layout_dialogx_bottom_material_dark;
    }

    @Override
    public int overrideMenuTextColor(boolean day) {
        return day ? R.color.black90 : R.color.white90;
    }

    @Override
    public boolean selectionImageTint(boolean day) {
        // With tinting off, the selection images below are shown with their own colors, and only
        // the selected flag picks between them; day is ignored.
        return false;
    }

    @Override
    public int overrideSelectionImage(boolean day, boolean selected) {
        return selected ? R.mipmap.img_dialogx_bottom_menu_material_item_selection : R.mipmap.img_dialogx_bottom_menu_material_item_non_select;
    }

    @Override
    public int overrideMultiSelectionImage(boolean day, boolean selected) {
        return selected ? R.mipmap.img_dialogx_bottom_menu_material_item_multi_selection : R.mipmap.img_dialogx_bottom_menu_material_item_non_multi_select;
    }

}
