/*
 * Builds a styled SpannableStringBuilder from markdown-like text. render puts a new SpanUtils into
 * the shared spanUtils field and splits the input into lines and newline markers. Each line is
 * appended as a heading or a paragraph, styled with the FontCacheEntity for its level.
 * handleCommon then parses the raw input and adds image, URL, link, divider and bold spans to
 * matched text. Every method works on the same object-level spanUtils, so render must run first,
 * and two renders running at once would share one builder.
 */
package com.ss.nima.module.home.redbook

import android.graphics.Color
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AlignmentSpan
import android.webkit.URLUtil
import com.blankj.utilcode.util.SpanUtils
import com.ss.common.BaseContextApplication
import com.ss.common.util.ActionSpan
import com.ss.common.util.BiActionSpan
import com.ss.common.util.BitmapUtils
import com.ss.common.util.DensityUtil
import com.ss.common.util.ImageSpanUtils
import com.ss.nima.R
import com.ss.nima.module.home.redbook.bean.FontCacheEntity
import com.ss.nima.module.home.redbook.bean.SpannyParamEntity
import com.ss.nima.util.applySpans
import logging.Logger
import router.ArouterHelper
import service.ServiceHub
import app.span.ColorBlockSpan
import app.span.LoggingSpan
import app.span.RoundedDashedSpan

/**
 * RedbookSpannyHelper 类的功能说明：
 * 封装 markdown转span的具体业务
 * 负责：
 * 1. 管理 SpanUtils 的初始化和状态
 * 2. 处理各种 Markdown 标记的解析和应用
 * 3. 提供渲染入口
 */

object RedbookSpannyHelperV2 {
    /**
     * Set only by render; reading it before the first render throws
     * UninitializedPropertyAccessException.
     */
    lateinit var spanUtils: SpanUtils
    /**
     * Longest prefix comes first, so "###### " is not caught by "# ". Each prefix ends with a
     * space, so "##Title" stays a paragraph; "## Title" fails indexes 0–3 and matches index 4.
     */
    private val headingPrefixes = mutableListOf("###### ", "##### ", "#### ", "### ", "## ", "# ")
    private val headingIcons = mutableListOf(0, R.drawable.xh1, R.drawable.xh2, R.drawable.xh3, R.drawable.xh4, R.drawable.xh5)
    /**
     * Corner radius for the background blocks: 12dp converted to pixels once, when the object is
     * first used.
     */
    private val spanRadius = DensityUtil.dp2px(BaseContextApplication.getAppContext(), 12f)


    fun render(tempHtml: String, spannyParamEntity: SpannyParamEntity, onImageSpanAction: (url: String,match:String) -> Unit, onDownloadAction: (msg: String,match:String) -> Unit): SpannableStringBuilder {
        // A fresh SpanUtils per call keeps text and pending styles from an earlier render out of
        // this result.
        RedbookSpannyHelperV2.spanUtils = SpanUtils()

        val tempLines= splitLines(tempHtml)
        for (item1 in tempLines) {
            appendBlock(item1)
        }

        // Runs after every block is appended, because it parses the raw input and adds spans to
        // the text already held by spanUtils.
        handleCommon(tempHtml, spannyParamEntity, onImageSpanAction, onDownloadAction)
        return spanUtils.create()
    }

    /**
     * 分割行
     * @param input 输入文本
     */
    fun splitLines(input: String): List<String> {
        val lines = mutableListOf<String>()
        // The extra newline lets the loop emit the last line. For "a\n\nb", text becomes
        // "a\n\nb\n", giving "a", "\n", "\n", "b", "\n"; the final "\n" is then removed. Empty
        // input gives "\n", then ["\n"], then an empty list; removeLast always has an element to
        // remove.
        val text: String = "$input\n"
        var start = 0
        for (i in text.indices) {
            if (text[i] == '\n') {
                val line: String = text.substring(start, i)
                // A blank line adds a single newline marker, so the empty string is never appended
                // as a block.
                if (line == "") lines.add("\n") else {
                    lines.add(line)
                    lines.add("\n")
                }
                start = i + 1
            }
        }
        // 去掉末尾补充的换行
        lines.removeLast()
        return lines
    }

    /**
     * 追加文本块
     * @param block 文本块
     */
    fun appendBlock(block: String) {
        // Newline markers are appended as they are and never receive heading or paragraph styles.
        if (block == "\n")
            spanUtils.append("\n")
        else if (block.startsWith(headingPrefixes[0]))
            // The font index equals the number of '#' characters: "###### " trims to length 6 and
            // "# " to length 1. Paragraphs use index 0.
            appendHeading(block, headingPrefixes[0].length, getFontEntity(headingPrefixes[0].trim().length))
        else if (block.startsWith(headingPrefixes[1]))
            appendHeading(block, headingPrefixes[1].length, getFontEntity(headingPrefixes[1].trim().length))
        else if (block.startsWith(headingPrefixes[2]))
            appendHeading(block, headingPrefixes[2].length, getFontEntity(headingPrefixes[2].trim().length))
        else if (block.startsWith(headingPrefixes[3]))
            appendHeading(block, headingPrefixes[3].length, getFontEntity(headingPrefixes[3].trim().length))
        else if (block.startsWith(headingPrefixes[4]))
            appendHeading(block, headingPrefixes[4].length, getFontEntity(headingPrefixes[4].trim().length))
        else if (block.startsWith(headingPrefixes[5]))
            appendHeading(block, headingPrefixes[5].length, getFontEntity(headingPrefixes[5].trim().length))
        else
            appendParagraph(block, getFontEntity(0))
        // Appending an empty segment makes SpanUtils apply the styles set for this block before
        // the next block starts.
        spanUtils.append("")
    }

    /**
     * 追加标题
     * @param block 标题文本
     * @param spanLength 标题span长度
     * @param fontEntity 字体数据
     */
    fun appendHeading(block: String, spanLength: Int, fontEntity: FontCacheEntity) {
        // The underlying builder's length before the append is the heading's start offset. That
        // offset is needed to place the prefix span directly.
        val ssb = spanUtils.get()
        val start = ssb.length
        // The prefix is kept in the text. For "### Hi", start..start+4 covers "### ".
        val realContent = block
        //装载文字
        spanUtils.append(realContent)
        //当前的排版方式
        if (fontEntity.isCenterAlign) {
            spanUtils.setHorizontalAlign(Layout.Alignment.ALIGN_CENTER)
        } else {
            spanUtils.setHorizontalAlign(Layout.Alignment.ALIGN_NORMAL)
        }
        //设置文字颜色、大小
        spanUtils.setForegroundColor(fontEntity.fontColor).setFontSize(fontEntity.fontSize, true)
        //设置标题背景色块
        spanUtils.setSpans(RoundBackgroundSpan(spanRadius.toFloat(), fontEntity.backgroundColor))
        //设置标题字体
        TypefaceCache.loadTypeface(fontEntity.fontTypePath)?.let { typeface ->
            spanUtils.setTypeface(typeface)
        }
        //加粗并添加阴影
        if (fontEntity.bold) {
            // Bold headings also get a white shadow with radius 24 and offsets 8, 8.
            spanUtils.setBold().setShadow(24f, 8f, 8f, Color.WHITE)
        }
        // Flushes the pending heading styles before the builder is edited directly.
        spanUtils.append("")
        // SPAN_EXCLUSIVE_INCLUSIVE lets the span grow over text inserted at its end, but not at
        // its start.
        ssb.setSpan(ColorBlockSpan(0, 0), start, start + spanLength, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    }

    /**
     * 追加段落
     * @param block 段落文本
     */
    fun appendParagraph(block: String, fontEntity: FontCacheEntity) {
        // The styles below are flushed by the empty append in appendBlock, not here.
        spanUtils.append(block)

        if (fontEntity.isCenterAlign) {
            spanUtils.setHorizontalAlign(Layout.Alignment.ALIGN_CENTER)
        } else {
            spanUtils.setHorizontalAlign(Layout.Alignment.ALIGN_NORMAL)
        }
        spanUtils.setForegroundColor(fontEntity.fontColor).setFontSize(fontEntity.fontSize, true)
        //设置背景色块
        spanUtils.setSpans(RoundBackgroundSpan(spanRadius.toFloat(), fontEntity.backgroundColor))
        TypefaceCache.loadTypeface(fontEntity.fontTypePath)?.let { typeface ->
            spanUtils.setTypeface(typeface)
        }
        if (fontEntity.bold) {
            spanUtils.setBold()
        }
    }

    /**
     * 获取字体样式实体类
     * @param index 下标
     */
    fun getFontEntity(index: Int): FontCacheEntity = FontCacheManager.getEntity(index) ?: FontCacheEntity()

    /**
     * 处理文本中的图片、网址、链接、分割线和加粗标记
     * @param tempHtml html文本
     * @param spannyParamEntity 业务参数
     */
    fun handleCommon(tempHtml: String, spannyParamEntity: SpannyParamEntity,
                       onImageSpanAction: (url:String, match:String) -> Unit, onDownloadAction: (msg: String,match:String) -> Unit) {
        // === 替换 Markdown 图片 ===
        MarkdownParser.parseImages(tempHtml).forEach { img ->
            spanUtils.applySpans(img.match) {
                // Each image match gets three spans in turn: the image itself, center alignment,
                // and a click action.
                createImageSpan(img, spannyParamEntity, onDownloadAction)
            }
            spanUtils.applySpans(img.match) {
                // Centers the image on its line.
                createCenterAlignSpanForImage()
            }
            spanUtils.applySpans(img.match) {
                // Makes the image tappable and passes its URL and matched text to the caller.
                createImageActionSpan(img, onImageSpanAction)
            }
        }

        // === 替换 URL（网址） ===
        MarkdownParser.findUrls(tempHtml).forEach { url ->
            spanUtils.applySpans(url) {
                // Tapping a plain URL opens the website page with that URL.
                createUrlSpan(url)
            }
        }

        // === 替换 Markdown 链接 ===
        MarkdownParser.parseLinks(tempHtml).forEach { link ->
            spanUtils.applySpans(link.match) {
                // The link span covers the whole match text, while the action receives only
                // link.url.
                createMarkdownLinkSpan(link)
            }
        }

        // === 替换分割线 ===
        spanUtils.applySpans("---") {
            // The dashed line's width comes from spannyParamEntity.editWidth.
            createDashedBlock(spannyParamEntity)
        }

        // === 替换分割线UI ===
        spanUtils.applySpans("---") {
            // Centers the dashed divider on its line.
            createCenterAlignSpan()
        }

        // === 替换 Markdown 加粗 ===
        MarkdownParser.parseBold(tempHtml).forEach { bold ->
            spanUtils.applySpans(bold.match) {
                createColorTextSpan(bold)
            }
        }
    }

    // === 各类 Span 的创建方法 ===

    /**
     * 创建居中对齐Span
     */
    private fun createCenterAlignSpan() = AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER)

    /**
     * 创建加粗文字颜色Span
     */
    private fun createColorTextSpan(bold: MarkdownParser.BoldSpan): Any {
        // Uses black text color together with the bold match's inner text.
        return LoggingSpan(Color.BLACK, bold.text)
    }

    /**
     * 创建分割线Span
     */
    private fun createDashedBlock(spannyParamEntity: SpannyParamEntity): Any {
        val dash: RoundedDashedSpan = RoundedDashedSpan()
        dash.width = spannyParamEntity.editWidth
        // Eight-digit hex is read as ARGB, so the alpha "ff" makes the line fully opaque.
        dash.color = Color.parseColor("#fff0f0f0")
        return dash
    }

    /**
     * 创建居中对齐Span
     */
    private fun createCenterAlignSpanForImage() = AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER)

    /**
     * 创建图片Span
     */
    private fun createImageSpan(img: MarkdownParser.ImageLink, spannyParamEntity: SpannyParamEntity,
                                onDownloadAction: (msg: String, match:String) -> Unit
    ): Any {
        // A remote URL starts a download every time this span is built. The download callback is
        // forwarded unchanged to onDownloadAction.
        if (URLUtil.isHttpUrl(img.url) || URLUtil.isHttpsUrl(img.url)) {
                ServiceHub.getInstance().getDownloadService().download(img.url) { msg ,match->
                onDownloadAction(msg,match)
            }
        }

        // Logs the image path before it is decoded.
        Logger.log("图片路径: ${img.url}")
        // Decodes the image from img.url as a path and scales it to imageWidth, with the alt text.
        val imageSpan = ImageSpanUtils.createBitmapSpan(
            BitmapUtils.decodeFromPath(img.url), spannyParamEntity.imageWidth, img.alt
        )

        // If no bitmap span is produced, a load-error drawable at size 80 is used instead.
        return imageSpan ?: ImageSpanUtils.createSizedSpan(
            BaseContextApplication.getAppContext().getDrawable(R.drawable.ic_load_error),
            80
        )
    }

    /**
     * 创建图片点击Span
     */
    private fun createImageActionSpan(img: MarkdownParser.ImageLink, onImageSpanAction: (url:String, match:String) -> Unit)
            = BiActionSpan(
                img.url, img.match,
                { url,match ->
                    onImageSpanAction(url,match)
                }
            )

    /**
     * 创建URL点击Span
     */
    private fun createUrlSpan(url: String) = ActionSpan(
            url, {
                // Passes the clicked value as the "url" extra to the "/nima/website" route.
                ArouterHelper.getInstance().build("/nima/website").withString("url", it).navigation()
            }
        )

    /**
     * 创建Markdown链接点击Span
     */
    private fun createMarkdownLinkSpan(url: MarkdownParser.MarkdownLink) = ActionSpan(
            url.url, {
                // Uses the same route as plain URLs, with the link's target URL as the "url"
                // extra.
                ArouterHelper.getInstance().build("/nima/website").withString("url", it).navigation()
            }
        )

}
