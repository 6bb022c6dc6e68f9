/*
 * Final ViewFinder subclass built with a null superclass argument, offering a static accessor
 * typed to return an ImageView.
 */
package com.ss.nima.module.cut;

import android.widget.ImageView;

import app.base.ViewFinder;

public final class CutViewHelper extends ViewFinder {

    protected CutViewHelper() {
        super(null);
    }

    public static final ImageView getPreviewImage(CutViewHelper helper) {
        throw null;
    }
}
