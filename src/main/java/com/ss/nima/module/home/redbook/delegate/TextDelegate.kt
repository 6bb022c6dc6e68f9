/*
 * Runs a note editor with a title field and a content field; the content's markdown is rendered
 * into spans, saved automatically and tracked by an undo manager. bind must run first: it stores
 * the root view and the menu binding, gets the activity's view model, wires the listeners, and
 * then initRedBook loads the stored article on the IO dispatcher and renders it. Text watchers
 * copy edits into title and content, and showSaveTip turns them into one save three seconds after
 * the last change. syncContent records snapshots in TextUndoManager, whose listeners re-render the
 * text and update the buttons. Event-bus messages insert images, append text, switch editing and
 * font mode, and trigger reloads.
 */
package com.ss.nima.module.home.redbook.delegate

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.URLUtil
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.ActivityDelegate
import app.ui.binding.ComposeHostBinding
import app.ui.binding.NumpadMenuBinding
import app.chat.RedBookChatViewModel
import com.ss.base.common.BaseActivity
import com.ss.base.common.EventWrapper
import com.ss.base.user.UserManager
import com.ss.common.util.AlienUtils
import com.ss.common.util.DensityUtil
import com.ss.common.util.KeyValueStore
import com.ss.common.util.PathUtils
import com.ss.common.util.SafeHandler
import com.ss.common.util.StringStore
import com.ss.common.util.ToastUtils2
import com.ss.nima.R
import com.ss.nima.module.home.redbook.FontCacheManager
import com.ss.nima.module.home.redbook.RedbookSpannyHelperV2
import com.ss.nima.module.home.redbook.TypefaceCache
import com.ss.nima.module.home.redbook.bean.ArticleEntity
import com.ss.nima.module.home.redbook.bean.PathType
import com.ss.nima.module.home.redbook.bean.SpannyParamEntity
import com.ss.nima.util.setOnThrottledClick
import app.dialog.DialogManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.commons.io.FileUtils
import org.greenrobot.eventbus.EventBus
import ui.resource.StringResourceProvider
import undo.TextUndoManager
import com.ss.feature.compose.modules.ImageHandleScreen
import java.io.File

/**
 * The views and bindings are lateinit and are set by bind and initView, so any method that touches
 * them fails if it runs before bind.
 */
class TextDelegate(baseActivity: BaseActivity) : ActivityDelegate(baseActivity) {
    /**
     * Null until the first initRedBook, and replaced on every later call, so each reload starts
     * with empty undo history.
     */
    var speechHelper: TextUndoManager? = null
    private var title: String = ""
    private var content: String = ""
    /**
     * Set only by event 45066. When false, appendText does nothing and insertText always adds at
     * the end, while image-span taps and download replacements are handled only in that state.
     */
    private var editable = false
    /**
     * When true, refreshSpanny puts plain text in the field with no markdown rendering.
     */
    private var useCustomFont = false
    private lateinit var bottomMenuQuickSpeak: NumpadMenuBinding
    private lateinit var tvTitle: EditText
    private lateinit var tvEdit: EditText
    private lateinit var tvSaveTip: TextView
    private lateinit var scrollView: ScrollView
    private lateinit var redbookViewModel: RedBookChatViewModel

    private val handler = SafeHandler()
    /**
     * Reads title and content when it runs, not when it is posted, so one save covers every edit
     * made during the delay; the tip then shows the end-save string followed by the content
     * field's length.
     */
    private val messageRunnable = Runnable {
        baseActivity.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val entity = ArticleEntity()
                entity.title = title
                entity.content = content
                ArticleEntity.save(entity)
            }
            tvSaveTip.text = getStringResource(R.string.end_save) + ": " + tvEdit.length()
        }
    }

    /**
     * The recordListener is the only path shown for undo and redo results to reach the screen: it
     * overwrites content, re-renders it and puts the cursor at the end.
     */
    private fun initRedBook() {
        speechHelper = TextUndoManager().also { e ->
            e.changeListener = {
                updateButtons()
            }
            e.recordListener = { recordContent ->
                content = recordContent.text
                refreshSpanny(content)
                tvEdit.setSelection(content.length)
            }
        }
        // Updates the buttons at once so they reflect the new manager rather than the one it
        // replaced.
        updateButtons()
        activity?.lifecycleScope?.launch {
            withContext(Dispatchers.IO) {
                initData()
            }
            // title is already set by initData, so the title watcher sees equal text and does not
            // schedule a save for the loaded value.
            if (title.isEmpty()) {
                tvTitle.setText("")
            } else {
                tvTitle.setText(title)
            }
            refreshSpanny(content)
        }
    }


    /**
     * Handles done, send and search actions and Enter key-down. It returns false, so the key still
     * gets its default handling.
     */
    private fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE
            || actionId == EditorInfo.IME_ACTION_SEND
            || actionId == EditorInfo.IME_ACTION_SEARCH
            || (event != null
                    && KeyEvent.KEYCODE_ENTER == event.keyCode && event.action == KeyEvent.ACTION_DOWN)
        ) {
            // The 100 ms delay gives the watcher time to store the key's change in content. The
            // text is then re-rendered, the cursor restored and a snapshot recorded, and the redo
            // stack is cleared because a new edit ends the redo chain.
            handler.postDelayed({
                val index = tvEdit.selectionStart
                refreshSpanny(content)
                // 恢复光标到修改位置
                tvEdit.setSelection(index)
                syncContent(content)
                speechHelper?.clearRedo()
            }, 100)
        }
        return false
    }

    private fun initView(vRobotUse: View, vScrollView: ScrollView) {
        // The redo button calls onSpeakClick and the undo button calls onPolishClick.
        bottomMenuQuickSpeak.redoBtn.setOnClickListener { onSpeakClick(it) }
        bottomMenuQuickSpeak.undoBtn.setOnClickListener { onPolishClick(it) }

        // The AI trigger is shown when the user's role is nonzero and at least the stored "ai"
        // threshold, or when the local flag is set; nothing here hides it, so its default
        // visibility comes from the layout.
        val showAI = KeyValueStore.of("SP_MINI").getBoolean("KEY_AI", false)
        if ((UserManager.role != 0 && UserManager.role >= StringStore.getInstance().getInt("ai")) || showAI) {
            vRobotUse.visibility = View.VISIBLE
        }
        // In read mode the click first posts event 45074. The answer from ask goes through
        // appendText, so it is inserted only if editing is enabled by the time it arrives, and the
        // scroll view then jumps to the bottom.
        vRobotUse.setOnThrottledClick {
            if (!isEditable()) {
                EventBus.getDefault().post(EventWrapper<Any?>(45074))
            }

            DialogManager.getInstance().dialogController?.let { dialog ->
                dialog.showInputDialog(
                    getStringResource(R.string.nima_read_book_prompt_title),
                    getStringResource(R.string.nima_read_book_prompt),
                    "",
                    getStringResource(R.string.cmm_confirm),
                    getStringResource(R.string.cmm_cancel)
                ) { text ->
                    redbookViewModel.ask(text) { result ->
                        activity?.lifecycleScope?.launch {
                            appendText(tvEdit, result)
                            vScrollView.fullScroll(ScrollView.FOCUS_DOWN)
                        }
                    }
                }
            }
        }

        tvTitle = getContentView()!!.findViewById<EditText>(R.id.tv_title)
        tvEdit = getContentView()!!.findViewById<EditText>(R.id.tv_edit)
        tvSaveTip = getContentView()!!.findViewById<TextView>(R.id.tv_save_tip)
        scrollView = getContentView()!!.findViewById<ScrollView>(R.id.v_scroll_view)
        // Lets clickable spans produced by the renderer respond to taps.
        tvEdit.movementMethod = LinkMovementMethod.getInstance()
        tvEdit.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }
        tvTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val newTitle = s.toString()
                // Skips calls that set the same text, so restoring or reloading the title does not
                // restart the save timer.
                if (title == newTitle) return
                title = newTitle
                showSaveTip()
            }
        })
        tvEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val newContent = s.toString()
                // Every real change restarts the save timer, but no undo snapshot is taken here;
                // snapshots come only from callers of syncContent.
                if (content == newContent) return
                content = newContent
                showSaveTip()
            }
        })

    }

    /**
     * Used for image markdown. Text is added with a blank line after it, at the end when not
     * editable or when the cursor is missing or at the end. Example: "ab" with the cursor at 1 and
     * "X" gives "aX\n\nb", and the cursor ends at 1 + 1 + 2 = 4.
     */
    private fun insertText(view: EditText, newContent: String) {
        var cursor = if (view.selectionStart >= 0) view.selectionStart else -1
        if (!editable) {
            cursor = -1
        }
        // This local shadows the field; from here on, editable means the view's buffer.
        val editable = view.editableText
        if (cursor < 0 || cursor >= editable.length) {
            editable.append(newContent + "\n\n")
            view.setSelection(editable.length)
            cursor = editable.length
        } else {
            editable.insert(cursor, newContent + "\n\n")
            view.setSelection(cursor + newContent.length + "\n\n".length)
            cursor += newContent.length + "\n\n".length
        }
        // The buffer edit has already reached the watcher. Re-rendering turns the new markdown
        // into spans, and the cursor is set again because setText replaces the selection.
        content = editable.toString()
        refreshSpanny(content)
        view.setSelection(cursor)
        view.requestFocus()
        syncContent(content)
    }

    /**
     * Inserts at the cursor with no suffix, and only while editable. Example: "ab" with the cursor
     * at 2 and "c" appends to give "abc" with cursor 3.
     */
    private fun appendText(view: EditText, newContent: String) {
        var cursor = view.selectionStart
        if (!editable) {
            return
        }
        val editable = view.editableText
        if (cursor < 0 || cursor >= editable.length) {
            editable.append(newContent)
            cursor = editable.length
        } else {
            editable.insert(cursor, newContent)
            cursor += newContent.length
        }
        content = editable.toString()
        // Only a single newline triggers re-rendering and a cursor move; other appended text keeps
        // the existing spans and the cursor the buffer leaves.
        if (newContent == "\n") {
            refreshSpanny(content)
            view.setSelection(cursor)
        }
        syncContent(content)
    }

    fun bind(view: View, bottomMenuQuickSpeak: NumpadMenuBinding, vRobot: View, vScrollView: ScrollView) {
        // The root must be set before initView looks up views from the content view, and
        // initRedBook runs last because it uses the menu binding and tvEdit.
        super.setRootView(view)
        this.bottomMenuQuickSpeak = bottomMenuQuickSpeak
        // Scoped to the activity, so other users of the same activity share this view model.
        redbookViewModel = ViewModelProvider(activity!!)[RedBookChatViewModel::class.java]
        redbookViewModel.updateTimestamp()
        initView(vRobot, vScrollView)
        initRedBook()
    }


    /**
     * Debounces saving: edits at 0 s and 2 s produce a single save at 5 s.
     */
    fun showSaveTip() {
        // 新输入时取消上一次保存
        handler.removeCallbacks(messageRunnable)
        tvSaveTip.text = getStringResource(R.string.begin_save)
        handler.postDelayed(messageRunnable, 3000)
    }

    private fun syncContent(text: String) {
        // Skips text equal to the manager's current text, so repeated calls without changes add no
        // empty undo steps.
        if (text != speechHelper?.currentText) {
            speechHelper?.pushUndoText(text)
        }
    }


    private fun refreshSpanny(text: String) {
        if (useCustomFont) {
            tvEdit.setText(text)
        } else {
            val onImageSpanAction: (String, String) -> Unit = { link, linkMd ->
                if (!isEditable()) {
                    // Only a local file that exists and is not an http or https URL opens the
                    // image dialog; anything else shows the file-not-exist toast.
                    if (File(link).exists() && !URLUtil.isHttpUrl(link) && !URLUtil.isHttpsUrl(link)) {
                        onImageMarkdownClick(link, linkMd)
                    } else {
                        ToastUtils2.show(StringResourceProvider.getString(R.string.file_not_exist))
                    }
                }
            }
            val onImageDownloadAction: (String, String) -> Unit = { url, downloadPath ->
                if (!isEditable()) {
                    // Replaces every occurrence of the URL in content, case-sensitively, with the
                    // downloaded path, then saves and records the change like a user edit.
                    content = content.replace(url, downloadPath, false)
                    refreshSpanny(content)
                    showSaveTip()
                    syncContent(content)
                }
            }
            val param = SpannyParamEntity()
            // The image width is the field width minus 16 dp in pixels; for example, a 1080 px
            // field at density 3 gives 1080 - 48 = 1032.
            param.imageWidth = tvEdit.width - DensityUtil.dpToPx(activity, 8 * 2f)
            param.editWidth = tvEdit.width
            val spanned = RedbookSpannyHelperV2.render(
                text,
                param, onImageSpanAction, onImageDownloadAction
            )
            tvEdit.setText(spanned)

        }
    }

    private fun applyFont(use: Boolean) {
        // The cached style entry 0 is applied only when use is false and the entry exists.
        // Otherwise the default typeface, the title colour resource and a 15 dp size are used.
        if (FontCacheManager.getEntity(0) != null && !use) {
            FontCacheManager.getEntity(0)?.let { entity ->
                tvEdit.typeface = TypefaceCache.loadTypeface(
                    entity.fontTypePath
                )
                tvEdit.setTextColor(entity.fontColor)
                tvEdit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, entity.fontSize.toFloat())
                if (entity.bold) {
                    tvEdit.paint.isFakeBoldText = true
                } else {
                    tvEdit.paint.isFakeBoldText = false
                }
            }
        } else {
            tvEdit.typeface = Typeface.DEFAULT
            tvEdit.setTextColor(getIntResource(R.color.nm_title_2))
            tvEdit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            tvEdit.paint.isFakeBoldText = false
        }
    }

    private fun updateButtons() {
        // A null manager counts as unable to undo or redo; disabled buttons are dimmed to half
        // opacity.
        if (speechHelper?.canUndo == true) {
            bottomMenuQuickSpeak.undoBtn.isEnabled = true
            bottomMenuQuickSpeak.undoBtn.alpha = 1f
        } else {
            bottomMenuQuickSpeak.undoBtn.isEnabled = false
            bottomMenuQuickSpeak.undoBtn.alpha = 0.5f
        }
        if (speechHelper?.canRedo == true) {
            bottomMenuQuickSpeak.redoBtn.isEnabled = true
            bottomMenuQuickSpeak.redoBtn.alpha = 1f
        } else {
            bottomMenuQuickSpeak.redoBtn.isEnabled = false
            bottomMenuQuickSpeak.redoBtn.alpha = 0.5f
        }
    }

    override fun clearViews() {
        super.clearViews()
        // Removes the pending save so the runnable cannot touch views after they are cleared;
        // unsaved edits from the last three seconds are not written.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onEventBusMainThread(eventWrapper: EventWrapper<*>?) {
        super.onEventBusMainThread(eventWrapper)
        if (eventWrapper?.eventCode == 45065) {
            // Copies the file on the IO dispatcher into the assets directory under a name from
            // fileNameFromUrl. Image markdown pointing to the copy is inserted only if the copy
            // succeeded; on failure the stack trace is printed and nothing is inserted.
            val path = eventWrapper.data as? String
            activity?.lifecycleScope?.launch {
                path?.let {
                    val targetFilePath = File(PathUtils.assetsDir, AlienUtils.fileNameFromUrl(path))
                    val copied = withContext(Dispatchers.IO) {
                        try {
                            FileUtils.copyFile(File(path), targetFilePath)
                            true
                        } catch (e: Exception) {
                            e.printStackTrace()
                            false
                        }
                    }
                    if (copied) {
                        insertText(tvEdit, "![图片]($targetFilePath)")
                    }
                }
            }
        } else if (eventWrapper?.eventCode == 45073) {
            val result = eventWrapper.data as? String
            result?.let { text ->
                appendText(tvEdit, text)
            }
        } else if (eventWrapper?.eventCode == 45066) {
            // Data that is missing or not a Boolean turns editing off.
            editable = eventWrapper.data as? Boolean ?: false
        } else if (eventWrapper?.eventCode == 45069) {
            val type = eventWrapper.data as? PathType ?: return
            // Only PathType 0 reloads, which also discards undo history.
            if (type.type != 0) return
            initRedBook()
        } else if (eventWrapper?.eventCode == 45070) {
            useCustomFont = eventWrapper.data as? Boolean ?: false
            // The cursor is saved first because re-rendering replaces the selection; event 45076
            // repeats this without changing the font mode.
            val cursor = tvEdit.getSelectionStart()
            applyFont(useCustomFont)
            refreshSpanny(content)
            tvEdit.setSelection(cursor)
        } else if (eventWrapper?.eventCode == 45076) {
            val cursor = tvEdit.getSelectionStart()
            applyFont(useCustomFont)
            refreshSpanny(content)
            tvEdit.setSelection(cursor)
        }
    }

    private fun onSpeakClick(v: View) {
        speechHelper?.pushTextAndRestoreRedo(content)
    }

    private fun onPolishClick(v: View) {
        speechHelper?.undoText(content)
    }


    /**
     * Runs on the IO dispatcher; with no stored article both fields become empty, so a reload
     * clears earlier text.
     */
    private suspend fun initData() {
        val article = ArticleEntity.read()
        if (article != null) {
            title = article.title
            content = article.content
        } else {
            title = ""
            content = ""
        }
    }

    fun isEditable(): Boolean {
        return editable
    }

    /**
     * Hosts a Compose screen in a custom dialog. onInsertToCursor replaces every occurrence of the
     * image path with the chosen file, onInsert deletes the whole markdown snippet, and both
     * re-render, schedule a save, record an undo step and close the dialog.
     */
    private fun onImageMarkdownClick(link: String, linkMd: String) {
        DialogManager.getInstance().alertView?.let { dialog ->
            dialog.showCustomView("", "", "", "", R.layout.layout_compose, { v ->
                val binding = ComposeHostBinding.bind(v)
                binding.composeView.setContent {
                    val onInsertToCursor: (String) -> Unit = { filePath ->
                        content = content.replace(link, filePath, false)
                        refreshSpanny(content)
                        showSaveTip()
                        syncContent(content)
                        DialogManager.getInstance().alertView?.dismiss()
                    }

                    val onInsert: () -> Unit = {
                        content = content.replace(linkMd, "", false)
                        refreshSpanny(content)
                        showSaveTip()
                        syncContent(content)
                        DialogManager.getInstance().alertView?.dismiss()
                    }
                    ImageHandleScreen(link, linkMd, onInsertToCursor, onInsert)
                }
            }, null)
        }
    }

}
