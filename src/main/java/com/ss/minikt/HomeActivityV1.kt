/*
 * Builds a home screen where a ViewPager2 of LazyDataFragment pages is linked to a TabLayout
 * through TabLayoutMediator. One titles list feeds both the mediator's tab text and the custom tab
 * views. Tab selection listeners restyle those custom views and copy the selected tab's text into
 * the top bar. Back presses are counted so that only a second press within two seconds finishes
 * the activity.
 */
package com.ss.minikt

import android.os.Bundle
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.base.LazyDataFragment
import ui.binding.MainLayoutBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ss.base.common.BasePermissionActivity
import com.ss.common.util.ToastUtils2
import com.ss.feature.manager.DynamicManager
import com.ss.feature.modules.me.MeFragmentV2
import com.ss.ztools.R
import logging.Logger
import app.pager.FragmentListAdapter
import java.util.Date

@Route(path = "/app/home1")
class HomeActivityV1 : BasePermissionActivity() {
    private lateinit var binding: MainLayoutBinding
    /**
     * Epoch milliseconds of the last back press that showed the toast. At 0, the first press is
     * always more than 2000 ms later, so it only warns.
     */
    private var lastBackPressTime: Long = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        // Binds to the view that the base class inflated from getLayoutId, so it must run after
        // super.onCreate.
        binding = MainLayoutBinding.bind(contentView)
        requestSdcardPermission()
        // Tab titles are looked up by page position here and in createTabView, so the adapter must
        // never hold more pages than this list has titles.
        val mTitles = mutableListOf<String>()
        mTitles.add(getStringRes(R.string.cmm_home_en))
        mTitles.add(getStringRes(R.string.cmm_and_server))
        mTitles.add(getStringRes(R.string.cmm_git_make))
        mTitles.add(getStringRes(R.string.cmm_me_en))

        val fragmentList: MutableList<LazyDataFragment> = ArrayList()
        fragmentList.add(MeFragmentV2())

        binding.btnTest.setOnClickListener {
            val activity = getSelf()
            // Passes a jar file name and a class name to DynamicManager for loading on each click.
            DynamicManager.loadPlugin(activity, "dynamic-1.0.jar", "com.ss.plugin.Dog")
        }

        val adapter = FragmentListAdapter(this, fragmentList)
        binding.viewPager2.adapter = adapter

        // attach creates one tab per adapter page and names it from mTitles at the same position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            tab.text = mTitles[position]
        }.attach()
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                logTabPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        })
        // Added after attach, so the first tab's initial selection does not pass through this
        // listener. createTabView gives index 0 the selected look instead.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                highlightTab(tab)
                binding.topBar.setTitle(tab.text.toString())
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                dimTab(tab)
            }
        })

        //init tab views
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab: TabLayout.Tab? = binding.tabLayout.getTabAt(i)
            // Custom views are set after the listeners exist. highlightTab and dimTab skip any tab
            // whose customView is still null.
            tab?.customView = createTabView(i, mTitles)
        }
        // Needs at least one tab. With an empty adapter, getTabAt(0) is null and the !! throws.
        binding.topBar.setTitle(binding.tabLayout.getTabAt(0)!!.text.toString())
    }

    private fun logTabPosition(position: Int) {
        Logger.log("TAB: $position")
    }

    /**
     * Inflates with a null parent, so the tab item's root layout params are not applied. Index 0
     * gets the selected style (18dp, white) and all other tabs get the unselected style (14dp, 80%
     * white white), matching highlightTab and dimTab.
     */
    fun createTabView(index: Int, mTitles: List<String>): View {
        val tabView: View =
            LayoutInflater.from(baseContext).inflate(R.layout.nn_layout_rank_tab_item, null)
        val tab = tabView.findViewById<TextView>(R.id.text)
        tab.text = mTitles[index]
        if (index == 0) {
            tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f)
            tab.setTextColor(getColorCompat(R.color.white))
        } else {
            tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f)
            tab.setTextColor(getColorCompat(R.color.alpha_80_white))
        }
        return tabView
    }

    //按返回键处理
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is never passed to super. handleBackPress alone decides whether the activity
        // finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val currentTime = Date().time

            // 判断是否在两秒之内按下返回按键
            handleBackPress(currentTime)
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    fun handleBackPress(currentTime: Long) {
        // For example, a press at T shows the toast and stores T. A press at T+1500 finishes the
        // activity. A press at T+2500 instead shows the toast again and stores T+2500.
        if (currentTime - lastBackPressTime < 2000) {
            // 退出应用
            finish()
        } else {
            // 提示用户再按一次退出
            lastBackPressTime = currentTime
            ToastUtils2.showRes(R.string.back_two_exit_app)
        }
    }

    fun highlightTab(tab: TabLayout.Tab?) {
        tab?.customView?.let {
            val tabTextView = it.findViewById<TextView>(R.id.text)
            tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f)
            tabTextView.setTextColor(getColorCompat(R.color.white))
        }
    }

    fun dimTab(tab: TabLayout.Tab?) {
        tab?.customView?.let {
            val tabTextView = it.findViewById<TextView>(R.id.text)
            tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f)
            tabTextView.setTextColor(getColorCompat(R.color.alpha_80_white))
        }
    }

    override fun showSdcardRationale() {
        super.showSdcardRationale()
    }

    override fun onSdcardGranted() {
        super.onSdcardGranted()
    }
}
