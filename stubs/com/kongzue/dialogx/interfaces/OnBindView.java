// Stands in for DialogX's OnBindView: a custom dialog view inflated from a layout id and handed to onBind.
package com.kongzue.dialogx.interfaces;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class OnBindView<D> {

    private final int layoutResId;

    public OnBindView(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    // Called once the view is inflated; callers override it.
    public void onBind(D dialog, View v) {
    }

    // Inflates the layout into parent's context and binds it.
    public View inflateAndBind(D dialog, ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        onBind(dialog, view);
        return view;
    }
}
