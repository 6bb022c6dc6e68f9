package com.ss.base.preview.photoview;

import android.widget.ImageView;

/**
 * A tap on the view outside the shown image (or on a view with no image yet).
 */
public interface OnOutsidePhotoTapListener {
    void onOutsidePhotoTap(ImageView view);
}
