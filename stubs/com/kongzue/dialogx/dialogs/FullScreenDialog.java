// Stands in for DialogX's FullScreenDialog: a custom view in a sheet over the top activity, open until dismissed.
package com.kongzue.dialogx.dialogs;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public class FullScreenDialog extends BaseDialog {

    private final OnBindView<FullScreenDialog> customView;

    public FullScreenDialog(OnBindView<FullScreenDialog> customView) {
        this.customView = customView;
    }

    // Inflates and binds the custom view, then shows it in the top activity.
    public static FullScreenDialog show(OnBindView<FullScreenDialog> customView) {
        FullScreenDialog dialog = new FullScreenDialog(customView);
        Activity activity = ownerActivity();
        FrameLayout root = new FrameLayout(activity);
        root.addView(customView.inflateAndBind(dialog, root));
        dialog.attach(activity, root, Gravity.BOTTOM, true);
        return dialog;
    }

    public void dismiss() {
        detach();
    }
}
