/*
 * Shows a two-column grid of movie entries grouped under section headers, loaded through the
 * activity-scoped MovieViewModel. onViewCreated binds the layout, gets the ViewModel, configures
 * SimpleRecycleView with an inline CardProvider, and then triggers the first load. The first load
 * and pull-to-refresh both go through refreshData, whose callback replaces the grid data and turns
 * the spinner off. Type 1 items are full-width headers whose "more" link opens a category screen.
 * Type 2 items fill one column each and start playback when tapped.
 */
package com.ss.nima.module.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import app.base.LazyDataFragment
import app.ui.binding.BlurPageBinding
import api.UrlBuilder
import com.chad.library.adapter.base.BaseViewHolder
import com.ss.base.BaseApplication
import com.ss.baseui.card.SimpleRecycleView
import com.ss.common.util.FontTextUtils
import com.ss.nima.PlaybackVideoActivity
import com.ss.nima.R
import com.ss.nima.bean.SplashItem
import com.ss.nima.server.bean.CategoryEntity
import com.ss.nima.server.bean.MovieEntity
import com.ss.nima.viewmodel.MovieViewModel
import com.ss.nima.vplayer.PlayBackEntity
import cardmodel.CardConfig
import cardmodel.CardItem

class MovieFragment : LazyDataFragment() {

    private lateinit var binding: BlurPageBinding
    /**
     * Nullable because refreshData calls it with a safe call. While it is null, no fetch happens
     * and the spinner is never cleared.
     */
    private var viewModel: MovieViewModel? = null

    // 2 列
    private val spanCount = 2

    override val layoutId: Int
        get() = R.layout.nn_layout_fragment_movie

    override fun loadData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = BlurPageBinding.bind(view)

        // The ViewModel and the grid must exist before setupData, because the load uses the former
        // and fills the latter.
        initViewModel()
        initRecyclerView()
        setupData()
    }

    private fun setupData() {
        // Posting defers turning on the refresh indicator until the view's message queue runs,
        // after the current setup finishes.
        binding.swipeRefreshLayout.post { startRefreshing() }
        refreshData()
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(getBaseActivity()!!).get(
            MovieViewModel::class.java
        )
    }

    private fun initRecyclerView() {

        // 设置刷新监听
        binding.swipeRefreshLayout.setColorSchemeColors(getColorSafe(R.color.color_theme_background_color))
        binding.swipeRefreshLayout.setOnRefreshListener { this.onRefresh() }


        binding.simpleRecycleView.setup(object : SimpleRecycleView.CardProvider {
            override fun config(): CardConfig? {
                // Type 1 maps to the header layout and type 2 to the movie tile; bind checks the
                // same numbers.
                return CardConfig.create()
                    .addItemType(1, R.layout.include_header)
                    .addItemType(2, R.layout.nn_splash_video_list_item)
            }

            override fun bind(helper: BaseViewHolder, item: CardItem) {
                if (item.getItemType() == 1) {
                    // Items that are not SplashItem, or that have no header payload, are left
                    // unbound.
                    val it = item as? SplashItem ?: return
                    val splashItemHead = it.splashItemHead ?: return
                    helper.setText(
                        R.id.tv_title,
                        FontTextUtils.defaultIfEmpty(splashItemHead.title, getStringSafe(R.string.cmm_zlwz))
                    )
                    // Visibility is set on every bind because view holders are recycled.
                    helper.getView<View>(R.id.tv_more).visibility = View.VISIBLE
                    helper.getView<View>(R.id.tv_more)
                        .setOnClickListener { v -> openCategory(splashItemHead, this@MovieFragment, v) }
                } else if (item.getItemType() == 2) {
                    val it = item as? SplashItem ?: return
                    val splashItemContent = it.splashItemContent ?: return
                    helper.setText(R.id.tv_play_url, splashItemContent.title)

                    // The cover URL is built from the entry's image value, with iv_empty_video as
                    // the placeholder image.
                    BaseApplication.getAppManager().loadImage(
                        UrlBuilder.buildUrl(splashItemContent.image),
                        helper.getView<ImageView>(R.id.iv_home_liveroom_cover),
                        R.drawable.iv_empty_video
                    )
                    helper.getView<View>(R.id.v_content)
                        .setOnClickListener { v -> playMovie(splashItemContent, this@MovieFragment, v) }
                }
            }

            private fun playMovie(
                movieEntity: MovieEntity,
                fragment: MovieFragment,
                v: View
            ) {
                // Only the title and the link are carried into the playback screen.
                val playBackEntity = PlayBackEntity()
                playBackEntity.title = movieEntity.title
                playBackEntity.playUrl = movieEntity.link
                PlaybackVideoActivity.start(fragment.getBaseActivity()!!, playBackEntity)
            }

            private fun openCategory(
                categoryEntity: CategoryEntity,
                fragment: MovieFragment,
                v: View
            ) {
                val intent = Intent()
                val bundle = Bundle()
                // The category id is widened to Long under "categoryId", alongside
                // "categoryTitle", in the extras for DetailMovieActivity.
                bundle.putLong("categoryId", categoryEntity.zj_category_id.toLong())
                bundle.putString("categoryTitle", categoryEntity.title)
                intent.putExtras(bundle)
                intent.setClass(fragment.getBaseActivity()!!, DetailMovieActivity::class.java)
                fragment.startActivity(intent)
            }

            override fun dividerWidth(): Int = 16
            override fun dividerHeight(): Int = 10
            override fun spanCount(): Int = spanCount

            // With spanCount 2, a header takes both columns and each type 2 tile takes one, so
            // tiles sit two per row. Any other type gets a full row.
            override fun spanSize(baseCard: CardItem): Int {
                return when (baseCard.getItemType()) {
                    1 -> {
                        spanCount
                    }
                    2 -> {
                        1
                    }
                    3 -> spanCount
                    else -> spanCount
                }
            }
        })
    }

    /**
     * 刷新事件
     */
    private fun onRefresh() {
        refreshData()
    }

    /**
     * 开始刷新
     */
    private fun startRefreshing() {
        binding.swipeRefreshLayout.isRefreshing = true
    }


    /**
     * 刷新数据
     */
    private fun refreshData() {

        // A null result keeps the current list, but the spinner is cleared either way.
        viewModel?.fetchSplashItems {
            if (it != null)
                binding.simpleRecycleView.setNewData(it)
            binding.swipeRefreshLayout.isRefreshing = false
        }

    }
}
