/*
 * Drives the main screen's tab pages, title bar and bottom bar from event-bus messages. Event
 * 45064 builds five pages in a ViewPager2 linked to a TabLayout. Selecting a page updates the
 * title, asks that fragment to load its data and posts sticky event 57362 with the position. When
 * 57362 carries the index stored for the RedbookFragment, the title bar gets a settings action,
 * and other positions clear it. Event 45071 flips the visibility of the bottom tab and the title
 * bar, and a scan result that is an http or https url opens the website route.
 */
package com.ss.nima.delegate;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.base.ActivityDelegate;
import app.base.LazyDataFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ss.base.ToolActivity;
import com.ss.base.common.BaseActivity;
import com.ss.base.common.EventWrapper;
import com.ss.baseui.TitleBar;
import com.ss.nima.R;
import com.ss.nima.module.home.DanceStudioFragment;
import com.ss.nima.module.home.LinkTabFragment;
import com.ss.nima.module.home.MeFragment;
import com.ss.nima.module.home.MovieFragment;
import com.ss.nima.module.home.redbook.RedbookFragment;
import com.ss.nima.module.home.redbook.RedbookSettingFragment;
import com.ss.nima.util.TabFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;
import navigation.NavManager;
import router.ArouterHelper;

/**
 * 底部 Tab 定义，一共有五个页面，这里使用 ViewPager2 + TabLayout 的组合实现多页面切换。
 */
public class MainTabDelegate extends ActivityDelegate {

    public ViewPager2 pager;
    public TitleBar titleBar;
    public TabLayout tabLayout;
    public RelativeLayout bottomTab;
    /**
     * Static, so every instance shares it. It stays -1, which no page position can match, until
     * setupTabs runs.
     */
    public static int redbookTabIndex = -1;

    public RedbookFragment redbookFragment;
    public View loadingView;
    public TextView infoText;

    public MainTabDelegate(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void setRootView(View rootView) {
        super.setRootView(rootView);
        pager = rootView.findViewById(R.id.viewPager2);
        titleBar = rootView.findViewById(R.id.topBar);
        tabLayout = rootView.findViewById(R.id.tabLayout);
        bottomTab = rootView.findViewById(R.id.rv_bottom_tab);
        loadingView = rootView.findViewById(R.id.ll_load);
        infoText = rootView.findViewById(R.id.tv_info);
    }

    @Override
    public void onEventBusMainThread(EventWrapper<?> event) {
        super.onEventBusMainThread(event);
        if (event == null) {
            return;
        }
        if (event.getEventCode() == 45064) {
            setupTabs();
        } else if (event.getEventCode() == 45071) {
            // Each view flips on its own, so if their visibility ever differs, they stay opposite.
            if (bottomTab.getVisibility() == View.VISIBLE) {
                bottomTab.setVisibility(View.GONE);
            } else {
                bottomTab.setVisibility(View.VISIBLE);
            }
            if (titleBar.getVisibility() == View.VISIBLE) {
                titleBar.setVisibility(View.GONE);
            } else {
                titleBar.setVisibility(View.VISIBLE);
            }
        } else if (event.getEventCode() == 57362) {
            // The payload must be an Integer, and the cast unboxes it.
            int current = (int) event.getData();
            if (current == redbookTabIndex) {
                titleBar.setRightActionDrawable(R.mipmap.ic_settings_white_24dp);
                titleBar.setOnRightImageClick(v -> {
                    if (getActivity() != null) {
                        ToolActivity.startWithTitle(getActivity(), RedbookSettingFragment.class, true,
                                getStringResource(R.string.mark));
                    }
                });
            } else {
                titleBar.setRightActionDrawable(0);
            }
        }
    }

    /**
     * Null until setupTabs runs. selectTab indexes it with the page position.
     */
    public ArrayList<LazyDataFragment> fragments;

    /**
     * Each call builds a new adapter and new fragment instances and registers another page
     * callback on the same pager.
     */
    public final void setupTabs() {
        resetTabs();
        loadingView.setVisibility(View.GONE);
        titleBar.setLeftActionDrawable(R.drawable.ic_qr_code);
        titleBar.setTitle(R.string.app_name_content);
        titleBar.setOnLeftImageClick(v -> NavManager.getInstance().getProvider().openScanner());

        // Titles and fragments are kept in the same order because one position indexes both.
        // Adding a tab means adding to both lists.
        final List<String> titles = new ArrayList<>();
        titles.add(getStringResource(R.string.cmm_dance));
        titles.add(getStringResource(R.string.cmm_recommend));
        titles.add(getStringResource(R.string.red_book_img));
        titles.add(getStringResource(R.string.cmm_link));
        titles.add(getStringResource(R.string.cmm_me));

        fragments = new ArrayList<>();
        fragments.add(new DanceStudioFragment());
        fragments.add(new MovieFragment());
        fragments.add(redbookFragment = new RedbookFragment());
        fragments.add(new LinkTabFragment());
        fragments.add(new MeFragment());
        // Taken from the list rather than fixed, so it follows RedbookFragment if the order
        // changes. Here it is 2.
        redbookTabIndex = fragments.indexOf(redbookFragment);

        pager.setAdapter(new TabFragmentAdapter(getActivity(), fragments));
        // A limit equal to the page count (5) keeps every page alive once it has been created.
        pager.setOffscreenPageLimit(fragments.size());
        new TabLayoutMediator(tabLayout, pager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(titles.get(position));
            }
        }).attach();
        // Swiping is off, so pages change only through the TabLayout or through code.
        pager.setUserInputEnabled(false);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (titleBar != null && titles != null) {
                    String title = titles.get(position);
                    titleBar.setTitle(title);
                }
                //选中了tab
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        });
    }

    public final void resetTabs() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled, and data is then expected to be non-null.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            String result = data.getStringExtra("result");

            //使用URLUtil工具类判断处理返回结果是否为链接
            if (URLUtil.isHttpUrl(result) || URLUtil.isHttpsUrl(result)) {
                ArouterHelper.getInstance().build("/nima/website").withString("url", result).navigation();
            }
        }
    }

    public final void selectTab(int position) {
        Logger.debug("TAB: " + position);
        // Every selection calls ensureDataLoaded. Whether a repeat call loads again is up to the
        // fragment.
        fragments.get(position).ensureDataLoaded();
        // Sent through postEventSticky. The 57362 branch above uses such a position to pick the
        // title bar's right action.
        postEventSticky(new EventWrapper<>(57362, position));
    }
}
