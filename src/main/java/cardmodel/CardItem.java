package cardmodel;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ss.baseui.card.bean.HeaderEntity;
import com.ss.baseui.card.bean.ItemEntity;

/**
 * One card of a SimpleRecycleView grid. The item type picks the layout registered in CardConfig;
 * a header card carries a HeaderEntity, an item card an ItemEntity. dividerType and
 * indexForChannelStatistic (the card's place inside its group) feed CardItemDecoration.
 */
public class CardItem implements MultiItemEntity {

    private final int itemType;
    private HeaderEntity headerEntity;
    private ItemEntity itemEntity;
    private int dividerType;
    private int indexForChannelStatistic;
    private int folderIndex;

    public CardItem(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public HeaderEntity getHeaderEntity() {
        return headerEntity;
    }

    public void setHeaderEntity(HeaderEntity headerEntity) {
        this.headerEntity = headerEntity;
    }

    public ItemEntity getItemEntity() {
        return itemEntity;
    }

    public void setItemEntity(ItemEntity itemEntity) {
        this.itemEntity = itemEntity;
    }

    public int getDividerType() {
        return dividerType;
    }

    public void setDividerType(int dividerType) {
        this.dividerType = dividerType;
    }

    public int getIndexForChannelStatistic() {
        return indexForChannelStatistic;
    }

    public void setIndexForChannelStatistic(int indexForChannelStatistic) {
        this.indexForChannelStatistic = indexForChannelStatistic;
    }

    public int getFolderIndex() {
        return folderIndex;
    }

    public void setFolderIndex(int folderIndex) {
        this.folderIndex = folderIndex;
    }
}
