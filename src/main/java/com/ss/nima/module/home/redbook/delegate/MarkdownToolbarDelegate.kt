/*
 * Turns the keypad-style menu into a Markdown shortcut bar. Each button sends a fixed snippet: an
 * ordered-list prefix from "1. " to "9. ", a heading prefix of one to six hash marks, or a
 * newline. bindView must run first, because it sets the lateinit fields and then wires the
 * listeners. No snippet is written into a text field here. Every one goes out as a sticky event
 * with code 45073, and whatever receives that event does the insertion.
 */
package com.ss.nima.module.home.redbook.delegate

import android.view.View
import android.widget.EditText
import app.base.ActivityDelegate
import app.ui.binding.NumpadMenuBinding
import com.ss.base.common.BaseActivity
import com.ss.base.common.EventWrapper

class MarkdownToolbarDelegate(baseActivity: BaseActivity) : ActivityDelegate(baseActivity) {

    lateinit var vb: NumpadMenuBinding
    lateinit var editText: EditText

    fun bindView(editText: EditText, includeRightMenuSecond: NumpadMenuBinding) {
        super.setRootView(includeRightMenuSecond.root)
        this.editText = editText
        this.vb = includeRightMenuSecond
        // Listeners are attached only after vb is assigned, because setupClickListeners reads the
        // binding.
        setupClickListeners()
    }

    /**
     * 为所有 Markdown 快捷按钮设置点击监听器
     */
    fun setupClickListeners() {
        // Each handler ignores the clicked View and only passes its constant snippet to
        // insertMarkdown. Calling this method again replaces the listeners rather than adding
        // more.
        with(vb) {
            // 序号列表按钮
            num1.setOnClickListener { insertOrderedItem1(it) }
            num2.setOnClickListener { insertOrderedItem2(it) }
            num3.setOnClickListener { insertOrderedItem3(it) }
            num4.setOnClickListener { insertOrderedItem4(it) }
            num5.setOnClickListener { insertOrderedItem5(it) }
            num6.setOnClickListener { insertOrderedItem6(it) }
            num7.setOnClickListener { insertOrderedItem7(it) }
            num8.setOnClickListener { insertOrderedItem8(it) }
            // num9 is wired to insertOrderedItem8Alt, which posts "9. ".
            num9.setOnClickListener { insertOrderedItem8Alt(it) }

            // 标题按钮
            deBtn1.setOnClickListener { insertHeading1(it) }
            deBtn2.setOnClickListener { insertHeading2(it) }
            deBtn3.setOnClickListener { insertHeading3(it) }
            deBtn4.setOnClickListener { insertHeading4(it) }
            deBtn5.setOnClickListener { insertHeading5(it) }
            deBtn6.setOnClickListener { insertHeading6(it) }

            // 换行按钮
            enterBtn.setOnClickListener { insertLineBreak(it) }
        }
    }

    /**
     * 插入Markdown格式文本
     */
    fun insertMarkdown(text:String) {
    postEventSticky(EventWrapper<String>(45073, text))
    }

    // 序号列表插入方法
    /**
     * 插入有序列表第一项 (1.)
     */
    private fun insertOrderedItem1(view: View) {
       // The trailing space is part of the text sent, so a click on num3 sends "3. ", which is
       // three characters including the space.
       insertMarkdown("1. ")
    }

    /**
     * 插入有序列表第二项 (2.)
     */
    private fun insertOrderedItem2(view: View) {
        insertMarkdown("2. ")
    }

    /**
     * 插入有序列表第三项 (3.)
     */
    private fun insertOrderedItem3(view: View) {
        insertMarkdown("3. ")
    }

    /**
     * 插入有序列表第四项 (4.)
     */
    private fun insertOrderedItem4(view: View) {
        insertMarkdown("4. ")
    }

    /**
     * 插入有序列表第五项 (5.)
     */
    private fun insertOrderedItem5(view: View) {
        insertMarkdown("5. ")
    }

    /**
     * 插入有序列表第六项 (6.)
     */
    private fun insertOrderedItem6(view: View) {
        insertMarkdown("6. ")
    }

    /**
     * 插入有序列表第七项 (7.)
     */
    private fun insertOrderedItem7(view: View) {
        insertMarkdown("7. ")
    }

    /**
     * 插入有序列表第八项 (8.)
     */
    private fun insertOrderedItem8(view: View) {
        insertMarkdown("8. ")
    }

    /**
     * 第九个序号按钮，插入 (9.)
     */
    private fun insertOrderedItem8Alt(view: View) {
        insertMarkdown("9. ")
    }

    // 标题插入方法
    /**
     * 插入一级标题 (#)
     */
    private fun insertHeading1(view: View) {
        // The number of hash marks equals the heading level, so insertHeading3 sends three marks
        // plus a space, "### ".
        insertMarkdown("# ")
    }

    /**
     * 插入二级标题 (##)
     */
    private fun insertHeading2(view: View) {
        insertMarkdown("## ")
    }

    /**
     * 插入三级标题 (###)
     */
    private fun insertHeading3(view: View) {
        insertMarkdown("### ")
    }

    /**
     * 插入四级标题 (####)
     */
    private fun insertHeading4(view: View) {
        insertMarkdown("#### ")
    }

    /**
     * 插入五级标题 (#####)
     */
    private fun insertHeading5(view: View) {
        insertMarkdown("##### ")
    }

    /**
     * 插入六级标题 (######)
     */
    private fun insertHeading6(view: View) {
        insertMarkdown("###### ")
    }

    // 换行方法
    /**
     * 插入换行符
     */
    private fun insertLineBreak(view: View) {
        // Unlike the other snippets, this one carries no Markdown marker, only the newline
        // character.
        insertMarkdown("\n")
    }
}
