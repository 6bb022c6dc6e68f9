/*
 * Pairs each page constant with a string resource id; getTitle returns that id, not text.
 */
package com.ss.feature.compose;

import com.ss.feature.R;

public enum PageTitles {
    HOME(R.string.feature_home),
    REDBOOK(R.string.feature_redbook),
    ABOUT(R.string.feature_about);

    private final int title;

    PageTitles(int title) {
        this.title = title;
    }

    public int getTitle() {
        return title;
    }
}
