package com.ss.base.preview;

import android.content.Context;
import android.content.Intent;

import com.ss.base.ninegrid.NineGridView;
import com.ss.base.ninegrid.NineGridViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A nine-grid adapter whose tap opens ImagePreviewActivity on the tapped image.
 */
public class NineGridViewClickAdapter extends NineGridViewAdapter {

    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        super(context, imageInfo);
    }

    @Override
    public void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra(ImagePreviewActivity.IMAGE_INFO, new ArrayList<>(imageInfo));
        intent.putExtra(ImagePreviewActivity.CURRENT_ITEM, index);
        context.startActivity(intent);
    }
}
