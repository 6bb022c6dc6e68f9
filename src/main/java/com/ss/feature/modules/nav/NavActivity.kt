/*
 * Fetches tag folders from the API and shows them as a grid of cards, each folder being a
 * full-width header followed by link items, with one footer at the end. onCreate binds the view,
 * sets up the title bar, configures the card grid and then starts the request. Successful results
 * are appended to the shared folders list, and bindFolders flattens that list into cards. The
 * action button's confirm dialog rebuilds the cards from the same list without a new request.
 */
package com.ss.feature.modules.nav

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.api.ApiProvider
import cardmodel.CardItem as BaseCard
import cardmodel.CardConfig as CardLayoutConfig
import com.chad.library.adapter.base.BaseViewHolder
import com.ss.base.common.BaseActivity
import com.ss.base.retrofit.ApiErrorException
import com.ss.baseui.card.SimpleRecycleView
import com.ss.baseui.dialog.r151.DialogBuilder
import com.ss.baseui.dialog.r151.XTextButton
import com.ss.common.util.FontTextUtils
import com.ss.common.util.ToastUtils2
import com.ss.feature.R
import com.ss.feature.modules.nav.bean.NavEntity
import com.ss.feature.modules.nav.bean.NavFolder
import com.ss.feature.modules.nav.bean.NavFolderEntity
import com.ss.feature.modules.nav.bean.NavTitleEntity
import databinding.ActivityNavBinding
import app.http.BaseHttpObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import api.RxSchedulers

class NavActivity : BaseActivity() {

    /**
     * Main-thread scope used only to start the request in loadData.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Assigned first in onCreate, and every later method reads it, so any access before that
     * assignment throws.
     */
    private lateinit var vb: ActivityNavBinding

    /**
     * Holds the results of every successful load, and the dialog's confirm path rebinds from it.
     */
    val folders: MutableList<NavFolder> = ArrayList()

    /**
     * Grid column count shared by spanCount and spanSize.
     */
    private val spanCount: Int = 3

    override fun getLayoutId(): Int = R.layout.activity_nav

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vb = ActivityNavBinding.bind(contentView)

        // 标题栏
        vb.titleBar.setTitle(R.string.cmm_ai_nav)
        vb.titleBar.setLeftActionDrawable(R.mipmap.ic_arrow_back_white_24dp)
        vb.titleBar.setOnLeftImageClick { finish() }

        // initView must run before loadData so the grid has its card provider before setNewData is
        // called.
        initView()
        loadData()
    }

    private fun initView() {
        vb.actionButton.setOnClickListener {
            DialogBuilder().setTitle(getStringRes(R.string.cmm_resume))
                .setMessage(getStringRes(R.string.resume_tip)).setType(2)
                .setOnConfirmCallback(object : DialogBuilder.OnConfirmCallback {
                    override fun onConfirm(dialog: DialogFragment) {
                        // The cards are rebuilt from the cached folders with no network call, so
                        // an empty list yields only the footer.
                        bindFolders(folders)
                        dialog.dismissAllowingStateLoss()
                    }
                }).setOnCancelCallback(object : DialogBuilder.OnCancelCallback {
                    override fun onCancel(dialog: DialogFragment) {
                        dialog.dismissAllowingStateLoss()
                    }
                }).show(supportFragmentManager)
        }
        vb.recycleView.setup(object : SimpleRecycleView.CardProvider {
            // 卡片类型: 1 标题, 2 条目, 3 底部
            override fun config(): CardLayoutConfig {
                // Must register every type that bindFolders creates.
                return CardLayoutConfig.create().addItemType(1, R.layout.include_header)
                    .addItemType(3, R.layout.include_footer).addItemType(2, R.layout.include_item)
            }

            override fun bind(helper: BaseViewHolder, item: BaseCard) {
                if (item.itemType == 1) {
                    helper.setText(R.id.tv_title, FontTextUtils.safeString(item.headerEntity?.title()))
                } else if (item.itemType == 2) {
                    // An item card whose entity is not a NavEntity is left unbound.
                    val entity = item.itemEntity as? NavEntity ?: return

                    helper.getView<XTextButton>(R.id.tv_link_name).setVisibility(View.VISIBLE)
                    helper.setText(R.id.tv_link_name, FontTextUtils.safeString(entity.name_zh))
                    helper.getView<XTextButton>(R.id.tv_link_name).setOnClickAction {
                    }
                }
            }

            override fun spanCount(): Int {
                return spanCount
            }

            // Headers and footers take the full row of 3 columns and items take 1, so a folder
            // with 4 links gives a header row, a row of 3 items, then a row of 1.
            override fun spanSize(baseCard: BaseCard): Int {
                if (baseCard.getItemType() == 1) return spanCount
                if (baseCard.getItemType() == 2) return 1
                if (baseCard.getItemType() == 3) return spanCount
                return spanCount
            }

            override fun dividerHeight(): Int {
                return 10
            }

            // The same spacing of 10 is used in both directions.
            override fun dividerWidth(): Int {
                return 10
            }
        })
    }

    private fun loadData() {
        // The indicator stays visible until one of the observer callbacks hides it.
        vb.progressIndicator.setVisibility(View.VISIBLE)
        scope.launch {
            // The request runs through RxSchedulers, and its result reaches the observer below
            // rather than the coroutine.
            RxSchedulers.subscribeWithSchedulers(
                ApiProvider.getApi().getAllTags(),
                object : BaseHttpObserver<NavFolderEntity>() {
                    override fun onApiError(e: ApiErrorException) {
                        vb.progressIndicator.setVisibility(View.GONE)
                        // On error only a toast is shown, and folders stays unchanged.
                        ToastUtils2.show(e.message)
                    }

                    override fun onSuccess(entity: NavFolderEntity) {
                        vb.progressIndicator.setVisibility(View.GONE)
                        // Results are appended, and folders is never cleared in this class.
                        folders.addAll(entity.results)
                        bindFolders(folders)
                    }
                })
        }

    }

    /**
     * 填充适配器的逻辑
     */
    private fun bindFolders(list: MutableList<NavFolder>) {
        // For two folders with 3 and 1 links, the list is header, 3 items, header, 1 item, footer:
        // 7 cards in total.
        val cards: MutableList<BaseCard> = mutableListOf()

        list.forEachIndexed { index: Int, folder: NavFolder ->
            val titleCard: BaseCard = BaseCard(1)
            titleCard.headerEntity = NavTitleEntity(folder.title)
            cards.add(titleCard)

            folder.list.forEachIndexed { childIndex: Int, item: NavEntity ->
                val itemCard: BaseCard = BaseCard(2)
                itemCard.itemEntity = item
                itemCard.setDividerType(6)
                // childIndex is the item's position within its folder, and index is the folder's
                // position in the list.
                itemCard.setIndexForChannelStatistic(childIndex)
                itemCard.setFolderIndex(index)
                cards.add(itemCard)

            }
        }
        // Exactly one footer is added at the end, even when the list is empty.
        val footerCard: BaseCard = BaseCard(3)
        cards.add(footerCard)

        // Replaces the grid's data with the freshly built list on every call.
        vb.recycleView.setNewData(cards)

    }

    companion object
}
