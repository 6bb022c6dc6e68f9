package app.image.request;

import android.graphics.drawable.Drawable;
import android.view.View;

import coil.target.ViewTarget;

public interface ImageTarget extends ViewTarget<View> {


    /**
     * Adds a drawable getter to what ViewTarget declares.
     */
    Drawable getDrawable();

}
