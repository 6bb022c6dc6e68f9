package app.image.request;

import android.graphics.drawable.Drawable;

import app.image.target.LoadTarget;

public interface ImageTarget extends LoadTarget {


    /**
     * Adds a drawable getter to what LoadTarget declares.
     */
    Drawable getDrawable();

}
