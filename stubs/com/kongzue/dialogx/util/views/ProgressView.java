// Stands in for DialogX's ProgressView: a spinning progress indicator for wait dialogs.
package com.kongzue.dialogx.util.views;

import android.content.Context;
import android.widget.ProgressBar;

import com.kongzue.dialogx.interfaces.ProgressViewInterface;

public class ProgressView extends ProgressBar implements ProgressViewInterface {

    public ProgressView(Context context) {
        super(context);
        setIndeterminate(true);
    }
}
