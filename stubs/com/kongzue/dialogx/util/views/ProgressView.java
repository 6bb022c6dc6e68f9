// Stands in for DialogX's ProgressView: a spinning progress indicator for wait dialogs.
package com.kongzue.dialogx.util.views;

import android.content.Context;
import android.widget.ProgressBar;

import com.kongzue.dialogx.interfaces.o_2;

public class ProgressView extends ProgressBar implements o_2 {

    public ProgressView(Context context) {
        super(context);
        setIndeterminate(true);
    }
}
