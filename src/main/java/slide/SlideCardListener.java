package slide;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told while the top card of GatherFragment's slide stack moves, when it has gone and when no card
 * is left.
 */
public abstract class SlideCardListener<T> {

    /** ratio: how far the card is dragged, -1 (left) to 1 (right); direction: ItemTouchHelper's. */
    public abstract void onSliding(RecyclerView.ViewHolder viewHolder, float ratio, int direction);

    /** The card holding t was swiped away in that direction and removed from the list. */
    public abstract void onSlided(RecyclerView.ViewHolder viewHolder, T t, int direction);

    /** The last card was swiped away. */
    public abstract void onClear();
}
