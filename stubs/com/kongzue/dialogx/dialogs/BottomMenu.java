// Stands in for DialogX's BottomMenu: a list of items at the bottom of the screen, each tap going to the listener.
package com.kongzue.dialogx.dialogs;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;

public class BottomMenu extends BaseDialog {

    private OnMenuItemClickListener<BottomMenu> listener;

    public static BottomMenu show(CharSequence[] items) {
        BottomMenu menu = new BottomMenu();
        Activity activity = ownerActivity();
        int pad = (int) (14 * activity.getResources().getDisplayMetrics().density);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < items.length; i++) {
            final int index = i;
            final CharSequence text = items[i];
            TextView item = new TextView(activity);
            item.setText(text);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            item.setGravity(Gravity.CENTER);
            item.setPadding(pad, pad, pad, pad);
            item.setOnClickListener(v -> {
                if (menu.listener == null || !menu.listener.onClick(menu, text, index)) {
                    menu.dismiss();
                }
            });
            list.addView(item);
        }
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(list);
        menu.attach(activity, scroll, Gravity.BOTTOM, true);
        return menu;
    }

    public BottomMenu setOnMenuItemClickListener(OnMenuItemClickListener<BottomMenu> listener) {
        this.listener = listener;
        return this;
    }

    public void dismiss() {
        detach();
    }
}
