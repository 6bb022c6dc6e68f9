// Stands in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter: a RecyclerView adapter over a list that inflates one layout per row and hands each row to convert().
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    // Row types of the adapter's own rows, far from the small numbers items use.
    private static final int EMPTY_VIEW = 0x10000555;
    private static final int LOAD_MORE_VIEW = 0x10000666;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface SpanSizeLookup {
        int getSpanSize(GridLayoutManager gridLayoutManager, int position);
    }

    protected Context mContext;
    protected List<T> mData;
    private final int layoutResId;

    private FrameLayout emptyContainer;
    private View emptyView;

    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private SpanSizeLookup spanSizeLookup;

    private RequestLoadMoreListener loadMoreListener;
    private LoadMoreView loadMoreView;
    private boolean loadMoreEnabled;
    private boolean loading;
    private boolean loadMoreEnded;
    private boolean loadMoreFailed;

    public BaseQuickAdapter(@LayoutRes int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<>() : data;
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    /** The list is kept, not copied: changes to it show after a notify. */
    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /** Shows this list, kept as it is, and starts loading more afresh. */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        loading = false;
        loadMoreEnded = false;
        loadMoreFailed = false;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        int start = mData.size();
        mData.addAll(newData);
        if (start == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, newData.size());
        }
    }

    public void remove(int position) {
        if (position < 0 || position >= mData.size()) return;
        mData.remove(position);
        if (mData.isEmpty()) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(position);
        }
    }

    /** Shown in place of the rows while the list is empty. */
    public void setEmptyView(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (emptyContainer == null) {
            emptyContainer = new FrameLayout(view.getContext());
            emptyContainer.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        emptyContainer.removeAllViews();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        emptyContainer.addView(view, lp);
        emptyView = view;
        notifyDataSetChanged();
    }

    public View getEmptyView() {
        return emptyView;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    /** Span of each item row in a grid; the adapter's own rows take the whole width. */
    public void setSpanSizeLookup(SpanSizeLookup lookup) {
        this.spanSizeLookup = lookup;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        boolean wasShown = footerShown();
        this.loadMoreListener = listener;
        this.loadMoreEnabled = true;
        if (wasShown != footerShown()) notifyDataSetChanged();
        if (recyclerView.getAdapter() != this) {
            recyclerView.setAdapter(this);
        }
    }

    public void setLoadMoreView(LoadMoreView view) {
        boolean wasShown = footerShown();
        this.loadMoreView = view;
        if (wasShown != footerShown()) notifyDataSetChanged();
    }

    public void setEnableLoadMore(boolean enable) {
        boolean wasShown = footerShown();
        loadMoreEnabled = enable;
        if (wasShown != footerShown()) notifyDataSetChanged();
    }

    /** The page asked for has come: the next end of the list asks again. */
    public void loadMoreComplete() {
        loading = false;
        loadMoreFailed = false;
    }

    /** Nothing more to load: no more requests until new data is set. */
    public void loadMoreEnd() {
        boolean wasShown = footerShown();
        loading = false;
        loadMoreEnded = true;
        if (wasShown != footerShown()) notifyDataSetChanged();
    }

    /** The page failed: no automatic retry; a tap on the load-more row asks again. */
    public void loadMoreFail() {
        loading = false;
        loadMoreFailed = true;
    }

    private boolean showsEmptyView() {
        return mData.isEmpty() && emptyContainer != null;
    }

    private boolean footerShown() {
        return loadMoreListener != null && loadMoreView != null && loadMoreEnabled && !loadMoreEnded && !mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        if (showsEmptyView()) return 1;
        return mData.size() + (footerShown() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmptyView()) return EMPTY_VIEW;
        if (position >= mData.size()) return LOAD_MORE_VIEW;
        return getDefItemViewType(position);
    }

    /** View type of the item at this data position. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    /** Layout of item rows of this view type. */
    @LayoutRes
    protected int getLayoutId(int viewType) {
        return layoutResId;
    }

    private boolean isOwnRow(int viewType) {
        return viewType == EMPTY_VIEW || viewType == LOAD_MORE_VIEW;
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == EMPTY_VIEW) {
            if (emptyContainer.getParent() instanceof ViewGroup) {
                ((ViewGroup) emptyContainer.getParent()).removeView(emptyContainer);
            }
            return (K) new BaseViewHolder(emptyContainer);
        }
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == LOAD_MORE_VIEW) {
            View footer = inflater.inflate(loadMoreView.getLayoutId(), parent, false);
            BaseViewHolder holder = new BaseViewHolder(footer);
            footer.setOnClickListener(v -> {
                if (loadMoreFailed) {
                    loadMoreFailed = false;
                    requestMore(v);
                }
            });
            return (K) holder;
        }
        View itemView = inflater.inflate(getLayoutId(viewType), parent, false);
        K holder = (K) new BaseViewHolder(itemView);
        holder.setAdapter(this);
        itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onItemClick(this, v, position);
            }
        });
        itemView.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            return position != RecyclerView.NO_POSITION && onItemLongClickListener != null
                    && onItemLongClickListener.onItemLongClick(this, v, position);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int viewType = holder.getItemViewType();
        if (isOwnRow(viewType)) {
            if (viewType == LOAD_MORE_VIEW && !loadMoreFailed) requestMore(holder.itemView);
            return;
        }
        convert(holder, getItem(position));
        // Reaching the last item asks for more, unless a load-more row will ask.
        if (position == mData.size() - 1 && loadMoreView == null && !loadMoreFailed) {
            requestMore(holder.itemView);
        }
    }

    private void requestMore(View view) {
        if (loadMoreListener == null || !loadMoreEnabled || loadMoreEnded || loading) return;
        loading = true;
        // Asked after this layout pass, as the listener usually changes the data.
        view.post(() -> {
            if (loadMoreListener != null) loadMoreListener.onLoadMoreRequested();
        });
    }

    void dispatchChildClick(View view, int position) {
        if (onItemChildClickListener != null) {
            onItemChildClickListener.onItemChildClick(this, view, position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mContext = recyclerView.getContext();
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isOwnRow(getItemViewType(position))) return grid.getSpanCount();
                    return spanSizeLookup != null ? spanSizeLookup.getSpanSize(grid, position) : 1;
                }
            });
        }
    }
}
