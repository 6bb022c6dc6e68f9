/*
 * Shows the m3u8 download screen under a title bar whose back icon finishes the activity. It takes
 * a string "param" from the launching intent and passes it to DownloadM3u8Fragment through the
 * fragment's arguments under the same key. Launcher.start is the entry point that puts that param
 * into the intent.
 */
package com.ss.ffm.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.ss.base.common.BaseActivity
import com.ss.baseui.TitleBar
import com.ss.ffm.R

@Route(path = "/ffmpeg/m3u8Page")
class DownloadM3u8Activity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val param = intent.getStringExtra("param")
        val titleBar = findViewById<TitleBar>(R.id.titleBar)
        titleBar.setLeftActionDrawable(R.mipmap.ic_arrow_back_white_24dp)
        titleBar.setTitle(getStringRes(R.string.v_download_m3u8))
        titleBar.setOnLeftImageClick {
            finish()
        }

        val fragment = DownloadM3u8Fragment()
        val bundle = Bundle()
        bundle.putString("param", param)
        fragment.setArguments(bundle)

        // Uses replace with the class name as tag, so on recreation a restored fragment is swapped
        // for a new one built from the current intent.
        supportFragmentManager.beginTransaction()
            .replace(
                com.ss.base.R.id.sample_container,
                fragment,
                DownloadM3u8Fragment::class.java.simpleName
            )
            .commit()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_download_m3u8
    }

    companion object Launcher {
        /**
         * 启动
         */
        fun start(context: Context, param: String) {
            val i = Intent()
            val table = Bundle()
            i.putExtra("param", param)
            i.putExtras(table)
            // NEW_TASK lets this start from a non-activity context such as the application
            // context; the empty bundle adds no extras.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            i.setClass(context, DownloadM3u8Activity::class.java)
            context.startActivity(i)
        }
    }

}
