/*
 * An ActivityDelegate that adds nothing to its base class beyond the constructor.
 */
package com.ss.nima.delegate;

import app.base.ActivityDelegate;

import com.ss.base.common.BaseActivity;

public class EmptyDelegate extends ActivityDelegate {
    public EmptyDelegate(BaseActivity activity) {
        super(activity);
    }
}
