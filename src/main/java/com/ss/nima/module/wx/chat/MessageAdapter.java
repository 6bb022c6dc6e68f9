/*
 * Binds chat ListItems to four row layouts chosen by item type. Text rows of types 0 and 1 show
 * the item title, while rows of types 2 and 5 are inflated but receive no data. setMessages takes
 * the adapter data from an ItemListManager, and refresh redraws every row after the owner changes
 * that manager.
 */
package com.ss.nima.module.wx.chat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ss.common.util.DensityUtil;
import com.ss.nima.R;

import app.list.ItemListManager;
import app.list.ListItem;

import java.util.ArrayList;

public class MessageAdapter extends BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> {
    public ItemListManager messages;

    public MessageAdapter() {
        // Maps each item type number to its row layout; convert dispatches on the same four
        // numbers.
        super(new ArrayList<ListItem>());
        addItemType(0, R.layout.wx_nn_recv_text_list_item);
        addItemType(1, R.layout.wx_nn_send_text_list_item);
        addItemType(5, R.layout.wx_nn_recv_img_list_item);
        addItemType(2, R.layout.wx_nn_send_img_list_item);
    }

    /**
     * Keeps the manager and shows its item list as the adapter data.
     */
    public void setMessages(ItemListManager messages) {
        this.messages = messages;
        setNewData(messages.getItems());
    }

    @Override
    public void convert(BaseViewHolder helper, ListItem item) {
        applyPadding(helper);

        int viewType = helper.getItemViewType();
        if(viewType==1){
            convertSendText(helper, item);
        }else if(viewType==0){
            convertRecvText(helper, item);
        }else if(viewType==2){
            convertSendImage(helper, item);
        }else if(viewType==5){
            convertRecvImage(helper, item);
        }
    }
    
    /**
     * Every row gets 8 dp at the start and end; only position 0 gets 8 dp on top, and only the
     * last position gets 8 dp at the bottom. With three items, position 2 gets the bottom padding.
     * Because refresh rebinds all rows, that padding moves to the new last row when a row is
     * added.
     */
    public final void applyPadding(BaseViewHolder helper) {
        // Extra top padding on the first item and bottom padding on the last one
        int padding = DensityUtil.dpToPx(mContext, 8.0F);
        int paddingStart = padding;
        int paddingTop = helper.getAdapterPosition() == 0 ? DensityUtil.dpToPx(mContext, 8.0F) : 0;
        int paddingEnd = padding;
        int paddingBottom = helper.getAdapterPosition() == getData().size() - 1 ? DensityUtil.dpToPx(mContext, 8.0F) : 0;
        helper.itemView.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);
    }

    public final void convertSendText(BaseViewHolder helper, ListItem item) {
    	helper.setText(R.id.tv_message, item.getTitle());
    }

    public final void convertRecvText(BaseViewHolder helper,ListItem item) {
    	helper.setText(R.id.tv_message, item.getTitle());
	}
    
    public final void convertSendImage(BaseViewHolder helper, ListItem item) {
    }

    public final void convertRecvImage(BaseViewHolder helper, ListItem item) {
    }

    public void refresh() {
        notifyDataSetChanged();
    }
}
