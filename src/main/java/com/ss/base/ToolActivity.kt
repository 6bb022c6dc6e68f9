/*
 * Hosts a single Fragment whose class arrives in the launching intent, under an optional title
 * bar. start and startWithTitle put the fragment class, toolbar flag and title into an Intent.
 * onCreate reads these back, sets the back button and title, and shows or hides the bar. It then
 * puts a new instance of that class into the container, passing any "param" and "extra" strings as
 * its arguments. The intents built here never set those two extras, so they reach the fragment as
 * null.
 */
package com.ss.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ss.base.common.BaseActivity

class ToolActivity : BaseActivity() {

    var titleBar : View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundleExtra = intent.extras
        // Without a Class under "clazz", onCreate returns right after super, so no fragment is
        // shown and the bar is never set up.
        val sampleClass = bundleExtra?.getSerializable("clazz") as? Class<*> ?: return
        val toolbarConfig = intent.getBooleanExtra("showToolbar", true)
        val title:String? = intent.getStringExtra("title")
        val param:String? = intent.getStringExtra("param")
        val extra:String? = intent.getStringExtra("extra")

        titleBar = findViewById(R.id.titleBar)
        findViewById<ImageView>(R.id.iv_left_action_img).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.iv_left_action_img).setImageResource(R.mipmap.ic_arrow_back_white_24dp)
        findViewById<TextView>(R.id.tv_title).text = title
        if (!toolbarConfig) titleBar?.visibility = View.GONE else titleBar?.visibility = View.VISIBLE

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // newInstance needs a public no-argument constructor, and the cast throws unless the class
        // is a Fragment subclass.
        val fragment = sampleClass.newInstance() as Fragment
        val bundle = Bundle()
        bundle.putString("param", param)
        bundle.putString("extra", extra)

        fragment.arguments = bundle
        fragmentTransaction.replace(R.id.sample_container, fragment, fragment.javaClass.simpleName)
        fragmentTransaction.commit()
    }

    override fun getLayoutId(): Int = R.layout.activity_tool

    companion object {

        @JvmStatic
        fun <T> start(context: Context, clazz: Class<T>, isShowToolbar:Boolean) {
            // Passes an empty title, so the bar's title text is blank.
            startWithTitle(context, clazz, isShowToolbar, "")
        }

        @JvmStatic
        fun <T> startWithTitle(context: Context, clazz: Class<T>, isShowToolbar:Boolean, title: String) {
            val intent = Intent()
            val bundle = Bundle()
            bundle.putSerializable("clazz", clazz)
            intent.putExtra("showToolbar", isShowToolbar)
            intent.putExtra("title", title)
            intent.putExtras(bundle)
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as an application context,
            // start this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setClass(context, ToolActivity::class.java)
            context.startActivity(intent)
        }
    }
}
