/*
 * Shows a two-column staggered grid of picture URLs fetched page by page for a keyword, with
 * pull-to-refresh and load-more. A refresh or the first load resets the page counter to 1 and
 * calls the shared loader. On page 1 the loader replaces the adapter data, on later pages it
 * appends, and it advances the counter after each non-null page. Load-more turns pull-to-refresh
 * off until its page arrives or fails. Tapping an item opens a preview of every loaded URL,
 * starting at the tapped one.
 */
package com.ss.feature.modules.picture

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.LazyDataFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ss.base.BaseApplication
import com.ss.base.preview.ImageInfo
import com.ss.base.preview.ImagePreviewActivity
import com.ss.common.util.FontTextUtils
import com.ss.feature.R
import com.ss.feature.viewmodel.PictureListViewModel
import p8.PictureBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.resource.StringResourceProvider

class PictureFragment : LazyDataFragment(), BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Next page to request. reloadFirstPage resets it to 1, and it grows only after a non-null
     * list arrives, so a failed page is requested again on retry.
     */
    private var page = 1
    /**
     * Sent with every request and never changed here.
     */
    private var keyword = StringResourceProvider.getString(R.string.cmm_image)
    private val pageSize = 20
    private lateinit var viewModel: PictureListViewModel
    private lateinit var placeholderView: View
    private lateinit var loadingView: View
    private lateinit var adapter: BaseQuickAdapter<String, BaseViewHolder>
    private lateinit var binding: PictureBinding
    /**
     * Main-dispatcher scope, so the adapter and refresh-layout calls launched here run on the UI
     * thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    override val layoutId: Int get() = R.layout.fragment_picture

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PictureBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taken from the activity's ViewModelProvider, so the instance is shared with anything
        // else that requests it from the same activity.
        viewModel = ViewModelProvider(getBaseActivity()!!).get(PictureListViewModel::class.java)
        initView()
    }

    private fun initView() {
        adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_picture_list_item) {
            override fun convert(helper: BaseViewHolder, item: String) {
                val coverImageView = helper.getView<ImageView>(R.id.iv_home_liveroom_cover)
                BaseApplication.getAppManager().loadImage(FontTextUtils.formatUrl(item), coverImageView, R.drawable.ic_boxing_default_image)
            }
        }
        binding.recyclerView.setLayoutManager(StaggeredGridLayoutManager(2, RecyclerView.VERTICAL))
        binding.recyclerView.setAdapter(adapter)

        // Inflated against the RecyclerView's parent for layout params but not attached. It
        // replaces the loading view once a request starts, so an empty first page shows this
        // placeholder instead of a spinner.
        placeholderView = LayoutInflater.from(getBaseActivity()).inflate(R.layout.nn_layout_place_holder, binding.recyclerView.parent as ViewGroup, false)
        placeholderView.setBackgroundResource(R.drawable.nn_transparent)
        loadingView = LayoutInflater.from(getBaseActivity()).inflate(R.layout.common_loading, binding.recyclerView.parent as ViewGroup, false)
        loadingView.setBackgroundResource(R.drawable.nn_transparent)
        // The spinner is the empty view until loadData2 first runs.
        adapter.setEmptyView(loadingView)
        adapter.setOnLoadMoreListener(this@PictureFragment, binding.recyclerView)
        adapter.setLoadMoreView(PictureLoadMoreView())
        // Builds one ImageInfo per loaded URL in adapter order, so position still indexes the
        // tapped picture in the preview list.
        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            val pagePictureInfoList = adapter.getData()
            val mDatas = pagePictureInfoList.map {
                ImageInfo(FontTextUtils.formatUrl(it), FontTextUtils.formatUrl(it))
            }
            val intent = Intent(context, ImagePreviewActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("IMAGE_INFO", ArrayList(mDatas))
            bundle.putInt("CURRENT_ITEM", position)
            bundle.putInt("TYPE_FROM", 2)
            intent.putExtras(bundle)
            getBaseActivity()!!.startActivity(intent)
        }

        // A pull always restarts from page 1, dropping the appended pages when that page arrives.
        binding.swipeRefreshLayout.setOnRefreshListener { reloadFirstPage() }
    }

    override fun loadData() {
        // Lets the refresh spinner show while page 1 loads.
        autoRefresh()
    }

    override fun onLoadMoreRequested() {
        // Re-enabled by addPictures or onLoadFailed.
        setRefreshEnabled(false)
        loadData2()
    }

    private fun loadData2() {
            scope.launch {
                adapter.setEmptyView(placeholderView)
                withContext(Dispatchers.IO) {
                    // A null result or a null list ends in onLoadFailed. An empty page marks the
                    // end of the data.
                    viewModel.loadPictures(keyword, page) { result ->
                        result?.list?.let {
                            // For example, after a refresh page is 1, so the list replaces the
                            // data and page becomes 2. The next load-more then requests page 2 and
                            // appends it.
                            if (page == 1) {
                                setPictures(it)
                            } else addPictures(it)
                            page++
                        } ?: onLoadFailed()
                    }
                }
            }

    }

    /**
     * Failure can come from either the refresh path or the load-more path, so both indicators are
     * ended and refresh is turned back on.
     */
    private fun onLoadFailed() {
        stopRefreshing()
        showLoadMoreFailed()
        setRefreshEnabled(true)
    }

    private fun autoRefresh() = scope.launch {
        // Setting isRefreshing in code does not fire the refresh listener, so reloadFirstPage is
        // called directly.
        binding.swipeRefreshLayout.isRefreshing = true
        reloadFirstPage()
    }

    private fun reloadFirstPage() {
        page = 1
        loadData2()
    }

    private fun setPictures(pagePictureInfoList: List<String>?) {
        if (pagePictureInfoList != null) {
            adapter.setNewData(pagePictureInfoList)
            stopRefreshing()
            // An empty first page ends paging. A non-empty one turns load-more back on after an
            // earlier end.
            val noMore = pagePictureInfoList.isEmpty()
            if (noMore) markLoadMoreEnd()
            setLoadMoreEnabled(!noMore)
        }
    }

    private fun addPictures(pagePictureInfoList: List<String>?) {
        if (pagePictureInfoList != null) {
            adapter.addData(pagePictureInfoList)
            showLoadMoreComplete()
            // An empty appended page ends paging. Refresh comes back on either way.
            if (pagePictureInfoList.isEmpty()) markLoadMoreEnd()
            setRefreshEnabled(true)
        }
    }

    private fun markLoadMoreEnd() {
        adapter.loadMoreEnd()
        setLoadMoreEnabled(false)
    }

    private fun setLoadMoreEnabled(enabled: Boolean) {
        adapter.setEnableLoadMore(enabled)
    }

    private fun stopRefreshing() {
        if (binding.swipeRefreshLayout.isRefreshing) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun showLoadMoreFailed() {
        adapter.loadMoreFail()
    }

    private fun showLoadMoreComplete() {
        adapter.loadMoreComplete()
    }

    private fun setRefreshEnabled(enabled: Boolean) {
        binding.swipeRefreshLayout.isEnabled = enabled
    }
}
