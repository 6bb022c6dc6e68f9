/*
 * Shows navigation links as a grid grouped into folders, and lets the user open, add, delete or
 * reset them. The `folders` list is the single source of state: it is filled from the cached
 * `NavCacheData`, or from the default folders when that is missing or empty. `buildItems` flattens
 * `folders` into recycler cards and saves them. The add, delete and reset actions each change
 * `folders` and then call `buildItems`, so the grid and the cache stay in step. The two `EditText`
 * fields are filled when the add-link bottom dialog binds its layout, and its confirm handler
 * reads them.
 */
package com.ss.nima.module.nav

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import cardmodel.CardItem as BaseCard
import cardmodel.CardConfig
import com.chad.library.adapter.base.BaseViewHolder
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.ss.base.common.BaseActivity
import com.ss.baseui.card.SimpleRecycleView
import com.ss.baseui.dialog.r151.DialogBuilder
import com.ss.baseui.dialog.r151.XTextButton
import com.ss.common.util.AlienUtils
import com.ss.common.util.DensityUtil
import com.ss.common.util.FontTextUtils
import com.ss.common.util.StringUtils
import com.ss.common.util.ToastUtils2
import com.ss.common.util.getResourceString2
import com.ss.nima.R
import com.ss.nima.module.nav.bean.NavCacheData
import com.ss.nima.module.nav.bean.NavEntity
import com.ss.nima.module.nav.bean.NavFolder
import com.ss.nima.module.nav.bean.NavTitleEntity
import app.ui.binding.SimpleListBinding
import router.ArouterHelper
import app.player2.AppSettings

class NavActivity : BaseActivity() {

    private lateinit var binding: SimpleListBinding
    /**
     * Set only inside the add-link dialog's `onBind`, so they stay null until that dialog has been
     * shown; `onAddLinkConfirm` reads whichever views the most recent dialog bound.
     */
    private var linkNameInput: EditText? = null
    private var linkUrlInput: EditText? = null

    /**
     * Folder order matters: each link card stores its folder's position here as `folderIndex`, and
     * adding a link uses that index to reach back into this list.
     */
    val folders: MutableList<NavFolder> = ArrayList()

    /**
     * Headers and the footer span all 4 columns while each link takes one, so a folder shows four
     * links per row.
     */
    private val spanCount: Int = 4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SimpleListBinding.bind(contentView)

        binding.let {
            it.titleBar.setTitle(R.string.cmm_nav)
            it.titleBar.setLeftActionDrawable(R.mipmap.ic_arrow_back_white_24dp)
            it.titleBar.setOnLeftImageClick { closeActivity(it) }
        }

        initView()
        // Must run after `initView`, because `buildItems` hands the cards to the recycler view
        // that `initView` sets up.
        loadFolders()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_nav
    }

    private fun closeActivity(view: View?) {
        finish()
    }

    private fun initView() {
        binding.let {
            it.floatingActionButton.setOnClickListener { view: View? -> showResumeDialog(view) }

            // Card types: 1 is a folder header, 2 is a link or a folder's add button, and 3 is the
            // single footer after all folders.
            it.simpleRecycleView.setup(object : SimpleRecycleView.CardProvider {
                override fun config(): CardConfig {
                    return CardConfig.create()
                        .addItemType(1, R.layout.include_header)
                        .addItemType(3, R.layout.include_footer)
                        .addItemType(2, R.layout.include_item)
                }

                override fun bind(helper: BaseViewHolder, item: BaseCard) {
                    when (item.itemType) {
                        1 -> {
                            helper.setText(
                                R.id.tv_title,
                                FontTextUtils.safeString(item.headerEntity?.title())
                            )
                        }

                        2 -> {
                            // Type-2 cards whose entity is missing or not a `NavEntity` are left
                            // unbound.
                            val itemEntity: Any = item.itemEntity ?: return
                            if (itemEntity !is NavEntity) {
                                return
                            }

                            // The add-point entity is the one `addFolderFooter` appends to each
                            // folder, and it opens the edit dialog for that card's folder.
                            if (itemEntity.isAddPoint) {
                                //添加按钮
                                helper.getView<XTextButton>(R.id.tv_link_add).setVisibility(View.VISIBLE)
                                helper.getView<XTextButton>(R.id.tv_link_name).setVisibility(View.GONE)

                                helper.getView<XTextButton>(R.id.tv_link_add).setOnClickAction {
                                    showEditLinkDialog(item.folderIndex)
                                }
                            } else {
                                //链接item
                                helper.getView<XTextButton>(R.id.tv_link_add).setVisibility(View.GONE)
                                helper.getView<XTextButton>(R.id.tv_link_name).setVisibility(View.VISIBLE)
                                helper.setText(
                                    R.id.tv_link_name,
                                    FontTextUtils.safeString(itemEntity.name)
                                )
                                helper.getView<XTextButton>(R.id.tv_link_name).setOnClickAction {
                                    val url = itemEntity.link
                                    // Only links that `AlienUtils.isHttpLink` accepts open the
                                    // in-app website route with the URL as the "url" extra; any
                                    // other link only shows a toast.
                                    if (AlienUtils.isHttpLink(url)) {
                                        ArouterHelper.getInstance().build("/nima/website")
                                            .withString("url", url)
                                            .navigation()
                                    } else {
                                        ToastUtils2.showToast(R.string.cmm_un_legal_url)
                                    }
                                }

                                //长按
                                helper.getView<XTextButton>(R.id.tv_link_name)
                                    .setOnLongClickAction {
                                        // A long press on a real link asks for confirmation before
                                        // deleting it; add buttons have no long-press action.
                                        showDeleteDialog(item)
                                    }
                            }
                        }

                        else -> {}
                    }
                }

                override fun spanCount(): Int {
                    return spanCount
                }

                override fun dividerWidth(): Int {
                    return 10
                }

                override fun dividerHeight(): Int {
                    return 10
                }

                // Example with a folder of 5 links: the header fills row one, four links fill row
                // two, and the fifth link plus the add button start row three.
                override fun spanSize(baseCard: BaseCard): Int {
                    return when (baseCard.itemType) {
                        1 -> spanCount
                        2 -> 1
                        3 -> spanCount
                        else -> spanCount
                    }
                }
            })
        }
    }

    /**
     * The dialog is dismissed before `removeLink` runs, and cancelling leaves `folders` untouched.
     */
    private fun showDeleteDialog(item: BaseCard) {
        DialogBuilder()
            .setTitle(getStringRes(R.string.link_delete_title))
            .setMessage(getStringRes(R.string.link_delete_tip))
            .setType(2)
            .setOnConfirmCallback(object : DialogBuilder.OnConfirmCallback {
                override fun onConfirm(dialog: DialogFragment) {
                    dialog.dismissAllowingStateLoss()
                    removeLink(item)
                }
            }).setOnCancelCallback(object : DialogBuilder.OnCancelCallback {
                override fun onCancel(dialog: DialogFragment) {
                    dialog.dismissAllowingStateLoss()
                }
            })
            .show(supportFragmentManager)
    }

    /**
     * Finds the link by comparing `cid()` across every folder. The loop does not stop early, so if
     * a cid repeats, the last match is removed. The card always comes from a link item, so its
     * entity is non-null here. If nothing matches, no entry is removed, but the list is still
     * rebuilt and saved.
     */
    private fun removeLink(item: BaseCard) {
        var findFolodrIndex = -1
        var findItemIndex = -1
        folders.forEachIndexed { folderIndex, folder ->
            folder.list.forEachIndexed { itemIndex, itemEntity ->
                if (itemEntity.cid() == item.itemEntity!!.cid()) {
                    findFolodrIndex = folderIndex
                    findItemIndex = itemIndex
                }
            }
        }

        if (findFolodrIndex != -1 && findItemIndex != -1) {
            folders[findFolodrIndex].list.removeAt(findItemIndex)
        }
        buildItems(folders)
    }

    private fun loadFolders() {
        val cacheData = AppSettings.getNavCacheData()
        // A cached list replaces whatever `folders` held. An absent cache, or a cached list with
        // no folders, falls through to the defaults below.
        cacheData?.let {
            folders.clear()
            folders.addAll(it.folderList)
        }

        if (folders.isEmpty()) {
            loadDefaultFolders()
        }
        // The rebuild also saves, so on first launch the defaults are written to the cache
        // straight away.
        buildItems(folders)
    }

    /**
     * Clears `folders` and adds the two default folders, in order. It neither redraws nor saves,
     * so each caller must follow it with `buildItems`.
     */
    private fun loadDefaultFolders() {
        folders.clear()
        val folder0: NavFolder =
            NavFolderFactory.createFolder("高频站点")
                .addLink("Hao123导航", "https://www.hao123.com")
                .addLink("微博视频", "https://weibo.com/tv/home")
                .addLink("开眼视频", "https://home.eyepetizer.net/video/video-list")
                .addLink("美拍", "https://www.meipai.com/square/63")
                .addLink("网易云", "https://music.163.com")
                .addLink("豆瓣", "https://movie.douban.com")
                .addLink("看国外", "https://www.kanguowai.com/index.html")
                .addLink("Instagram", "https://www.instagram.com")
                .addLink("Youtube", "https://www.youtube.com")
                .addLink("FaceBook", "https://www.facebook.com")
                .addLink("Twitter", "https://twitter.com")
        folders.add(folder0)

        val folder1: NavFolder =
            NavFolderFactory.createFolder("互联网")
                .addLink("36氪", "https://www.36kr.com/")
                .addLink("虎嗅", "https://www.huxiu.com")
                .addLink("推酷", "https://www.tuicool.com")
                .addLink("爱范儿", "http://www.ifanr.com")
                .addLink("极客公园", "http://www.geekpark.net")
                .addLink("互联网的一些事儿", "https://www.yixieshi.com")
                .addLink("人人都是产品经理", "http://www.woshipm.com")
                .addLink("钛媒体", "http://www.tmtpost.com")
                .addLink("360趋势", "https://trends.so.com")
                .addLink("IT桔子", "https://www.itjuzi.com")
                .addLink("站长之家", "https://top.chinaz.com")
                .addLink("梅花网（营销）", "https://www.meihua.info/?woshipm")
                .addLink("App灵感图库", "https://www.apptu.cn")
                .addLink("新榜", "https://www.newrank.cn/public/info/list.html")
                .addLink("百度热搜", "https://top.baidu.com/board")
        folders.add(folder1)
    }

    private fun showEditLinkDialog(folderIndex: Int) {
        // Reads a count from `AppSettings`. At 3 or more, the dialog is refused with a toast; the
        // count is not changed in this file.
        val count = AppSettings.getModifyNameCount()
        if (count >= 3) {
            //最多3次机会
            ToastUtils2.showToast(R.string.limit_max_modify_name)
            return
        }

        val title = getResourceString2(R.string.cmm_edit)
        // Binding copies the dialog's two inputs into the activity fields, because the OK handler
        // receives only the dialog and the button view.
        val actionView: OnBindView<BottomDialog> =
            object : OnBindView<BottomDialog>(R.layout.layout_bottom_custom_edit_nav) {
                override fun onBind(dialog: BottomDialog, view: View) {
                    linkNameInput = view.findViewById(R.id.et_input_link_name)
                    linkUrlInput = view.findViewById(R.id.et_input_link)
                }
            }
        BottomDialog(title, "", actionView)
            .setOkButton(
                getResourceString2(R.string.cmm_confirm)
            ) { dialog: BottomDialog, v: View? ->
                onAddLinkConfirm(folderIndex, dialog, v)
            }
            .setCancelButton(
                getResourceString2(R.string.cmm_cancel)
            )
            .setCancelButtonClickListener { dialog: BottomDialog, v: View? ->
                onCancelEditDialog(
                    dialog, v
                )
            }.show()
    }

    /**
     * With an empty name or address, only a toast is shown and `dismiss` is not called, so the
     * user can correct the input. Otherwise the link is added, the dialog is closed explicitly,
     * and the keyboard is hidden for both fields.
     */
    private fun onAddLinkConfirm(folderIndex: Int, dialog: BottomDialog, v: View?): Boolean {
        val name = linkNameInput?.text.toString()
        val address = linkUrlInput?.text.toString()
        return if (StringUtils.isEmpty(name) || StringUtils.isEmpty(address)) {
            ToastUtils2.showToast(R.string.cmm_input_cannot_empty)
            true
        } else {
            addLink2(name, address, folderIndex)
            dialog.dismiss()
            DensityUtil.hideKeyboard(this, linkUrlInput)
            DensityUtil.hideKeyboard(this, linkNameInput)
            true
        }
    }

    private fun addLink2(name: String, address: String, folderIndex: Int) {
        // `folderIndex` is the value stored on the tapped add-button card. It stays valid because
        // each rebuild recomputes it from the current `folders` order.
        folders[folderIndex].addLink(name, address)
        buildItems(folders)
    }

    private fun onCancelEditDialog(dialog: BottomDialog, v: View?): Boolean {
        dialog.dismiss()
        return true
    }

    /**
     * Emits, for each folder: a header, one card per link and an add-button card; a single footer
     * ends the list. With the default folders of 11 and 15 links, this gives 13 + 17 + 1 = 31
     * cards.
     */
    private fun buildItems(folders: List<NavFolder>) {
        val cards = ArrayList<BaseCard>()
        for (folderIndex in folders.indices) {
            val tmpFolder = folders[folderIndex]
            val head = BaseCard(1)
            head.headerEntity = NavTitleEntity(tmpFolder.title)
            cards.add(head)
            for (i in tmpFolder.list.indices) {
                val item = BaseCard(2)
                item.itemEntity = tmpFolder.list[i]
                item.dividerType = 6
                // The link's position inside its own folder, not its position in the whole card
                // list.
                item.indexForChannelStatistic = i
                item.folderIndex = folderIndex
                cards.add(item)
            }
            addFolderFooter(cards, folderIndex, tmpFolder)
        }
        val footer =BaseCard(3)
        cards.add(footer)

        // Replaces the adapter data wholesale rather than patching single rows.
        binding.simpleRecycleView.setNewData(cards)
        // Saving here is what makes every add, delete and reset persist, since each of them ends
        // in `buildItems`.
        saveFolders()
    }

    private fun saveFolders() {
        val data = NavCacheData(folders)
        AppSettings.saveNavCacheData(data)
    }

    /**
     * The add button is a type-2 card like the links, so it takes one grid cell. Its index equals
     * the folder's link count, the slot right after the last link.
     */
    private fun addFolderFooter(list: MutableList<BaseCard>, folderIndex: Int, folder: NavFolder) {
        val footer = BaseCard(2)
        footer.itemEntity = NavEntity(true)
        footer.setDividerType(6)
        footer.indexForChannelStatistic = folder.list.size
        footer.folderIndex = folderIndex
        list.add(footer)
    }

    /**
     * Confirming discards every user-added link and deleted state, reloads the defaults, and then
     * rebuilds and saves them.
     */
    private fun showResumeDialog(view: View?) {
        DialogBuilder()
            .setTitle(getStringRes(R.string.cmm_resume))
            .setMessage(getStringRes(R.string.resume_tip))
            .setType(2)
            .setOnConfirmCallback(object : DialogBuilder.OnConfirmCallback {
                override fun onConfirm(dialog: DialogFragment) {
                    loadDefaultFolders()
                    buildItems(folders)
                    dialog.dismissAllowingStateLoss()
                }
            }).setOnCancelCallback(object : DialogBuilder.OnCancelCallback {
                override fun onCancel(dialog: DialogFragment) {
                    dialog.dismissAllowingStateLoss()
                }
            })
            .show(supportFragmentManager)
    }
}
