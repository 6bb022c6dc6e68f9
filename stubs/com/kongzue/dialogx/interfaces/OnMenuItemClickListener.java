// Stands in for DialogX's OnMenuItemClickListener: onClick returns true to keep the menu open, false to let it close.
package com.kongzue.dialogx.interfaces;

public interface OnMenuItemClickListener<D> {

    boolean onClick(D dialog, CharSequence text, int index);
}
