package com.ss.base.preview;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ss.base.R;
import com.ss.base.common.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.preview.pager.ImagePreviewPagerAdapter;

/**
 * Full-screen preview of the images in the "IMAGE_INFO" extra (a list of ImageInfo), opened at
 * "CURRENT_ITEM"; swiping pages between them and a tap closes the preview.
 */
public class ImagePreviewActivity extends BaseActivity {
    public static final String IMAGE_INFO = "IMAGE_INFO";
    public static final String CURRENT_ITEM = "CURRENT_ITEM";

    public List<ImageInfo> imageInfo;
    public int currentItem;
    public ViewPager viewPager;
    public TextView pagerText;
    public ImagePreviewPagerAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.nn_activity_image_preview;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageInfo = (List<ImageInfo>) getIntent().getSerializableExtra(IMAGE_INFO);
        if (imageInfo == null) {
            imageInfo = new ArrayList<>();
        }
        currentItem = getIntent().getIntExtra(CURRENT_ITEM, 0);

        viewPager = findViewById(R.id.viewPager);
        pagerText = findViewById(R.id.tv_pager);
        adapter = new ImagePreviewPagerAdapter(this, imageInfo);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentItem = position;
                updatePagerText();
            }
        });
        viewPager.setCurrentItem(currentItem, false);
        updatePagerText();
    }

    /**
     * Shows "page/count", for example "2/5".
     */
    public void updatePagerText() {
        pagerText.setText((currentItem + 1) + "/" + imageInfo.size());
    }

    /**
     * A tap on an image or beside it closes the preview.
     */
    public void onPreviewTap() {
        finish();
    }
}
