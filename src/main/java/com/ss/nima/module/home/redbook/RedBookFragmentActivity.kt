/*
 * Hosts RedbookFragment below a title bar under the route "/nima/redbook", and first saves plain
 * text shared into it as an ArticleEntity. onCreate handles the share, inflates the view binding,
 * wires the back image to finish the activity and adds the fragment. Both the share handling and
 * the fragment add run only when savedInstanceState is null. A recreated activity therefore
 * neither saves the share again nor stacks a second fragment on the one the fragment manager
 * restores. Bus events are inspected only for the title bar toggle code.
 */
package com.ss.nima.module.home.redbook

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import app.ui.binding.ActivityRedBookBinding
import com.ss.base.common.BaseActivity
import com.ss.base.common.EventWrapper
import com.ss.nima.R
import com.ss.nima.module.home.redbook.bean.ArticleEntity

@Route(path = "/nima/redbook")
class RedBookFragmentActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun closeOnClick(activity: RedBookFragmentActivity, view: View) {
            activity.finish()
        }
    }

    /**
     * Set in onCreate; the event handler reads it to change the title bar.
     */
    lateinit var binding: ActivityRedBookBinding

    override fun onEventBusMainThread(eventWrapper: EventWrapper<*>?) {
        super.onEventBusMainThread(eventWrapper)
        eventWrapper?.let { event ->
            when(event.eventCode) {
                // Toggles the title bar
                45071 -> {
                    if (binding.titleBar.visibility == View.VISIBLE) {
                        binding.titleBar.visibility = View.GONE
                    } else {
                        binding.titleBar.visibility = View.VISIBLE
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_red_book
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before any view exists, so the article is stored before
        // the fragment is created.
        if (savedInstanceState == null) handleShareIntent()
        super.onCreate(savedInstanceState)
        binding = ActivityRedBookBinding.inflate(layoutInflater)
        binding.titleBar.setLeftActionDrawable(R.mipmap.ic_arrow_back_white_24dp)
        binding.titleBar.setOnLeftImageClick {
            closeOnClick(this, it)
        }
        setContentView(binding.root)
        val fragment = RedbookFragment()
        // commitAllowingStateLoss lets the add go through even if state was already saved.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(R.id.v_container, fragment)
            .commitAllowingStateLoss()
    }

    // Saves plain text shared from other apps as an article
    fun handleShareIntent() {
        val intent = getIntent()
        val action = intent.getAction()
        val type = intent.getType()
        // Any other action, a null type or another MIME type is ignored and nothing is saved.
        if (Intent.ACTION_SEND == action
            && type != null
            && "text/plain" == type
        ) {
            saveSharedArticle(intent)
        }
    }

    fun saveSharedArticle(intent: Intent) {
        // A missing extra becomes an empty string, so a share with no title still yields a saved
        // article.
        val title = intent.getStringExtra(Intent.EXTRA_TITLE) ?: ""
        val content = intent.getStringExtra(Intent.EXTRA_TEXT) ?: ""
        val article = ArticleEntity()
        article.title = title
        article.content = content
        ArticleEntity.save(article)
    }
}
