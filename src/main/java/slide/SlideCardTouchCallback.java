package slide;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The slide stack's touch callback: a swiped card leaves the adapter's list.
 */
public class SlideCardTouchCallback<T> extends ItemTouchHelper.Callback {
    private static final float MAX_ROTATION = 15f;

    private final RecyclerView.Adapter<?> adapter;
    private final List<T> dataList;
    private SlideCardListener<T> listener;

    /** dataList is the list the adapter shows; swiped cards are removed from it. */
    public SlideCardTouchCallback(RecyclerView.Adapter<?> adapter, List<T> dataList) {
        this.adapter = adapter;
        this.dataList = dataList;
    }

    public void setOnSlideListener(SlideCardListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        if (position < 0 || position >= dataList.size()) {
            return;
        }
        viewHolder.itemView.setOnTouchListener(null);
        viewHolder.itemView.setRotation(0f);
        T removed = dataList.remove(position);
        adapter.notifyDataSetChanged();
        if (listener != null) {
            listener.onSlided(viewHolder, removed, direction);
            if (dataList.isEmpty()) {
                listener.onClear();
            }
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            return;
        }
        float half = recyclerView.getWidth() / 2f;
        float ratio = half > 0 ? Math.max(-1f, Math.min(1f, dX / half)) : 0f;
        viewHolder.itemView.setRotation(ratio * MAX_ROTATION);
        if (listener != null) {
            listener.onSliding(viewHolder, ratio,
                    ratio < 0 ? ItemTouchHelper.LEFT : ratio > 0 ? ItemTouchHelper.RIGHT : 0);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setRotation(0f);
    }
}
