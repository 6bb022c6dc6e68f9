/*
 * Shows a pull-to-refresh list of keywords, with each row rendered as a Google search link.
 * Keywords come from bundled asset word lists plus those stored by KeyWordModel. onViewCreated
 * binds the views, builds the adapter and its tap, copy-icon and long-press handlers, takes the
 * activity-scoped KeyWordModel, attaches ExportKeyWordDelegate and then loads the list. Tapping a
 * row opens its search URL through the "/nima/website" route, the copy icon copies the keyword,
 * and a confirmed long press deletes the keyword from the model and from the visible list.
 * Pull-to-refresh and event code 57360 both rebuild the list through refreshData.
 */
package com.ss.nima.module.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ss.base.common.EventWrapper
import com.ss.common.util.ClipboardUtils
import com.ss.common.util.FontTextUtils
import com.ss.nima.R
import com.ss.nima.bean.KeyWordEntity
import com.ss.nima.delegate.ExportKeyWordDelegate
import com.ss.nima.viewmodel.KeyWordModel
import app.base.LazyDataFragment
import app.ui.binding.RecyclerRefreshBinding
import router.ArouterHelper
import ui.dialog.ConfirmDialog

class GoogleSearchFragment : LazyDataFragment() {

    /**
     * Bound in onViewCreated before any other setup step, and every later view access goes through
     * it.
     */
    lateinit var vb: RecyclerRefreshBinding
    /**
     * Scoped to the host activity, so other fragments of that activity get the same instance.
     */
    lateinit var keyWordModel: KeyWordModel
    lateinit var baseQuickAdapter: BaseQuickAdapter<KeyWordEntity, BaseViewHolder>

    lateinit var keyWordDelegate: ExportKeyWordDelegate

    override val layoutId: Int
        get() = R.layout.layout_google_search

    override fun loadData() {
    }

    private fun openSearchLink(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Looks up the row by adapter position, and a null item makes the tap do nothing.
        val item = baseQuickAdapter.getItem(position)
        if (item != null) {
            // Builds the same encoded string that convert shows in tv_link, so the opened link
            // matches the displayed one.
            val url = "https://www.google.com.hk/search?q=".plus(FontTextUtils.encode(item.name))
            ArouterHelper
                .getInstance()
                .build("/nima/website")
                .withString("url", url)
                .navigation()
        }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = baseQuickAdapter.getItem(position)
        // Only iv_copy reaches here, because convert registers no other child view.
        ClipboardUtils.copyText(getBaseActivity(), item!!.name)
    }

    /**
     * Deletion happens only on confirm, using the position captured now. Returns true, so the
     * long click is reported as consumed.
     */
    private fun showDeleteDialog(position: Int): Boolean {
        ConfirmDialog.create(getBaseActivity())
            .setTitleText(getStringSafe(R.string.link_delete_title))
            .setMessageText(getStringSafe(R.string.link_delete_msg))
            .setOkButton(getStringSafe(R.string.cmm_confirm)) { deleteItem(position) }
            .setCancelButton(getStringSafe(R.string.cmm_cancel), null)
            .showDialog()
        return true
    }

    private fun deleteItem(position: Int) {
        val item = baseQuickAdapter.getItem(position)
        if (item != null) {
            // Removes the keyword from both the model's store and the adapter's list, so the row
            // goes away without a reload, and the next refreshData rebuilds from assets plus the
            // model.
            keyWordModel.deleteKeyWord(item)
            removeEntity(item, baseQuickAdapter)
        }
    }

    private fun removeEntity(
        entity: KeyWordEntity,
        adapter: BaseQuickAdapter<KeyWordEntity, BaseViewHolder>
    ) {
        // adapter.data is the adapter's backing list, so removing from it and then notifying
        // redraws the view, and remove drops only the first equal entity.
        val dataList: MutableList<KeyWordEntity> = adapter.data
        dataList.remove(entity)
        adapter.notifyDataSetChanged()
    }

    private fun initDelegate() {
        keyWordDelegate = ExportKeyWordDelegate(this)
        // getRootView is non-null here because this runs from onViewCreated.
        keyWordDelegate.setView(getRootView()!!)
    }

    private fun initView() {
        vb.swipeRefreshLayout.setColorSchemeColors(getColorSafe(R.color.color_theme_background_color))
        // refreshData runs synchronously and switches the spinner off when it finishes.
        vb.swipeRefreshLayout.setOnRefreshListener { onRefresh() }

        // The list starts empty, so the empty view shows until refreshData supplies rows.
        val dataList: MutableList<KeyWordEntity> = ArrayList()

        vb.recyclerView.layoutManager = LinearLayoutManager(getBaseActivity())
        baseQuickAdapter = object :
            BaseQuickAdapter<KeyWordEntity, BaseViewHolder>(R.layout.nn_link_love_list_item) {
            override fun convert(helper: BaseViewHolder, item: KeyWordEntity) {
                helper.setText(
                    R.id.tv_title,
                    FontTextUtils.formatTitle(
                        item.name,
                        item.name
                    )
                )

                val url = "https://www.google.com.hk/search?q=".plus(FontTextUtils.encode(item.name))
                helper.setText(R.id.tv_link, url)
                helper.setImageResource(R.id.iv_icon, R.drawable.nn_icon_net)

                helper.addOnClickListener(R.id.iv_copy)
            }
        }

        vb.recyclerView.adapter = baseQuickAdapter
        // Inflated with the parent's layout params but not attached (false), because the adapter
        // attaches it itself when there are no rows.
        val empty = LayoutInflater.from(getBaseActivity()).inflate(
            R.layout.nn_common_empty,
            vb.recyclerView.parent as ViewGroup,
            false
        )
        baseQuickAdapter.setEmptyView(empty)

        baseQuickAdapter.setOnItemClickListener { adapter, view, position ->
            openSearchLink(adapter, view, position)
        }

        baseQuickAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }

        baseQuickAdapter.setOnItemLongClickListener { adapter, view, position ->
            showDeleteDialog(position)
        }

        baseQuickAdapter.setNewData(dataList)
    }

    private fun refreshData() {
        // Asset keywords come first, file by file in assets.list order, then the model's keywords,
        // with no duplicate removal. For example, an "x_enable" file with 2 lines and 1 stored
        // keyword give 3 rows.
        val keyWords: MutableList<KeyWordEntity> = ArrayList()
        // Each line of an asset under "words" whose file name contains "enable" is a keyword
        val list = getBaseActivity()!!.assets.list("words")
        if (!list.isNullOrEmpty()) {
            for (file in list) {
                if (file.contains("enable")) {
                    val inputStream = getBaseActivity()!!.assets.open("words/".plus(file))
                    // useLines closes the reader, and with it the asset stream, once the lines are
                    // consumed.
                    inputStream.bufferedReader().useLines {
                        it.forEach { line ->
                            keyWords.add(KeyWordEntity(line))
                        }
                    }
                }
            }
        }

        val all = keyWordModel.getAllKeyWords()
        keyWords.addAll(all)

        // Replaces the adapter's whole list rather than appending to it.
        baseQuickAdapter.setNewData(keyWords)

        vb.swipeRefreshLayout.isRefreshing = false
    }

    override fun onEventBusMainThread(wrapper: EventWrapper<*>?) {
        super.onEventBusMainThread(wrapper)

        wrapper ?: return
        // Every event still reaches super, and only 57360 triggers a reload.
        if (wrapper.eventCode == 57360) {
            refreshData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vb = RecyclerRefreshBinding.bind(view)

        // Order matters: refreshData needs the adapter from initView and the model from
        // initViewModel.
        initView()
        initViewModel()
        initDelegate()

        refreshData()
    }

    private fun onRefresh() {
        refreshData()
    }

    private fun initViewModel() {
        keyWordModel = ViewModelProvider(getBaseActivity()!!).get(KeyWordModel::class.java)
    }
}
