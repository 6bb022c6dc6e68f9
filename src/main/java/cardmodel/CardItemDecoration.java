package cardmodel;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mapping.IntTransform;

/**
 * Spaces the cells of a card grid. The transform maps an adapter position to the card's divider
 * type (toSourceIndex) and to its index inside its group (toTargetIndex). A card of divider type
 * 0 gets no spacing; other cards are spaced as cells of a group that starts on a fresh row:
 * equal gaps between columns, vertical spacing below each cell and above the group's first row.
 */
public class CardItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final IntTransform transform;

    public CardItemDecoration(int horizontalSpacing, int verticalSpacing, IntTransform transform) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.transform = transform;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        if (transform.toSourceIndex(position) == 0) return;
        int index = transform.toTargetIndex(position);
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int column = index % spanCount;
        outRect.left = column * horizontalSpacing / spanCount;
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        outRect.top = index < spanCount ? verticalSpacing : 0;
        outRect.bottom = verticalSpacing;
    }
}
