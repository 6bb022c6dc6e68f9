// Stands in for DialogX's OnDialogButtonClickListener: a returns true to keep the dialog open, false to let it close.
package com.kongzue.dialogx.interfaces;

import android.view.View;

public interface OnDialogButtonClickListener<D> {

    boolean a(D dialog, View v);
}
