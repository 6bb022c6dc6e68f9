package com.ss.files.ui

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import app.binding.ActivityZfileReadBookBinding
import com.ss.files.R
import text.reader.Charsets
import text.reader.LineReader
import java.io.EOFException
import java.io.File
import java.io.FileInputStream

/**
 * Reads a text file (the "filePath" extra) line by line with LineReader and shows it in pages of
 * [PAGE_LINES] lines, one tab a page; the button turns to the next page.
 */
class ZFileReadBookActivity : AppCompatActivity() {
    lateinit var binding: ActivityZfileReadBookBinding
    val pages = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZfileReadBookBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val filePath = intent.getStringExtra("filePath") ?: ""
        binding.zfileQwCenterTitle.text = File(filePath).name
        binding.zfileQwToolBar.setNavigationIcon(R.drawable.zfile_back)
        binding.zfileQwToolBar.setNavigationOnClickListener { finish() }
        readPages(filePath)
        binding.zfileQwViewPager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = pages.size
            override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj
            override fun getPageTitle(position: Int): CharSequence = (position + 1).toString()
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val text = TextView(container.context)
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                text.setPadding(32, 32, 32, 32)
                text.text = pages[position]
                val scroll = ScrollView(container.context)
                scroll.addView(text)
                container.addView(scroll)
                return scroll
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
        binding.zfileQwTabLayout.setupWithViewPager(binding.zfileQwViewPager)
        binding.btnAdd.setOnClickListener {
            val next = binding.zfileQwViewPager.currentItem + 1
            if (next < pages.size) binding.zfileQwViewPager.currentItem = next
        }
    }

    private fun readPages(filePath: String) {
        val page = StringBuilder()
        var lines = 0
        try {
            LineReader(FileInputStream(filePath), Charsets.SUPPORTED).use { reader ->
                while (true) {
                    val line = try {
                        reader.readLine()
                    } catch (e: EOFException) {
                        break
                    }
                    page.append(line).append('\n')
                    if (++lines == PAGE_LINES) {
                        pages.add(page.toString())
                        page.setLength(0)
                        lines = 0
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (page.isNotEmpty() || pages.isEmpty()) pages.add(page.toString())
    }

    companion object {
        const val PAGE_LINES = 40
    }
}
