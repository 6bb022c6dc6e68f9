// Stands in for the R class of the CoolIndicator library (not served): its drawable, kept in the app's resources.
package com.coolindicator.sdk;

public final class R {
    public static final class drawable {
        public static final int default_drawable_indicator = com.ss.feature.R.drawable.default_drawable_indicator;
    }
}
