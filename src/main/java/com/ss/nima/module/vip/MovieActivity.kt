/*
 * Reachable through the ARouter path below, this screen shows a title bar whose back arrow closes
 * the activity, and puts a MovieFragment in sample_container.
 */
package com.ss.nima.module.vip

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.ss.base.common.BaseActivity
import com.ss.baseui.TitleBar
import com.ss.nima.R
import com.ss.nima.module.home.MovieFragment

@Route(path = "/nima/movie")
class MovieActivity : BaseActivity() {
  lateinit var titleBar: TitleBar

  override fun getLayoutId(): Int = R.layout.activity_sample

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The cast throws if the layout has no TitleBar under this id.
    titleBar = findViewById<View>(R.id.titleBar) as TitleBar
    titleBar.setLeftActionDrawable(R.mipmap.ic_arrow_back_white_24dp)// 设置左键图标
    titleBar.setTitle(R.string.app_name_content)
    titleBar.setOnLeftImageClick {
      finish()
    }
    val fragment = MovieFragment()
    // replace clears any fragment already in the container and tags the new one with its class
    // name.
    supportFragmentManager.beginTransaction().replace(R.id.sample_container, fragment, MovieFragment::class.java.simpleName).commit()
  }


}
