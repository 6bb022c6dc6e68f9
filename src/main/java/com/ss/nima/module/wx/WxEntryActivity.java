/*
 * Shows a four-tab screen in which a bottom menu switches a non-swiping view pager between four
 * fragments. onCreate binds the layout views first because setupTabs reads the binding. Menu
 * position, title and fragment line up only through the order they are added, so reordering one
 * list means reordering all three.
 */
package com.ss.nima.module.wx;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ss.base.common.BaseActivity;
import com.ss.base.ui.FragmentListPagerAdapter;
import com.ss.nima.R;
import com.ss.nima.module.home.MeFragment;
import com.ss.nima.widget.MenuAdapter;
import com.ss.nima.widget.MenuItem2;

import app.home.fragment.ChatHomeFragment;
import app.home.fragment.MainHomeFragment;
import app.home.fragment.SampleHomeFragment;
import app.ui.binding.MainPagerBinding;

import java.util.ArrayList;
import java.util.List;

public class WxEntryActivity extends BaseActivity {
    public List<Fragment> fragments = new ArrayList<>();
    public MainPagerBinding binding;

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainPagerBinding.bind(contentView);
        setupTabs();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_main;
    }
    
    public void setupTabs() {
        List<MenuItem2> items = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        String t1 = getStringRes(R.string.home_wx_chat);
        String t2 = getStringRes(R.string.home_wx_contact);
        String t3 = getStringRes(R.string.home_wx_find);
        String t4 = getStringRes(R.string.home_wx_me);
        titles.add(t1);
        titles.add(t2);
        titles.add(t3);
        titles.add(t4);

        items.add(new MenuItem2(t1, R.drawable.wx_menu_selector));
        items.add(new MenuItem2(t2, R.drawable.wx_menu_communicate_selector));
        items.add(new MenuItem2(t3, R.drawable.wx_menu_find_selector));
        items.add(new MenuItem2(t4, R.drawable.wx_menu_me_selector));
        binding.bottomMenuLayout.setMenus(items, items.size());
        // Switches pages without animation; the null check skips the switch when the pager view is
        // absent from the binding.
        binding.bottomMenuLayout.setOnMenuCallback(new MenuAdapter.OnMenuCallback() {
			@Override
			public void onMenuSelected(int selectedItemIndex) {
				if (binding.noScrollViewPager != null) {
					binding.noScrollViewPager.setCurrentItem(selectedItemIndex, false);
				}
			}
		});

        fragments.add(new SampleHomeFragment());
        fragments.add(new ChatHomeFragment());
        fragments.add(new MainHomeFragment());
        fragments.add(new MeFragment());

        // A limit equal to the page count, 4 here, keeps every page's fragment alive instead of
        // recreating it when the user jumps between distant tabs.
        binding.noScrollViewPager.setOffscreenPageLimit(fragments.size());
        // Titles and fragments reach the adapter as parallel lists matched by position.
        binding.noScrollViewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), titles, fragments));
    }
}
