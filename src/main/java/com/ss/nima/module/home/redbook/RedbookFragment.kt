/*
 * Hosts an editing screen built from one view binding and splits its behaviour across delegate
 * objects, each given the hosting activity and parts of that binding. onCreateView inflates the
 * binding, and onViewCreated wires the delegates and the clear and settings buttons. The
 * bottom-menu delegate calls back into the fragment to switch edit mode, change text alignment,
 * pick an image or forward text. Alignment is read from and saved to FontCacheManager entity 0, so
 * it carries over to the next setup. Results leave the fragment as numeric event codes sent
 * through postEvent and postEventCode, not as direct calls.
 */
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

    /**
     * Assigned in onCreateView; every delegate and handler reads it, so none of them may run
     * before the view exists.
     */
    private lateinit var vb: LayoutRedBookBinding

    private lateinit var pythonDelegate: PythonDelegate
    private lateinit var bookDelegate: CoverPreviewDelegate
    private lateinit var inputDelegate: MarkdownToolbarDelegate
    private lateinit var selectFileDelegate: SelectFileDelegate
    private lateinit var floatMenuDelegate: FloatMenuDelegate

    /**
     * Passed to the image picker and matched again in onActivityResult to recognise that picker's
     * result.
     */
    private val requestCodeImage = 1024

    private lateinit var textDelegate: TextDelegate

    override val layoutId: Int get() {
        return R.layout.layout_red_book
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent; its root becomes the fragment's view.
        vb = LayoutRedBookBinding.inflate(inflater)
        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has assigned vb, which every delegate binding below needs.
        initDelegates()
        unregisterFragment()
        vb.clearTextButton.setOnClickListener(this::showClearDialog)
        vb.settingButton.setOnClickListener(this::startSettingPage)
    }

    /**
     * Each delegate is built with getBaseActivity()!!, which throws if no base activity is
     * available, so this must run while the fragment is attached.
     */
    private fun initDelegates() {
        pythonDelegate = PythonDelegate(getBaseActivity()!!)
        pythonDelegate.setBinding(vb)

        bookDelegate = CoverPreviewDelegate(getBaseActivity()!!)
        bookDelegate.bindView(vb.bookInclude)

        floatMenuDelegate = FloatMenuDelegate(getBaseActivity()!!)
        floatMenuDelegate.bind(vb)

        selectFileDelegate = SelectFileDelegate(getBaseActivity()!!)
        selectFileDelegate.bindView(vb.leftInclude.root, this)

        inputDelegate = MarkdownToolbarDelegate(getBaseActivity()!!)
        inputDelegate.bindView(vb.bookInclude.tvEdit, vb.bottomMenuSecondInclude)

        textDelegate = TextDelegate(getBaseActivity()!!)
        textDelegate.bind(vb.bookInclude.root, vb.bottomMenuSecondInclude, vb.robotButton, vb.bookInclude.scrollView)

        editStateDelegate = BottomMenuEditStateDelegate(getBaseActivity()!!)
        editStateDelegate.bindView(vb.bottomMenuInclude.root, vb.bookInclude.tvEdit)
        // State 1 means editing, and any other value means viewing (see setEditMode).
        editStateDelegate.onStateChangeAction = {
            setEditMode(it)
        }
        editStateDelegate.onImageClickAction = {
            pickImage()
        }
        // Both alignment actions keep TOP gravity so text starts at the top. The flag on entity 0
        // is saved only when that entity exists, but event 45076 is posted either way.
        editStateDelegate.onAlignLeftClickAction = {
            vb.bookInclude.tvEdit.gravity = android.view.Gravity.START or android.view.Gravity.TOP
            if (null != FontCacheManager.getEntity(0)) {
                FontCacheManager.getEntity(0)?.isCenterAlign = false
                FontCacheManager.saveCache()
            }
            postEventCode(45076)
        }
        editStateDelegate.onAlignCenterClickAction = {
            vb.bookInclude.tvEdit.gravity = android.view.Gravity.CENTER or android.view.Gravity.TOP
            if (null != FontCacheManager.getEntity(0)) {
                FontCacheManager.getEntity(0)?.isCenterAlign = true
                FontCacheManager.saveCache()
            }
            postEventCode(45076)
        }
        // Forwards the delegate's value unchanged as event 45070.
        editStateDelegate.onToTextAction = {
            postEvent(EventWrapper(45070, it))
        }
        // Restores the saved alignment at setup. With no entity 0, the gravity from the layout
        // stays.
        if (null != FontCacheManager.getEntity(0)) {
            FontCacheManager.getEntity(0)?.let {
                if (it.isCenterAlign) {
                    vb.bookInclude.tvEdit.gravity = android.view.Gravity.CENTER or android.view.Gravity.TOP
                } else {
                    vb.bookInclude.tvEdit.gravity = android.view.Gravity.START or android.view.Gravity.TOP
                }
            }
        }
    }

    /**
     * Nothing is loaded here; all setup happens in onViewCreated.
     */
    override fun loadData() {
    }

    private lateinit var editStateDelegate: BottomMenuEditStateDelegate

    private fun pickImage() {
        // Allows only one image, and its result returns through onActivityResult under
        // requestCodeImage.
        val config = BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
            .withMediaPlaceHolderRes(R.drawable.ic_empty)
            .withVideoDurationRes(R.drawable.ic_boxing_play)
        Boxing.of(config).withIntent(getBaseActivity()!!, BoxingActivity::class.java).start(this, requestCodeImage)
    }

    private fun setEditMode(state: Int) {
        // Entering edit mode makes the body and title focusable, puts the cursor at the end of the
        // body, and shows the second toolbar. Leaving edit mode undoes all three. Either way,
        // event 45066 carries true or false.
        if (state == 1) {
            vb.bookInclude.tvEdit.isFocusable = true
            vb.bookInclude.tvEdit.isFocusableInTouchMode = true
            vb.bookInclude.tvTitle.isFocusable = true
            vb.bookInclude.tvTitle.isFocusableInTouchMode = true
            vb.bookInclude.tvEdit.requestFocus()
            vb.bookInclude.tvEdit.setSelection(vb.bookInclude.tvEdit.length())
            vb.bottomMenuSecondInclude.root.visibility = View.VISIBLE
        } else {
            vb.bookInclude.tvEdit.isFocusable = false
            vb.bookInclude.tvEdit.isFocusableInTouchMode = false
            vb.bookInclude.tvTitle.isFocusable = false
            vb.bookInclude.tvTitle.isFocusableInTouchMode = false
            vb.bottomMenuSecondInclude.root.visibility = View.GONE
        }
        postEvent(EventWrapper(45066, state == 1))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, another request code, an empty result, a non-image item or an empty
        // path posts nothing. Otherwise only the first item's path is sent as event 45065.
        if (resultCode == Activity.RESULT_OK && requestCode == requestCodeImage) {
            val result = Boxing.getResult(data)
            if (null != result && result.size > 0) {
                val media = result[0]
                if (media is ImageMedia && StringUtils.isNotEmpty(media.path)) {
                    val path = media.path
                    postEvent(EventWrapper(45065, path))
                }
            }
        }
    }

    private fun clearEditText(v: View) {
        vb.bookInclude.tvEdit.setText("")
    }

    private fun showClearDialog(v: View) {
        // If dialogController is null, no dialog appears and the text is left unchanged. The text
        // is cleared only from the confirm callback.
        DialogManager.getInstance().dialogController?.showConfirm(
            getStringSafe(R.string.cmm_opt_clear),
            getStringSafe(R.string.nima_read_book_clear_input),
            getStringSafe(com.ss.common.R.string.cmm_confirm),
            getStringSafe(com.ss.common.R.string.cmm_cancel)) { view ->
            clearEditText(view)
        }
    }

    private fun startSettingPage(v: View) {
        // Opens RedbookSettingFragment inside ToolActivity with the R.string.mark title.
        ToolActivity.startWithTitle(getBaseActivity()!!, RedbookSettingFragment::class.java, true, getStringSafe(R.string.mark))
    }

}
