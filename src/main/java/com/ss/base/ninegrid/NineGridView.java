package com.ss.base.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ss.base.BaseApplication;
import com.ss.base.preview.ImageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Up to nine square images in a grid: four images sit two by two, other counts three to a row,
 * and a single image takes two cells' width. Each cell loads the image's thumbnail with the app's
 * image loader; a tap on a cell goes to the adapter's onImageItemClick with the cell's index.
 */
public class NineGridView extends ViewGroup {

    public static final int MAX_COUNT = 9;

    public NineGridViewAdapter adapter;
    public List<ImageInfo> imageInfo = new ArrayList<>();
    public int gridSpacing;
    public int columnCount;
    public int rowCount;
    public int cellSize;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridSpacing = (int) (3 * context.getResources().getDisplayMetrics().density);
    }

    public void setGridSpacing(int spacing) {
        gridSpacing = spacing;
        requestLayout();
    }

    public void setAdapter(NineGridViewAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        imageInfo = adapter.getImageInfo() != null ? adapter.getImageInfo() : new ArrayList<>();
        int count = Math.min(imageInfo.size(), MAX_COUNT);
        columnCount = count == 4 ? 2 : Math.min(count, 3);
        rowCount = columnCount == 0 ? 0 : (count + columnCount - 1) / columnCount;
        for (int i = 0; i < count; i++) {
            final int index = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NineGridView.this.adapter.onImageItemClick(getContext(), NineGridView.this, index, imageInfo);
                }
            });
            addView(imageView);
            BaseApplication.getAppManager().loadImage(imageInfo.get(i).getThumbnailUrl(), imageView, 0);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int available = width - getPaddingLeft() - getPaddingRight();
        cellSize = Math.max(0, (available - 2 * gridSpacing) / 3);
        if (getChildCount() == 1) {
            cellSize = cellSize * 2 + gridSpacing;
        }
        int childSpec = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childSpec, childSpec);
        }
        int height = rowCount == 0 ? 0 : rowCount * cellSize + (rowCount - 1) * gridSpacing;
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            int left = getPaddingLeft() + (i % columnCount) * (cellSize + gridSpacing);
            int top = getPaddingTop() + (i / columnCount) * (cellSize + gridSpacing);
            getChildAt(i).layout(left, top, left + cellSize, top + cellSize);
        }
    }
}
