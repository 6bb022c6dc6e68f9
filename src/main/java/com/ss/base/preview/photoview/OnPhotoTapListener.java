package com.ss.base.preview.photoview;

import android.widget.ImageView;

/**
 * A tap on the shown image; x and y are the tap's place within the image, from 0 to 1.
 */
public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
