/*
 * Binds ItemMenuEntity rows into the bottom-menu list item layout. Each row's text passes through
 * FontTextUtils.toDisplayText into tv_message, and its drawable id sets the iv_icon image.
 */
package com.ss.nima.module.about.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ss.common.util.FontTextUtils;
import com.ss.nima.R;
import com.ss.nima.module.about.bean.ItemMenuEntity;

public class HtmlOptionAdapter extends BaseQuickAdapter<ItemMenuEntity, BaseViewHolder> {

    public HtmlOptionAdapter() {
        super(R.layout.nn_layout_bottom_menu_list_item);
    }

    @Override
    public void convert(BaseViewHolder helper, ItemMenuEntity item) {
        helper.setText(R.id.tv_message, FontTextUtils.toDisplayText(item.text));
        helper.setImageResource(R.id.iv_icon, item.drawableId);
    }
}
