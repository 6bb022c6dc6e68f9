/*
 * Shows a list of saved links of one type, taken from the BUNDLE_TYPE_LINK argument, using an
 * HtmlViewModel obtained from the host activity. For type 0, the links bundled in assets are
 * listed first, followed by the links stored for that type. refreshList rebuilds the same merged
 * list on swipe refresh and on event code 57360. Tapping a row opens the link in the website
 * route, the copy icon copies it, and the play icon sends it to the video player. A confirmed long
 * press deletes the link unless the entry is marked as not deletable, and the floating button
 * toggles the import, export and clear labels.
 */
package com.ss.nima.module.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.LazyFragment;
import app.ui.binding.ExportImportBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ss.base.BaseApplication;
import com.ss.base.common.EventWrapper;
import com.ss.common.util.ClipboardUtils;
import com.ss.common.util.FontTextUtils;
import com.ss.common.util.PathUtils;
import com.ss.nima.PlaybackVideoActivity;
import com.ss.nima.R;
import com.ss.nima.bean.LinkEntity;
import com.ss.nima.delegate.ExportFragmentDelegate;
import com.ss.nima.viewmodel.HtmlViewModel;
import com.ss.nima.vplayer.PlayBackEntity;

import java.util.ArrayList;
import java.util.List;

import router.ArouterHelper;

import ui.dialog.ConfirmDialog;

public class InnerLinkFragment extends LazyFragment {
    /**
     * Obtained with the host activity as owner, so fragments under the same activity share one
     * instance.
     */
    public HtmlViewModel viewModel;

    /**
     * Stays 0 when the argument is missing, and 0 is also the type that pulls in the asset links.
     */
    public int linkType;
    public ExportImportBinding binding;
    public ExportFragmentDelegate delegate;
    public BaseQuickAdapter<LinkEntity, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.layout_inner_link;
    }

    /**
     * Hands the delegate this fragment and its root view; it runs after initViews in
     * onViewCreated.
     */
    public final void initDelegate() {
        delegate = new ExportFragmentDelegate(this);
        delegate.setView(getRootView());
    }

    public final void initViews() {
        // Nothing is wired when the view model is missing; onViewCreated calls initViewModel first
        // so that it is set.
        if (viewModel == null) {
            return;
        }
        binding.floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The import label's visibility alone decides the current state, and all three
                // labels are switched together.
                if (binding.tvImport.getVisibility() == View.VISIBLE) {
                    binding.tvImport.setVisibility(View.GONE);
                    binding.tvExport.setVisibility(View.GONE);
                    binding.tvClear.setVisibility(View.GONE);
                } else {
                    binding.tvImport.setVisibility(View.VISIBLE);
                    binding.tvExport.setVisibility(View.VISIBLE);
                    binding.tvClear.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.swipeRefreshLayout.setColorSchemeColors(getColorSafe(R.color.color_theme_background_color));
        binding.swipeRefreshLayout.setOnRefreshListener(this::refreshList);

        List<LinkEntity> linkEntities = viewModel.getLinksByType(linkType);
        List<LinkEntity> list = new ArrayList<>();
        // Only type 0 gets the asset links, and they are placed before the stored ones in the
        // merged list.
        if (linkType == 0) {
            list = viewModel.loadLinksFromAssets(getBaseActivity());
        }
        List<LinkEntity> dataList = new ArrayList<>();
        dataList.addAll(list);
        dataList.addAll(linkEntities);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));

        adapter = new BaseQuickAdapter<LinkEntity, BaseViewHolder>(R.layout.nn_link_love_list_item) {
            @Override
            protected void convert(BaseViewHolder helper, LinkEntity item) {
                helper.setVisible(R.id.iv_play, true);
                helper.setText(R.id.tv_title,
                        FontTextUtils.formatTitle(item.name, item.name));
                helper.setText(R.id.tv_link,
                        FontTextUtils.formatLink(item.link));
                // Registers both icons as child views, so taps on them reach the child click
                // listener instead of the row listener.
                helper.addOnClickListener(R.id.iv_copy);
                helper.addOnClickListener(R.id.iv_play);
                BaseApplication.getAppManager().loadImage(PathUtils.getDownloadFile(item.link),
                        (ImageView) helper.getView(R.id.iv_icon),
                        R.drawable.nn_icon_net);
            }
        };
        binding.recyclerView.setAdapter(adapter);

        View emptyView = LayoutInflater.from(getBaseActivity()).inflate(R.layout.nn_common_empty, (ViewGroup) binding.recyclerView.getParent(), false);
        adapter.setEmptyView(emptyView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Reads the field through InnerLinkFragment.this because the parameter of the same
                // name hides it.
                LinkEntity entity = InnerLinkFragment.this.adapter.getItem(position);
                if (entity != null) {
                    ArouterHelper.getInstance().
                            build("/nima/website").
                            withString("url", entity.link).navigation();
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                LinkEntity entity = InnerLinkFragment.this.adapter.getItem(position);
                if (null == entity) {
                    return;
                }
                // Only the copy and play icons are registered, so any other id reaching this
                // branch is the play icon.
                if (view.getId() == R.id.iv_copy) {
                    ClipboardUtils.copyText(getBaseActivity(), entity.link);
                } else {
                    PlayBackEntity playBackEntity = new PlayBackEntity();
                    playBackEntity.setTitle(entity.name);
                    playBackEntity.setPlayUrl(entity.link);
                    PlaybackVideoActivity.start(getBaseActivity(), playBackEntity);
                }
            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter b, @NonNull View view, int position) {
                LinkEntity entity = adapter.getItem(position);
                // An entry with optionDisable set to 1 swallows the long press without showing a
                // dialog, which keeps it from being deleted.
                if (entity != null && entity.getOptionDisable() == 1) {
                    return true;
                }
                ConfirmDialog.create(getBaseActivity())
                        .setTitleText(getStringSafe(R.string.link_delete_title))
                        .setMessageText(getStringSafe(R.string.link_delete_msg))
                        .setOkButton(getStringSafe(R.string.cmm_confirm), new ConfirmDialog.OnOkListener() {
                            @Override
                            public void onOkClick() {
                                if (entity != null) {
                                    // Deletes through the view model, then drops the same object
                                    // from the adapter's list so the row disappears without a
                                    // reload.
                                    viewModel.deleteLinkEntity(entity);
                                    removeLink(entity, b);
                                }
                            }
                        })
                        .setCancelButton(getStringSafe(R.string.cmm_cancel), null)
                        .showDialog();

                return true;
            }
        });
        adapter.setNewData(dataList);
    }

    /**
     * Removes the entry from the adapter's backing list by equals and redraws every row, not just
     * the one removed.
     */
    public final void removeLink(LinkEntity linkEntity, BaseQuickAdapter<LinkEntity, BaseViewHolder> b) {
        b.getData().remove(linkEntity);
        b.notifyDataSetChanged();

    }

    /**
     * The key matches the one LinkTabFragment puts into each page's arguments.
     */
    public final void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("BUNDLE_TYPE_LINK")) {
                linkType = arguments.getInt("BUNDLE_TYPE_LINK");
            }
        }
    }

    /**
     * Rebuilds the merged list from scratch and replaces the adapter's data rather than appending
     * to it, then stops the swipe indicator.
     */
    public final void refreshList() {
        List<LinkEntity> linkEntities = viewModel.getLinksByType(linkType);
        List<LinkEntity> list = new ArrayList<>();
        if (linkType == 0) {
            list = viewModel.loadLinksFromAssets(getBaseActivity());
        }
        List<LinkEntity> dataList = new ArrayList<>();
        dataList.addAll(list);
        dataList.addAll(linkEntities);
        if (adapter != null) adapter.setNewData(dataList);
        binding.swipeRefreshLayout.setRefreshing(false);
    }


    @Override
    public void onEventBusMainThread(EventWrapper eventWrapper) {
        super.onEventBusMainThread(eventWrapper);
        if (eventWrapper == null) {
            return;
        }
        switch (eventWrapper.getEventCode()) {
            // Event code 57360 triggers a reload from the view model and the assets.
            case 57360:
                refreshList();
                break;
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = ExportImportBinding.bind(view);
        // Order matters: linkType must be read before initViews and refreshList query by it, and
        // the view model must exist before initViews or that method returns without wiring
        // anything.
        readArguments();
        initViewModel();
        initViews();
        initDelegate();
        refreshList();
    }

    public final void initViewModel() {
        viewModel = new ViewModelProvider(getBaseActivity()).get(HtmlViewModel.class);
    }


}
