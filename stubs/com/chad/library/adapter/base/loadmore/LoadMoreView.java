// Stands in for BaseRecyclerViewAdapterHelper's LoadMoreView: the layout of the row shown below the items while more can load.
package com.chad.library.adapter.base.loadmore;

import androidx.annotation.LayoutRes;

public abstract class LoadMoreView {

    @LayoutRes
    public abstract int getLayoutId();
}
