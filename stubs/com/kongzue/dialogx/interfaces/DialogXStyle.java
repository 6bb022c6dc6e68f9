// Stands in for DialogX's DialogXStyle and its sub-styles, as the app's style classes override them.
package com.kongzue.dialogx.interfaces;

import android.content.Context;

public abstract class DialogXStyle {

    // Enter animation.
    public abstract int enterAnimResId();

    // Exit animation.
    public abstract int exitAnimResId();

    public abstract int[] horizontalButtonOrder();

    // Dialog layout, light or dark.
    public abstract int layout(boolean light);

    public abstract BlurBackgroundSetting messageDialogBlurSettings();

    // Bottom menu style.
    public abstract BottomDialogRes overrideBottomDialogRes();

    // Horizontal button style.
    public abstract HorizontalButtonRes overrideHorizontalButtonRes();

    // Vertical button style.
    public abstract VerticalButtonRes overrideVerticalButtonRes();

    // Wait dialog style.
    public abstract WaitTipRes overrideWaitTipRes();

    public abstract int splitColorRes(boolean light);

    public abstract int splitWidthPx();

    public abstract int[] verticalButtonOrder();

    public abstract class BlurBackgroundSetting {
    }

    // Bottom menu style.
    public abstract class BottomDialogRes {

        // Layout, day or night.
        public abstract int overrideDialogLayout(boolean day);

        // Divider drawable.
        public abstract int overrideMenuDividerDrawableRes(boolean day);

        public abstract int overrideMenuDividerHeight(boolean day);

        public abstract int overrideMenuItemLayout(boolean day, int topInsert, int bottomInsert, boolean isHalfScreen);

        // Item text color.
        public abstract int overrideMenuTextColor(boolean day);

        // Multi-select icon.
        public abstract int overrideMultiSelectionImage(boolean day, boolean selected);

        // Single-select icon.
        public abstract int overrideSelectionImage(boolean day, boolean selected);

        public abstract int overrideSelectionMenuBackgroundColor(boolean day);

        public abstract boolean selectionImageTint(boolean day);

        public abstract boolean touchSlide();
    }

    // Horizontal button backgrounds by button index.
    public abstract class HorizontalButtonRes {

        public abstract int overrideHorizontalCancelButtonBackgroundRes(int index, boolean day);

        public abstract int overrideHorizontalOkButtonBackgroundRes(int index, boolean day);

        public abstract int overrideHorizontalOtherButtonBackgroundRes(int index, boolean day);
    }

    // Vertical button backgrounds by button index.
    public abstract class VerticalButtonRes {

        public abstract int overrideVerticalCancelButtonBackgroundRes(int index, boolean day);

        public abstract int overrideVerticalOkButtonBackgroundRes(int index, boolean day);

        public abstract int overrideVerticalOtherButtonBackgroundRes(int index, boolean day);
    }

    // Wait dialog style.
    public abstract class WaitTipRes {

        public abstract boolean blurBackground();

        public abstract int overrideBackgroundColorRes(boolean day);

        public abstract int overrideRadiusPx();

        // Text color.
        public abstract int overrideTextColorRes(boolean day);

        // Layout.
        public abstract int overrideWaitLayout(boolean day);

        // Progress view.
        public abstract ProgressViewInterface overrideWaitView(Context context, boolean day);
    }
}
