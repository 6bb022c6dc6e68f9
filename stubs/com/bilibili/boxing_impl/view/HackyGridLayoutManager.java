// Stands in for the Boxing picker library's grid layout manager (com.bilibili:boxing-impl, not served): a GridLayoutManager that skips a layout pass the adapter's data changed under, instead of crashing.
package com.bilibili.boxing_impl.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class HackyGridLayoutManager extends GridLayoutManager {

    public HackyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The data changed during the pass; the next pass lays it out.
        }
    }
}
