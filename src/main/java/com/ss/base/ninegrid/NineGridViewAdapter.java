package com.ss.base.ninegrid;

import android.content.Context;

import com.ss.base.preview.ImageInfo;

import java.util.List;

/**
 * The images a NineGridView shows. A tap on a cell calls onImageItemClick, which does nothing
 * here; subclasses decide what a tap does.
 */
public class NineGridViewAdapter {

    public Context context;
    public List<ImageInfo> imageInfo;

    public NineGridViewAdapter(Context context, List<ImageInfo> imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo;
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    public void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
    }
}
