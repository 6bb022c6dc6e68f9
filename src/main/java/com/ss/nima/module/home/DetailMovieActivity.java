/*
 * Shows the movies of one category in a list beneath a collapsing header. onCreate runs in a fixed
 * order: readArguments fills categoryId and categoryTitle from the intent extras, the header
 * binding is attached, initList builds the toolbar and adapter, and loadMovies asks MovieViewModel
 * for the category's movies and hands them to the adapter. The title must be read before the
 * toolbar is built, and the adapter must exist before the load callback fills it. A tap plays an
 * item's link; a confirmed long press deletes the movie through MovieViewModel and removes its
 * row.
 */
package com.ss.nima.module.home;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.ss.base.BaseApplication;
import com.ss.base.common.BaseActivity;
import com.ss.common.util.FontTextUtils;
import com.ss.nima.PlaybackVideoActivity;
import com.ss.nima.R;
import com.ss.nima.server.bean.MovieEntity;
import com.ss.nima.viewmodel.MovieViewModel;
import com.ss.nima.vplayer.PlayBackEntity;

import app.ui.binding.CollapsingHeaderBinding;

import api.UrlBuilder;

import ui.dialog.ConfirmDialog;

import java.util.List;

/**
 * 某类型的电影列表页
 */
public class DetailMovieActivity extends BaseActivity {
    public CollapsingHeaderBinding binding;
    public BaseQuickAdapter<MovieEntity, BaseViewHolder> adapter;
    public Long categoryId;
    public String categoryTitle;

    @Override
    public int getStatusBarColorRes() {
        // Transparent status bar; once the header is fully collapsed, the scrim colour set in the
        // offset listener fills the area behind it.
        return R.color.transparent;
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void removeEntity(MovieEntity movieEntity, BaseQuickAdapter<MovieEntity, BaseViewHolder> adapter) {
        // Removes by equals from the list that getData returns; the full refresh runs even when
        // the entity is null or was not found.
        List<MovieEntity> langItemList = adapter.getData();
        if (movieEntity != null) {
            langItemList.remove(movieEntity);
        }

        adapter.notifyDataSetChanged();
    }

    public void initToolbar() {
        AppBarLayout appbarLayout = findViewById(R.id.appbar_layout);

        Toolbar toolbar = findViewById(R.id.toolbar);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DetailMovieActivity.this.finish();
            }
        });

        binding.collapsingToolbarLayout.setCollapsedTitleTextColor(getColorCompat(R.color.white80));
        binding.collapsingToolbarLayout.setExpandedTitleColor(getColorCompat(R.color.white80));
        // Sets the title at start; the offset listener then overwrites it on every offset change.
        binding.collapsingToolbarLayout.setTitle(FontTextUtils.toDisplayText(categoryTitle));

        appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                Log.e("wl", "appbarHeight:" + appBarLayout.getHeight() +
                        " getTotalScrollRange:" + appBarLayout.getTotalScrollRange() +
                        " offSet:" + i);
                // The offset is 0 when fully expanded and grows negative while collapsing; with a
                // scroll range of 300, offset -300 takes the collapsed branch and -299 the
                // expanded one.
                if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                    //ScrollRange完全折叠的距离
                    binding.collapsingToolbarLayout.setStatusBarScrimColor(Color.parseColor("#EDEDED"));
                    // Collapsed state: light grey bar and scrim, the title shown in both views,
                    // and the dark back icon.
                    toolbar.setBackgroundColor(Color.parseColor("#EDEDED"));
                    binding.collapsingToolbarLayout.setTitle(FontTextUtils.toDisplayText(categoryTitle));
                    binding.tvTitle.setText(FontTextUtils.toDisplayText(categoryTitle));
                    binding.ivBack.setImageResource(R.mipmap.wx_back);
                } else {
                    // Expanded state: transparent bar and scrim, both titles cleared, and the
                    // white back icon.
                    binding.collapsingToolbarLayout.setStatusBarScrimColor(Color.TRANSPARENT);
                    toolbar.setBackgroundColor(Color.TRANSPARENT);
                    binding.collapsingToolbarLayout.setTitle("");
                    binding.tvTitle.setText("");
                    binding.ivBack.setImageResource(R.mipmap.wx_back_white);
                }
            }
        });
    }

    public final void initList() {
        initToolbar();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getSelf()));
        // Each row shows the title and loads the image address through UrlBuilder, with the
        // hourglass drawable as placeholder.
        adapter = new BaseQuickAdapter<MovieEntity, BaseViewHolder>(R.layout.nn_splash_video_list_item) {
            @Override
            public void convert(BaseViewHolder helper, MovieEntity entity) {
                helper.setText(R.id.tv_play_url, entity.getTitle());

                BaseApplication.getAppManager().loadImage(UrlBuilder.buildUrl(entity.getImage()),
                        helper.getView(R.id.iv_home_liveroom_cover), R.mipmap.ic_hourglass_empty_black_24dp);
            }
        };

        binding.recyclerView.setAdapter(adapter);
        // Inflated against the list's parent only for layout params and not attached, because
        // setEmptyView attaches it.
        View view = LayoutInflater.from(getSelf()).inflate(R.layout.nn_common_empty, (ViewGroup) binding.recyclerView.getParent(), false);
        adapter.setEmptyView(view);

        //点击
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            MovieEntity entity = adapter.getItem(position);
            if (entity != null) {
                // Only the title and the link are copied into the playback entity.
                PlayBackEntity playBackEntity = new PlayBackEntity();
                playBackEntity.setTitle(entity.getTitle());
                playBackEntity.setPlayUrl(entity.getLink());

                PlaybackVideoActivity.start(getSelf(), playBackEntity);
            }
        });

        //长按删除
        adapter.setOnItemLongClickListener((adapter12, view12, position) -> {
            // The position is captured when the dialog opens and is looked up again in onOkClick,
            // so a null item there does nothing.
            ConfirmDialog.create(getSelf())
                    .setTitleText(getStringRes(R.string.link_delete_title))
                    .setMessageText(getStringRes(R.string.link_delete_msg))
                    .setOkButton(getStringRes(R.string.cmm_confirm), new ConfirmDialog.OnOkListener() {
                        @Override
                        public void onOkClick() {
                            MovieEntity entity = adapter.getItem(position);
                            if (entity != null) {
                                MovieViewModel viewModel = new MovieViewModel();
                                // Deletes from the data source first, then drops the row locally
                                // without reloading the list.
                                viewModel.deleteMovie(entity);
                                removeEntity(entity, adapter12);
                            }
                        }
                    })
                    .setCancelButton(getStringRes(R.string.cmm_cancel), null)
                    .showDialog();
            // Returning true consumes the long press, so the item click listener does not also
            // fire.
            return true;
        });
    }

    public final void readArguments() {
        Bundle args = getIntent().getExtras();
        // Bundle.getLong gives 0 when the key is missing, and getString gives null.
        categoryId = args.getLong("categoryId");
        categoryTitle = args.getString("categoryTitle");
    }

    public final void loadMovies() {
        // The loading view stays visible until the callback runs, which hides it whether or not
        // data arrived.
        findViewById(R.id.v_loading).setVisibility(View.VISIBLE);

        MovieViewModel viewModel = new MovieViewModel();
        viewModel.loadMoviesByCategory(categoryId, data -> {
            // Null data leaves the current list, or its empty view, in place.
            if (data != null && adapter != null) {
                adapter.setNewData(data);
            }
            findViewById(R.id.v_loading).setVisibility(View.GONE);
            return null;
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before initList, because the toolbar title reads categoryTitle.
        readArguments();
        binding = CollapsingHeaderBinding.bind(contentView);
        // Creates the adapter that the loadMovies callback fills.
        initList();
        loadMovies();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_movie;
    }
}
