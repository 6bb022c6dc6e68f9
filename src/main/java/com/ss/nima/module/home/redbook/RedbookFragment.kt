package com.ss.nima.module.home.redbook

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.LazyDataFragment
import app.ui.binding.LayoutRedBookBinding
import com.bilibili.boxing.Boxing
import com.bilibili.boxing.model.config.BoxingConfig
import com.bilibili.boxing.model.entity.impl.ImageMedia
import com.bilibili.boxing_impl.ui.BoxingActivity
import com.ss.base.ToolActivity
import com.ss.base.common.EventWrapper
import com.ss.common.util.StringUtils
import com.ss.nima.R
import com.ss.nima.module.home.redbook.delegate.BottomMenuEditStateDelegate
import com.ss.nima.module.home.redbook.delegate.CoverPreviewDelegate
import com.ss.nima.module.home.redbook.delegate.FloatMenuDelegate
import com.ss.nima.module.home.redbook.delegate.MarkdownToolbarDelegate
import com.ss.nima.module.home.redbook.delegate.PythonDelegate
import com.ss.nima.module.home.redbook.delegate.SelectFileDelegate
import com.ss.nima.module.home.redbook.delegate.TextDelegate
import app.dialog.DialogManager

class RedbookFragment : LazyDataFragment() {

    private lateinit var vb: LayoutRedBookBinding

    private lateinit var pythonDelegate: PythonDelegate
    private lateinit var bookDelegate: CoverPreviewDelegate
    private lateinit var inputDelegate: MarkdownToolbarDelegate
    private lateinit var selectFileDelegate: SelectFileDelegate
    private lateinit var floatMenuDelegate: FloatMenuDelegate

    /**
     * This code tells the image picker's result apart in onActivityResult.
     */
    private val requestCodeImage = 1024

    private lateinit var textDelegate: TextDelegate

    override fun getLayoutId(): Int {
        return R.layout.layout_red_book
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        vb = LayoutRedBookBinding.inflate(inflater)
        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDelegates()
        unregisterFragment()
        vb.clearTextButton.setOnClickListener(this::showClearDialog)
        vb.settingButton.setOnClickListener(this::startSettingPage)
    }

    /**
     * Every delegate is bound to the inflated binding here, so this must run after onCreateView
     * has set vb.
     */
    private fun initDelegates() {
        pythonDelegate = PythonDelegate(baseActivity)
        pythonDelegate.binding = vb

        bookDelegate = CoverPreviewDelegate(baseActivity)
        bookDelegate.bindView(vb.includeBook)

        floatMenuDelegate = FloatMenuDelegate(baseActivity)
        floatMenuDelegate.bind(vb)

        selectFileDelegate = SelectFileDelegate(baseActivity)
        selectFileDelegate.bindView(vb.includeLeft.root, this)

        inputDelegate = MarkdownToolbarDelegate(baseActivity)
        inputDelegate.bindView(vb.includeBook.tvEdit, vb.includeBottomMenuSecond)

        textDelegate = TextDelegate(baseActivity)
        textDelegate.bind(vb.includeBook.root, vb.includeBottomMenuSecond, vb.vRobot, vb.includeBook.vScrollView)

        editStateDelegate = BottomMenuEditStateDelegate(baseActivity)
        editStateDelegate.bindView(vb.includeBottomMenu.root, vb.includeBook.tvEdit)
        editStateDelegate.onStateChangeAction = {
            setEditMode(it)
        }
        editStateDelegate.onImageClickAction = {
            pickImage()
        }
        editStateDelegate.onAlignLeftClickAction = {
            vb.includeBook.tvEdit.gravity = android.view.Gravity.START or android.view.Gravity.TOP
            if (null != FontCacheManager.getEntity(0)) {
                FontCacheManager.getEntity(0)?.isCenterAlign = false
                FontCacheManager.saveCache()
            }
            postEventCode(45076)
        }
        editStateDelegate.onAlignCenterClickAction = {
            vb.includeBook.tvEdit.gravity = android.view.Gravity.CENTER or android.view.Gravity.TOP
            if (null != FontCacheManager.getEntity(0)) {
                FontCacheManager.getEntity(0)?.isCenterAlign = true
                FontCacheManager.saveCache()
            }
            postEventCode(45076)
        }
        editStateDelegate.onToTextAction = {
            postEvent(EventWrapper(45070, it))
        }
        // This restores the alignment saved in cached entity 0, so the editor reopens with the
        // last chosen alignment. With no cached entity it keeps its layout default.
        if (null != FontCacheManager.getEntity(0)) {
            FontCacheManager.getEntity(0)?.let {
                if (it.isCenterAlign) {
                    vb.includeBook.tvEdit.gravity = android.view.Gravity.CENTER or android.view.Gravity.TOP
                } else {
                    vb.includeBook.tvEdit.gravity = android.view.Gravity.START or android.view.Gravity.TOP
                }
            }
        }
    }

    override fun loadData() {
    }

    private lateinit var editStateDelegate: BottomMenuEditStateDelegate

    private fun pickImage() {
        val config = BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
            .withMediaPlaceHolderRes(R.drawable.ic_empty)
            .withVideoDurationRes(R.drawable.ic_boxing_play)
        Boxing.of(config).withIntent(baseActivity, BoxingActivity::class.java).start(this, requestCodeImage)
    }

    /**
     * Only state 1 enables editing. Any other value locks both fields and hides the second bottom
     * menu.
     */
    private fun setEditMode(state: Int) {
        if (state == 1) {
            vb.includeBook.tvEdit.isFocusable = true
            vb.includeBook.tvEdit.isFocusableInTouchMode = true
            vb.includeBook.tvTitle.isFocusable = true
            vb.includeBook.tvTitle.isFocusableInTouchMode = true
            vb.includeBook.tvEdit.requestFocus()
            // This puts the caret after the existing text, so typing appends rather than inserts
            // at the start.
            vb.includeBook.tvEdit.setSelection(vb.includeBook.tvEdit.length())
            vb.includeBottomMenuSecond.root.visibility = View.VISIBLE
        } else {
            vb.includeBook.tvEdit.isFocusable = false
            vb.includeBook.tvEdit.isFocusableInTouchMode = false
            vb.includeBook.tvTitle.isFocusable = false
            vb.includeBook.tvTitle.isFocusableInTouchMode = false
            vb.includeBottomMenuSecond.root.visibility = View.GONE
        }
        // The event carries a boolean rather than the raw state, so receivers see only editing on
        // or off.
        postEvent(EventWrapper(45066, state == 1))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for the picker's request code count, and a cancelled pick is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == requestCodeImage) {
            val result = Boxing.getResult(data)
            // Only the first entry is used, as the picker runs in single-image mode. An empty or
            // null result list posts nothing.
            if (null != result && result.size > 0) {
                val media = result[0]
                // Non-image media and entries with an empty path are dropped, so the 45065 event
                // always carries a non-empty path.
                if (media is ImageMedia && StringUtils.isNotEmpty(media.path)) {
                    val path = media.path
                    postEvent(EventWrapper(45065, path))
                }
            }
        }
    }

    private fun clearEditText(v: View) {
        vb.includeBook.tvEdit.setText("")
    }

    private fun showClearDialog(v: View) {
        // If the controller is null, no dialog is shown and the text stays. The trailing lambda is
        // the only path that clears the editor.
        DialogManager.getInstance().controller?.show(
            getStringSafe(R.string.cmm_opt_clear),
            getStringSafe(R.string.nima_read_book_clear_input),
            getStringSafe(com.ss.common.R.string.cmm_confirm),
            getStringSafe(com.ss.common.R.string.cmm_cancel)) { view ->
            clearEditText(view)
        }
    }

    private fun startSettingPage(v: View) {
        ToolActivity.startWithTitle(baseActivity, RedbookSettingFragment::class.java, true, getStringSafe(R.string.mark))
    }

}
