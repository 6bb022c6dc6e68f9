/*
 * Fills a two-column RecyclerView with six fixed links whose names and urls come from string
 * resources. The url of a tapped entry is forwarded to the LinkClickListener given at
 * construction. setRootView looks up the list before calling initLinks, and initLinks depends on
 * that field.
 */
package com.ss.nima.delegate;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ActivityDelegate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ss.base.common.BaseActivity;
import com.ss.nima.R;
import com.ss.nima.bean.LinkEntity;

import java.util.ArrayList;
import java.util.List;

public class LinkNavDelegate extends ActivityDelegate {

    /**
     * Implemented by the host to act on a url. It receives the link field of the tapped
     * LinkEntity.
     */
    public interface LinkClickListener {
        void onLinkClick(String url);
    }

    public RecyclerView linkList;
    /**
     * May be null, and taps are then ignored.
     */
    public final LinkClickListener clickListener;

    public LinkNavDelegate(BaseActivity activity, LinkClickListener listener) {
        super(activity);
        this.clickListener = listener;
    }

    @Override
    public void setRootView(View view) {
        super.setRootView(view);
        linkList = view.findViewById(R.id.recyclerView);
        // initLinks works on linkList, which is set on the line above; it does not use its parent
        // argument.
        initLinks(view);
    }

    public final void initLinks(View parent) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        linkList.setLayoutManager(gridLayoutManager);

        BaseQuickAdapter<LinkEntity, BaseViewHolder> linkAdapter =
                new BaseQuickAdapter<LinkEntity, BaseViewHolder>(R.layout.nn_layout_nav_list_item) {
                    @Override
                    public void convert(BaseViewHolder holder, LinkEntity entity) {
                        holder.setText(R.id.tv_link, entity.name);
                    }
                };
        linkList.setAdapter(linkAdapter);

        List<LinkEntity> data = new ArrayList<>();
        // Entries appear in this order, two per row. The second LinkEntity argument is always
        // empty here.
        data.add(new LinkEntity(getStringResource(R.string.link_baidu_name), "",
                getStringResource(R.string.link_baidu_name_link)));
        data.add(new LinkEntity(getStringResource(R.string.link_google_name), "",
                getStringResource(R.string.link_google_link)));
        data.add(new LinkEntity(getStringResource(R.string.link_yandex_name), "",
                getStringResource(R.string.link_yandex_link)));
        data.add(new LinkEntity(getStringResource(R.string.link_bing_name), "",
                getStringResource(R.string.link_bing_link)));
        data.add(new LinkEntity(getStringResource(R.string.link_yahoo_name), "",
                getStringResource(R.string.link_yahoo_link)));
        data.add(new LinkEntity(getStringResource(R.string.link_sm_name), "",
                getStringResource(R.string.link_sm_link)));

        linkAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A null item or a null listener ends the tap without any effect.
            LinkEntity item = (LinkEntity) adapter.getItem(position);
            if (item == null || clickListener == null) {
                return;
            }
            clickListener.onLinkClick(item.link);
        });
        // The data is set after the click listener is in place and replaces the adapter's contents
        // in one step.
        linkAdapter.setNewData(data);
    }
}
