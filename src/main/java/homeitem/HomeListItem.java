package homeitem;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One entry of the me page's list: its view type (1 a row, 2 a divider), the key that picks its
 * title, icon and action, and whether its red point shows.
 */
public class HomeListItem implements MultiItemEntity {
    private final int type;
    private final String key;
    private final boolean showRedPoint;

    public HomeListItem(int type, String key, boolean showRedPoint) {
        this.type = type;
        this.key = key;
        this.showRedPoint = showRedPoint;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public String getKey() {
        return key;
    }

    public boolean getShowRedPoint() {
        return showRedPoint;
    }
}
