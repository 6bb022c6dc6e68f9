/*
 * Wires a button on the red-book layout to a dialog that renders text onto a canvas view and saves
 * snapshots of it as PNG files. setBinding must run first: it stores the binding and attaches the
 * button listener. The dialog's bind callback reads the title and body text, and its two buttons
 * render either one character or one line at a time with the last cached font settings. Each
 * render is then captured off the main thread and saved, all from a main-thread coroutine scope.
 */
package com.ss.nima.module.home.redbook.delegate

import android.graphics.Color
import android.graphics.Typeface
import android.text.Layout
import android.text.SpannableStringBuilder
import android.view.View
import app.base.ActivityDelegate
import app.ui.binding.HandleWordBinding
import app.ui.binding.LayoutRedBookBinding
import com.blankj.utilcode.util.SpanUtils
import com.ss.base.ToolActivity
import com.ss.base.common.BaseActivity
import com.ss.common.AppKit
import com.ss.common.util.AlienUtils
import com.ss.common.util.DensityUtil
import com.ss.common.util.PathUtils
import com.ss.common.util.ToastUtils2
import com.ss.common.util.ScreenCapture
import com.ss.nima.R
import com.ss.nima.module.home.redbook.FontCacheManager
import com.ss.nima.module.home.redbook.RedbookSettingFragment
import com.ss.nima.module.home.redbook.RoundBackgroundSpan
import com.ss.nima.module.home.redbook.TypefaceCache
import com.ss.nima.module.home.redbook.bean.FontCacheEntity
import app.dialog.DialogManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PythonDelegate(baseActivity: BaseActivity) : ActivityDelegate(baseActivity) {
    /**
     * Reading this before setBinding throws UninitializedPropertyAccessException.
     */
    private lateinit var vb: LayoutRedBookBinding
    /**
     * Coroutines start on the main thread, so text view updates run on the UI thread; only capture
     * and saving switch to IO.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    fun setBinding(vb: LayoutRedBookBinding) {
        this.vb = vb
        bindAddButton()
    }

    // 绑定创建弹窗中的按钮，标题和内容在弹窗打开时读取
    private fun bindCreateDialog(view: View) {

        val handleBinding = HandleWordBinding.bind(view)
        // Title and body are read once, when the dialog view is bound, so later edits don't reach
        // this dialog's buttons.
        val word = vb.bookInclude.tvTitle.text.toString()
        val canvasText = vb.bookInclude.tvEdit.text.toString()

        handleBinding.fbSetting.setOnClickListener {
            activity?.let {
                ToolActivity.startWithTitle(
                    it,
                    RedbookSettingFragment::class.java,
                    true,
                    getStringResource(R.string.mark)
                )
            }
        }


        handleBinding.btnHandleFont.setOnClickListener {
            // The limit value is also passed as the message argument; a 21-character body only
            // shows the toast and saves nothing.
            if (canvasText.length > 20) {
                ToastUtils2.showText(
                    AppKit.getAppContext().getString(
                        R.string.nima_read_book_too_long,
                        20
                    )
                )
                return@setOnClickListener
            }
            scope.launch {
                // Every character, spaces and newlines included, yields one image, so 3 characters
                // take about 1.5 seconds.
                for (char in canvasText.toCharArray()) {
                    // 逐字渲染到画布上，再把画布保存为图片
                    val spannable =
                        buildStyledText(
                            char.toString(),
                            DensityUtil.dp2px(activity, 12f).toFloat(),
                            getFontEntity()
                        )
                    handleBinding.tvText.text = spannable
                    // The pause lets the text view re-measure and draw before the canvas is
                    // captured.
                    delay(500)
                    withContext(Dispatchers.IO) {
                        saveCanvasImage(
                            handleBinding.llCanvas,
                            word + "_" + System.currentTimeMillis()
                        )
                    }
                }
                ToastUtils2.showResId(R.string.cmm_success)
            }
        }

        handleBinding.btnHandleWord.setOnClickListener {
            scope.launch {
                // Lines come back reversed and with newline entries, so images are saved last line
                // first and blank images for breaks.
                val lines = canvasText.splitLines()

                lines.forEach { line ->
                    // 逐行渲染到画布上，再把画布保存为图片
                    val spannable =
                        buildStyledText(
                            line,
                            DensityUtil.dp2px(activity, 12f).toFloat(),
                            getFontEntity()
                        )
                    handleBinding.tvText.text = spannable
                    delay(500)
                    withContext(Dispatchers.IO) {
                        saveCanvasImage(
                            handleBinding.llCanvas,
                            word + "_" + System.currentTimeMillis()
                        )
                    }
                }
                ToastUtils2.showResId(R.string.cmm_success)
            }
        }
    }


    /**
     * The caller passes 12dp as radius, which goes to RoundBackgroundSpan with the entity's
     * background colour.
     */
    private fun buildStyledText(
        text: String,
        radius: Float,
        redBook: FontCacheEntity
    ): SpannableStringBuilder {
        val builder = SpanUtils()

        builder.append(text)
        if (redBook.isCenterAlign) {
            builder.setHorizontalAlign(Layout.Alignment.ALIGN_CENTER)
        } else {
            builder.setHorizontalAlign(Layout.Alignment.ALIGN_NORMAL)
        }

        builder
            .setForegroundColor(redBook.fontColor)
            .setFontSize(redBook.fontSize, true)
            .setSpans(
                RoundBackgroundSpan(
                    radius,
                    redBook.backgroundColor
                )
            )

        // When no typeface loads, the span keeps the default font.
        val typeface: Typeface? = TypefaceCache.loadTypeface(redBook.fontTypePath)

        typeface?.let {
            builder.setTypeface(it)
        }

        // Bold text also gets a white shadow with radius 24 and offset 8,8.
        if (redBook.bold) {
            builder.setBold()
                .setShadow(
                    24f,
                    8f,
                    8f,
                    Color.WHITE
                )
        }

        return builder.create()
    }


    private fun getFontEntity(): FontCacheEntity {
        // Falls back to a default-constructed entity when nothing is cached.
        return FontCacheManager.getLastEntity() ?: FontCacheEntity()
    }

    private fun saveCanvasImage(canvas: View, fileName: String) {
        val bitmap = ScreenCapture.captureView(canvas)
        // The path is imgDir plus name plus ".png"; the !! throws if the delegate has no activity.
        AlienUtils.saveBitmapToPath(
            activity!!,
            PathUtils.imgDir + fileName + ".png",
            bitmap
        )
    }


    /**
     * Appending "\n" makes the last line end like the others. Example: "ab\n\ncd" gives [ab, \n,
     * \n, cd, \n], reversed to [\n, cd, \n, \n, ab]; an empty string gives [\n].
     */
    private fun String.splitLines(): MutableList<String> {
        return this.plus("\n").let { str ->
            // 保留换行符、空行、空格
            val lines = mutableListOf<String>()
            var previousIndex = 0
            for (i in str.indices) {
                if (str[i] == '\n') {
                    val line = str.substring(previousIndex, i)
                    if (line == "") {
                        lines.add("\n")
                    } else {
                        lines.add(line)
                        lines.add("\n")
                    }

                    previousIndex = i + 1
                }
            }
            lines.reverse()
            lines
        }
    }


    private fun showCreateDialog() {
        val manager = DialogManager.getInstance()
        val current = manager.currentDialog
        // Nothing shows when the manager has no current dialog; otherwise the layout callback
        // binds the buttons on each show.
        current?.show(
            "", "", "", "",
            R.layout.layout_red_book_create_word,
            { v ->
                bindCreateDialog(v)
            }, null
        )
    }


    private fun bindAddButton() {
        vb.pythonButton.setOnClickListener {
            showCreateDialog()
        }
    }


}
