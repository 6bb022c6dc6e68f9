// Stands in for DialogX's OnBindView under its obfuscated name i_2.
package com.kongzue.dialogx.interfaces;

public abstract class i_2<D> extends OnBindView<D> {

    public i_2(int layoutResId) {
        super(layoutResId);
    }
}
