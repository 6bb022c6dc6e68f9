/*
 * Screen that hosts an OperationDemoFragment in the v_container_near container of the
 * activity_near layout, under a transparent status bar. The back image finishes the activity. The
 * fragment is added only on first creation.
 */
package com.ss.nima.module.near

import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.ss.base.common.BaseActivity
import com.ss.nima.R
import com.ss.nima.samples.fragment.OperationDemoFragment

class NearActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        // 获取 FragmentManager 实例
        val fragmentManager: FragmentManager = supportFragmentManager

        // 开启一个 Fragment 事务
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()

        // 创建 Fragment 实例
        val mapFragment = OperationDemoFragment()

        transaction.add(R.id.v_container_near, mapFragment)

        // 提交事务
        if (savedInstanceState == null) transaction.commit()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_near
    }

    override fun getStatusBarColorRes(): Int {
        return R.color.transparent
    }
}
