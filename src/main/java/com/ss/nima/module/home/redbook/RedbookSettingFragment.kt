/*
 * Provides a settings screen for watermark text, the main background image and color, and a list
 * of per-font style entries. onViewCreated binds the inflated view to vbMain, and initViews then
 * wires the watermark and background controls straight to AppSettings and builds the font row
 * adapter. After that, initFileDelegate runs and loadFontList fills the adapter from
 * FontCacheManager's cached list. The color, size and font-type dialogs change a FontCacheEntity
 * in place and then rebind its row. onDestroy calls FontCacheManager.saveCache and posts an event.
 * The background image comes back from the Boxing picker through onActivityResult, matched by
 * requestCode.
 */
package com.ss.nima.module.home.redbook

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bilibili.boxing.Boxing
import com.bilibili.boxing.model.config.BoxingConfig
import com.bilibili.boxing.model.entity.BaseMedia
import com.bilibili.boxing.model.entity.impl.ImageMedia
import com.bilibili.boxing_impl.ui.BoxingActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ss.base.BaseApplication
import com.ss.base.common.BaseViewFragment
import com.ss.base.common.EventWrapper
import com.ss.baseui.layout_manager.AutoLineFeedLayoutManager
import com.ss.baseui.widget.CircleRectBorderWithFullBackgroundView
import com.ss.common.util.AlienUtils
import com.ss.common.util.DensityUtil
import com.ss.common.util.FontTextUtils
import com.ss.common.util.FormatUtils
import com.ss.common.util.PathUtils
import com.ss.common.util.StringUtils
import com.ss.common.util.ToastUtils2
import com.ss.nima.R
import com.ss.nima.module.home.redbook.bean.FontCacheEntity
import com.ss.nima.module.home.redbook.bean.PathType
import com.ss.nima.module.home.redbook.delegate.SelectFileDelegate
import app.player2.AppSettings
import app.ui.binding.ColorPickerDialogBinding
import app.ui.binding.FontPickerDialogBinding
import app.ui.binding.SeekBarDialogBinding
import app.ui.binding.WaterSettingsBinding
import dialog.DialogController
import app.dialog.DialogManager
import java.io.File

class RedbookSettingFragment : BaseViewFragment() {
    /**
     * The base fragment inflates this layout, and onViewCreated binds the resulting view with
     * WaterSettingsBinding.
     */
    override val layoutId: Int get() = R.layout.layout_markdown
    /**
     * Assigned first in onViewCreated; every listener and dialog callback reaches the page's views
     * through it, so nothing may touch it before binding.
     */
    lateinit var vbMain: WaterSettingsBinding
    lateinit var fileDelegate: SelectFileDelegate
    /**
     * Created in initViews before loadFontList runs; each dialog callback finds its row to refresh
     * by looking up the edited entity in this adapter's data list.
     */
    lateinit var baseQuickAdapter: BaseQuickAdapter<FontCacheEntity, BaseViewHolder>
    /**
     * Passed to the image picker and checked again in onActivityResult, where a parameter of the
     * same name shadows it, hence this.requestCode there.
     */
    val requestCode = 1024

    private fun initFileDelegate() {
        // Needs an attached fragment because getBaseActivity() is asserted non-null; it also binds
        // against vbMain.root, so it must run after vbMain is set.
        fileDelegate = SelectFileDelegate(getBaseActivity()!!)
        fileDelegate?.bindView(vbMain.root, this)
    }

    private fun initViews() {
        // Opens an input dialog prefilled with the stored watermark; whatever text the callback
        // receives is written to AppSettings.watermark as is.
        vbMain.btnWater.setOnClickListener {
            showInputDialog(
                title = getStringSafe(R.string.set_watermark),
                message = getStringSafe(R.string.set_watermark_message),
                defaultText = AppSettings.watermark,
                confirmText = getStringSafe(R.string.cmm_confirm),
                hint = ""
            ) { inputStr ->
                AppSettings.watermark =  inputStr
            }
        }

        // The switch first shows the stored flag; the click listener reads isChecked after the
        // toggle, so the stored value follows what is visible.
        vbMain.titleSwitch.isChecked = AppSettings.watermarkEnabled
        vbMain.titleSwitch.setOnClickListener {
            AppSettings.watermarkEnabled = vbMain.titleSwitch.isChecked
        }

        vbMain.includeMainBg.ivBg.setOnClickListener {
            pickImage()
        }

        // The swatch starts with the stored main color; tapping it opens the color dialog in main
        // mode (no item, isMain true), which saves the pick and repaints this swatch.
        vbMain.includeMainBg.tvBgColor.setBackgroundColor(AppSettings.mainColor)
        vbMain.includeMainBg.tvBgColor.setOnClickListener {
            showColorUpdateDialog(null, true)
        }


        // Same pattern as the watermark switch, plus a toast naming the new state before the flag
        // is stored.
        vbMain.includeMainBg.rightSwitch.isChecked = AppSettings.backgroundEnabled
        vbMain.includeMainBg.rightSwitch.setOnClickListener {
            val isChecked = vbMain.includeMainBg.rightSwitch.isChecked
            if (isChecked) {
                ToastUtils2.show(getStringSafe(R.string.red_book_bg_enable))
            } else {
                ToastUtils2.show(getStringSafe(R.string.red_book_bg_disable))
            }
            AppSettings.backgroundEnabled = isChecked
        }
        // Shows the saved background image in the preview, passing ic_load_error as the drawable
        // argument.
        BaseApplication.getAppManager().loadImage(AppSettings.backgroundImage, vbMain.includeMainBg.ivBg, R.drawable.ic_load_error)

        // 配置下拉刷新
        vbMain.swipeRefreshLayout.setColorSchemeColors(getColorSafe(R.color.color_theme_background_color))
        // Reloading only re-reads the in-memory font cache synchronously, so the spinner is
        // switched off right after.
        vbMain.swipeRefreshLayout.setOnRefreshListener {
            loadFontList()
            vbMain.swipeRefreshLayout.isRefreshing = false
        }
        vbMain.recyclerView.layoutManager = LinearLayoutManager(getBaseActivity()!!)
        // One row per FontCacheEntity; every listener bound here changes the entity itself and
        // rebinds its row, and the list comes from FontCacheManager.getCache(), which onDestroy
        // saves.
        baseQuickAdapter = object : BaseQuickAdapter<FontCacheEntity, BaseViewHolder>(R.layout.layout_markdown_item) {
            override fun convert(helper: BaseViewHolder, item: FontCacheEntity) {
                // Padding depends on adapter position, so it is recomputed on every bind and stays
                // right when rows are re-laid out.
                applyItemPadding(helper)

                // 第一个 index=0：主字体
                // 特殊处理 index=999 为 Python 渲染字体
                if (item.index == 0) {
                    helper.setText(R.id.tv_title, getStringSafe(R.string.main_font_item_name))
                    helper.setGone(R.id.ll_background, false)

                }else if(item.index==999){
                    helper.setGone(R.id.ll_background, true)
                    helper.setText(R.id.tv_title, getStringSafe(R.string.python_font_item_name))
                }else {
                    helper.setGone(R.id.ll_background, true) // 显示背景
                    helper.setText(R.id.tv_title, "#${item.index}")
                }

                // 颜色圆点显示
                helper.getView<CircleRectBorderWithFullBackgroundView>(R.id.tv_right_title_1)
                    .setFullColor(item.fontColor)
                // The second dot shows the entry's background color, and tapping it opens the
                // color dialog in background mode.
                helper.getView<CircleRectBorderWithFullBackgroundView>(R.id.tv_right_title_2)
                    .setFullColor(item.backgroundColor)
                // 设置字号
                helper.setText(R.id.tv_font_size, "${getStringSafe(R.string.font_size)}${item.fontSize}")

                // 设置 Switch 状态
                helper.getView<Switch>(R.id.right_switch).isChecked = item.bold
                helper.getView<Switch>(R.id.right_center_switch).isChecked = item.isCenterAlign
                helper.getView<TextView>(R.id.tv_sub_title).text = FontTextUtils.formatTitle(AlienUtils.fileNameWithoutExtension(item.fontTypePath), getStringSafe(R.string.cmm_default_font))

                helper.getView<TextView>(R.id.tv_sub_title).setTypeface(TypefaceCache.loadTypeface(item.fontTypePath))

                // 事件绑定
                helper.getView<Switch>(R.id.right_center_switch).setOnClickListener {
                    // isChecked is read after the switch toggles, so the entity receives the new
                    // state.
                    item.isCenterAlign =helper.getView<Switch>(R.id.right_center_switch).isChecked
                    // The row is refreshed at the entry's place in the adapter list.
                    baseQuickAdapter.notifyItemChanged(baseQuickAdapter.data.indexOf(item))
                }
                // Same as the alignment switch: the new bold state goes into the entity, then the
                // row is rebound.
                helper.getView<Switch>(R.id.right_switch).setOnClickListener {
                    item.bold = helper.getView<Switch>(R.id.right_switch).isChecked
                    baseQuickAdapter.notifyItemChanged(baseQuickAdapter.data.indexOf(item))
                }

                // Tapping the title area opens the font picker for this entity only.
                helper.getView<View>(R.id.ll_title).setOnClickListener {
                    showFontTypeDialog(item)
                }

                // Opens the size slider for this entity.
                helper.getView<View>(R.id.tv_font_size).setOnClickListener {
                    showFontSizeDialog(item)
                }

                helper.getView<View>(R.id.tv_right_title_1).setOnClickListener {
                    showColorUpdateDialog(item)
                }
                // The isBackground flag makes the dialog edit backgroundColor instead of
                // fontColor.
                helper.getView<View>(R.id.tv_right_title_2).setOnClickListener {
                    showColorUpdateDialog(item, false, true)
                }
            }
        }

        vbMain.recyclerView.setAdapter(baseQuickAdapter)
        // Inflated with the RecyclerView's parent for layout params and attachToRoot false; the
        // adapter shows it whenever the font list is empty.
        val empty = LayoutInflater.from(getBaseActivity()!!)
            .inflate(R.layout.common_empty, vbMain.recyclerView.parent as ViewGroup, false)
        baseQuickAdapter.emptyView = empty
    }
    /**
     * Gives the first row 8dp of top padding; the last row gets 32dp of bottom padding and its
     * divider hidden; other rows get zero padding with the divider shown. With three rows,
     * position 0 gets the top gap and position 2 the bottom gap; a single row gets both.
     */
    private fun applyItemPadding(helper: BaseViewHolder) {
        val paddingTop =
            if (helper.adapterPosition == 0) {
                DensityUtil.dpToPx(getBaseActivity()!!, 8f) // 第一项头部留8dp
            } else 0

        // Compared against the current data size, so after a list change the old last row loses
        // its bottom gap when rebound.
        val paddingBottom = if (helper.adapterPosition == baseQuickAdapter.data.size - 1) {
            helper.setGone(R.id.v_divider, false)
            DensityUtil.dpToPx(getBaseActivity()!!, 32f)
        } else {
            helper.setGone(R.id.v_divider, true)
            0
        }

        helper.itemView.setPadding(0, paddingTop, 0, paddingBottom)
    }

    /**
     * Shows the given layout in the shared alert view with empty title and button texts;
     * bindContent gets the inflated root. If alertView is null, nothing is shown.
     */
    private fun showDialog(layoutId: Int, bindContent: DialogManager.AlertView.OnBindView?) {
        DialogManager.getInstance().alertView
            ?.showCustomView("", "", "", "", layoutId, bindContent, null) // 内容视图
    }

    /**
     * Single-image mode; the choice returns to this fragment's onActivityResult under requestCode.
     */
    private fun pickImage() {
        Boxing.of(
            BoxingConfig(
                BoxingConfig.Mode.SINGLE_IMG
            ).withMediaPlaceHolderRes(R.drawable.ic_empty).withVideoDurationRes(R.drawable.ic_boxing_play)
        )
            .withIntent(getBaseActivity()!!, BoxingActivity::class.java)
            .start(this, requestCode)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every check must pass: OK result, matching request code, a non-empty result list, a
        // first item that is an ImageMedia, and a non-empty path. Otherwise the background stays
        // unchanged, and any items past the first are ignored.
        if (resultCode == BoxingActivity.RESULT_OK) {
            if (requestCode == this.requestCode) {
                val selectList: ArrayList<BaseMedia>? = Boxing.getResult(data)
                if (selectList != null && selectList.size > 0) {
                    val baseMedia = selectList.get(0)
                    if (baseMedia is ImageMedia) {
                        if (StringUtils.isNotEmpty(baseMedia.path)) {
                            val imagePath = baseMedia.path
                            AppSettings.backgroundImage = imagePath
                            // The new path is already stored, so the preview reload uses 0 as the
                            // drawable argument.
                            BaseApplication.getAppManager().loadImage(imagePath, vbMain.includeMainBg.ivBg, 0)
                        }
                    }
                }
            }
        }
    }

    /**
     * Font edits made in the dialogs are written out here; none of the edit handlers above save
     * the cache themselves.
     */
    override fun onDestroy() {
        super.onDestroy()
        postEventCode(45076)
        FontCacheManager.saveCache()
    }

    /**
     * Only code 45069 is handled, and only when its data is a PathType with type 1; any other code
     * or payload is ignored.
     */
    override fun onEventBusMainThread(event: EventWrapper<*>?) {
        super.onEventBusMainThread(event)
        event?.let {
            when (it.eventCode) {
                45069 -> {
                    val pathType = it.data as? PathType ?: return
                    if (pathType.type == 1) {
                        pathText?.text = pathType.path
                    }
                }
            }
        }
    }

    /**
     * Target of path updates from the 45069 event; the safe call skips the update while it is
     * null.
     */
    var pathText: TextView? = null
    /**
     * Order matters: binding must come first, initViews creates the adapter that loadFontList
     * fills, and initFileDelegate binds against vbMain.root.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vbMain = WaterSettingsBinding.bind(view)
        initViews()
        initFileDelegate()
        loadFontList()
    }

    /**
     * Replaces the adapter's data with the cached list; an empty list leaves the empty view
     * showing.
     */
    private fun loadFontList() {
        val fontList = FontCacheManager.getCache().list
        // 填充列表、更新 UI
        baseQuickAdapter?.setNewData(fontList)
    }


    /**
     * Three modes: isMain with a null item edits AppSettings.mainColor; isBackground edits
     * item.backgroundColor; anything else edits item.fontColor. The two item modes need a non-null
     * item, because the preview swatch reads it with !!.
     */
    fun showColorUpdateDialog(item: FontCacheEntity? = null, isMain: Boolean = false, isBackground: Boolean = false) {
        showDialog(R.layout.dialog_red_book_mark_color) {
            val vb = ColorPickerDialogBinding.bind(it)
            vb.btnConfirm.setOnClickListener { DialogManager.getInstance().alertView?.dismiss() }
            // The preview starts from the value being edited, so the user sees the current color
            // before picking.
            if (isMain == true &&item ==null) {
                vb.tvColor.setBackgroundColor(AppSettings.mainColor)
            }else if (isBackground == true) {
                vb.tvColor.setBackgroundColor(item!!.backgroundColor)
            } else {
                vb.tvColor.setBackgroundColor(item!!.fontColor)
            }
            // Entries built with 1 and a title string act as section headings; entries built with
            // 0 carry one swatch color each.
            val colorHeadings: MutableList<HeadingEntity> = mutableListOf(
                HeadingEntity(1, 0, getStringSafe(R.string.color_title_base)),
                HeadingEntity(0, Color.WHITE),
                HeadingEntity(0, Color.BLACK),
                HeadingEntity(0, Color.GRAY),
                HeadingEntity(0, Color.RED),
                HeadingEntity(0, Color.GREEN),
                HeadingEntity(0, Color.BLUE),
                HeadingEntity(0, Color.YELLOW),
                HeadingEntity(0, Color.TRANSPARENT),
                HeadingEntity(0, getColorSafe(R.color.sr_window_background)),
                HeadingEntity(1, 0, getStringSafe(R.string.color_title_level)),
                HeadingEntity(0, getColorSafe(R.color.title_1)),
                HeadingEntity(0, getColorSafe(R.color.title_2)),
                HeadingEntity(0, getColorSafe(R.color.title_3)),
                HeadingEntity(0, getColorSafe(R.color.title_4)),
                HeadingEntity(1, 0, getStringSafe(R.string.color_border_level)),
                HeadingEntity(0, getColorSafe(R.color.border_1)),
                HeadingEntity(0, getColorSafe(R.color.border_2)),
                HeadingEntity(0, getColorSafe(R.color.border_3)),
                HeadingEntity(0, getColorSafe(R.color.border_4)),
                HeadingEntity(1, 0, getStringSafe(R.string.color_title_google)),
                HeadingEntity(0, getColorSafe(R.color.google_red)),
                HeadingEntity(0, getColorSafe(R.color.google_green)),
                HeadingEntity(0, getColorSafe(R.color.google_blue)),
                HeadingEntity(0, getColorSafe(R.color.google_yellow)),
                HeadingEntity(1, 0, getStringSafe(R.string.color_title_wx_hao)),
                HeadingEntity(0, getColorSafe(R.color.wx_gray1)),
                HeadingEntity(0, getColorSafe(R.color.wx_gray2)),
                HeadingEntity(0, getColorSafe(R.color.wx_green)),
                HeadingEntity(0, getColorSafe(R.color.wx_blue1)),
                HeadingEntity(0, getColorSafe(R.color.wx_red)),
                HeadingEntity(0, getColorSafe(R.color.wx_yellow)),
                HeadingEntity(0, getColorSafe(R.color.wx_blue2)),
                HeadingEntity(0, getColorSafe(R.color.wx_purple)),
                HeadingEntity(1, 0, getStringSafe(R.string.color_title_brand)),
                HeadingEntity(0, getColorSafe(R.color.nm_brand_1)),
                HeadingEntity(0, getColorSafe(R.color.nm_brand_2)),
                HeadingEntity(0, getColorSafe(R.color.nm_brand_3)),
                HeadingEntity(0, getColorSafe(R.color.nm_brand_4)),
                HeadingEntity(0, getColorSafe(R.color.nm_brand_5)),
                HeadingEntity(0, getColorSafe(R.color.nm_brand_6)),
                HeadingEntity(0, getColorSafe(R.color.nm_brand_7)),
                HeadingEntity(0, getColorSafe(R.color.nm_brand_8)),
                HeadingEntity(1, 0, getStringSafe(R.string.color_title_wx)),
                HeadingEntity(0, Color.parseColor("#1AAD19")),
                HeadingEntity(0, Color.parseColor("#2BA245")),
                HeadingEntity(0, Color.parseColor("#4D4D4D")),
                HeadingEntity(0, Color.parseColor("#888888")),
                HeadingEntity(0, Color.parseColor("#AAAAAA")),
                HeadingEntity(0, Color.parseColor("#F1F1F1")),
                HeadingEntity(0, Color.parseColor("#91ED61")),
                HeadingEntity(0, Color.parseColor("#FFBE00")),
                HeadingEntity(0, Color.parseColor("#EA6853")),
                HeadingEntity(0, Color.parseColor("#F76260")),
                HeadingEntity(0, Color.parseColor("#D84E43")),
                HeadingEntity(0, Color.parseColor("#2782D7")),
                HeadingEntity(0, Color.parseColor("#10AEFF")),
                HeadingEntity(1, 0, getStringSafe(R.string.color_title_style1)),
                HeadingEntity(0, getColorSafe(R.color.nm_title_1)),
                HeadingEntity(0, getColorSafe(R.color.nm_title_2)),
                HeadingEntity(0, getColorSafe(R.color.nm_title_3_1)),
                HeadingEntity(0, getColorSafe(R.color.nm_title_3_2)),
                HeadingEntity(0, getColorSafe(R.color.nm_title_3_2)),
                HeadingEntity(0, getColorSafe(R.color.night_nm_title_1)),
                HeadingEntity(0, getColorSafe(R.color.night_nm_title_2)),
                HeadingEntity(0, getColorSafe(R.color.night_nm_title_3_1)),
                HeadingEntity(0, getColorSafe(R.color.night_nm_title_3_2)),
                HeadingEntity(0, getColorSafe(R.color.nm_icon)),
                HeadingEntity(0, getColorSafe(R.color.nm_link)),
                HeadingEntity(0, getColorSafe(R.color.nm_link_60)),
                HeadingEntity(0, getColorSafe(R.color.nm_link_60)),
                HeadingEntity(0, getColorSafe(R.color.nm_success)),
                HeadingEntity(0, getColorSafe(R.color.nm_error)),
                HeadingEntity(0, getColorSafe(R.color.nm_tip))
            )

            // 设置适配器
            val colorAdapter = ColorAdapter(getBaseActivity()!!, colorHeadings)
            // AutoLineFeedLayoutManager wraps swatches onto new lines; the list is handed to both
            // the constructor and setNewData.
            vb.recyclerView.adapter = colorAdapter
            vb.recyclerView.layoutManager = AutoLineFeedLayoutManager() // 自动换行
            colorAdapter.setNewData(colorHeadings)
            // Items whose view type is 1 are ignored. Each other pick takes effect at once and
            // updates the preview, while the confirm button only dismisses the dialog.
            colorAdapter.setOnItemClickListener { _, _, idx ->
                if (colorAdapter.getItemViewType(idx) == 1) return@setOnItemClickListener
                // This branch checks only isMain, so a pick in main mode always goes to
                // AppSettings.mainColor and the settings-page swatch.
                if (isMain==true) {
                    val heading = colorAdapter.getItem(idx) as HeadingEntity
                    vb.tvColor.setBackgroundColor(heading.color)
                    AppSettings.mainColor = heading.color
                    vbMain.includeMainBg.tvBgColor.setBackgroundColor(heading.color)
                }else if (isBackground==true) {
                    val heading = colorAdapter.getItem(idx) as HeadingEntity
                    vb.tvColor.setBackgroundColor(heading.color)
                    if (item != null) {
                        item.backgroundColor = heading.color
                        baseQuickAdapter.notifyItemChanged(baseQuickAdapter.data.indexOf(item))
                    }
                } else {
                    val heading = colorAdapter.getItem(idx) as HeadingEntity
                    vb.tvColor.setBackgroundColor(heading.color)
                    if (item != null) {
                        item.fontColor = heading.color
                        baseQuickAdapter.notifyItemChanged(baseQuickAdapter.data.indexOf(item))
                    }
                }
            }
        }
    }



    /**
     * The slider runs from 2 to 200 in steps of 1, starting at the current size. Each callback
     * truncates the value into fontSize and rebinds the row, so 36.0 stores 36 and the label shows
     * formatInteger(36.0) followed by "dp".
     */
    private fun showFontSizeDialog( item: FontCacheEntity) {
        showDialog(R.layout.dialog_red_book_mark_font_size) { rootView ->
            val vb = SeekBarDialogBinding.bind(rootView)
            vb.lineSeekBar.configure(2f, 200f, 1f, item.fontSize.toFloat()) { v, isUserSetProgress ->
                vb.lineSeekBar.setProgressText("${getStringSafe(R.string.font_size)}:${FormatUtils.formatInteger(v)}dp")
                item.fontSize = v.toInt()
                baseQuickAdapter.notifyItemChanged(baseQuickAdapter.data.indexOf(item))
            }
            vb.lineSeekBar.setTitle(getStringSafe(R.string.font_setting))
        }
    }

    /**
     * Candidates are the bundled assets under "font", prefixed so "a.ttf" becomes "font/a.ttf",
     * followed by the absolute paths of files in PathUtils.fontDir; a source that returns null
     * adds nothing. A pick sets item.fontTypePath at once, and confirm only dismisses the dialog.
     */
    private fun showFontTypeDialog( item: FontCacheEntity) {
        showDialog(R.layout.dialog_red_book_mark_font_type) { rootView ->
            val mFontDir = File(PathUtils.fontDir)
            val fontList1 = getBaseActivity()!!.assets.list("font")?.map { "font/$it" }
            val fontList2 = mFontDir.listFiles()?.map { it.absolutePath }
            val fontList = mutableListOf<String>()
            fontList1.let { fontList.addAll(it ?: arrayListOf()) }
            fontList2.let { fontList.addAll(it ?: arrayListOf()) }

            val vb = FontPickerDialogBinding.bind(rootView)
            val fontTypeAdapter =
                object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.nn_font_love_list_item) {
                    // A null path is passed on to the typeface loader, while the title falls back
                    // to an empty file name.
                    override fun convert(helper: BaseViewHolder, item: String?) {
                        helper.getView<TextView>(R.id.tv_sub_title)
                            .setTypeface(TypefaceCache.loadTypeface(item))
                        helper.setText(R.id.tv_title,
                            FontTextUtils.formatTitle(
                                AlienUtils.fileNameWithoutExtension(item ?: ""),
                                getStringSafe(R.string.cmm_default_font)
                            )
                        )
                    }
                }
            vb.recyclerView.adapter = fontTypeAdapter
            vb.recyclerView.layoutManager = LinearLayoutManager(getBaseActivity()!!)
            fontTypeAdapter.setNewData(fontList)
            // The label shows the plain file name without extension; a null path leaves the entity
            // unchanged, but its row is still rebound.
            fontTypeAdapter.onItemClickListener =
                BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                    val fontPath = fontTypeAdapter.getItem(position)
                    vb.tvFontPath.text = "${getStringSafe(R.string.current_selected)}${
                        AlienUtils.fileNameWithoutExtension(
                            fontPath ?: ""
                        )
                    }"
                    fontPath?.let {
                        item.fontTypePath=it
                    }
                    baseQuickAdapter.notifyItemChanged(baseQuickAdapter.data.indexOf(item))
                }
            vb.btnConfirm.setOnClickListener {
                DialogManager.getInstance().alertView?.dismiss()
            }
            // The initial label uses formatTitle with the default-font fallback, unlike the plain
            // name shown after a pick.
            vb.tvFontPath.text = "${getStringSafe(R.string.current_selected)}${
                FontTextUtils.formatTitle(
                    AlienUtils.fileNameWithoutExtension(item.fontTypePath),
                    getStringSafe(R.string.cmm_default_font)
                )
            }"
        }
    }
    /**
     * Hands off to the shared dialog controller; if it is null, no dialog appears and the callback
     * never runs.
     */
    private fun showInputDialog(
        title: String,
        message: String,
        defaultText: String,
        confirmText: String,
        hint: String,
        callback: DialogController.InputCallback
    ) {
        DialogManager.getInstance().dialogController
            ?.showInputDialog(title, message, defaultText, confirmText, hint, callback)
    }
}
