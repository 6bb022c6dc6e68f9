/*
 * Hosts a two-page tab screen: an InnerLinkFragment for link type 0 and a GoogleSearchFragment
 * given type 4. The search label opens an input dialog and then a menu of language codes. The
 * first menu entry searches the typed text directly on Google. Any other entry passes the text and
 * the chosen code to WebViewHelper.translateText, and a usable translation is copied to the
 * clipboard and searched instead. The shared WebViewHelper web view is destroyed on the back key
 * while it is attached, after a translated search and when this fragment is destroyed.
 */
package com.ss.nima.module.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.base.LazyDataFragment;
import app.singleton.WebViewHelper;
import app.ui.binding.SearchTabsBinding;

import com.google.android.material.tabs.TabLayout;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.ss.base.ui.FragmentListPagerAdapter;
import com.ss.common.util.ClipboardUtils;
import com.ss.common.util.FontTextUtils;
import com.ss.nima.R;

import dialog.DialogController;
import app.dialog.DialogManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import router.ArouterHelper;

public class LinkTabFragment extends LazyDataFragment {
    public SearchTabsBinding binding;
    public List<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.fragmant_love;
    }
    /**
     * Sets titles by tab index; there are exactly two titles, one for each of the two pages added
     * in onViewCreated.
     */
    public final void setupTabs(TabLayout mTabLayout) {

        List<String> strings = new ArrayList<>(Arrays.asList(getStringSafe(R.string.url_link),
                getStringSafe(R.string.url_google_search)));
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            setTabTitle(mTabLayout, i, strings.get(i));
        }
    }
    /**
     * A position with no tab is ignored.
     */
    public final void setTabTitle(TabLayout mTabLayout, int position, String tabTitle) {
        TabLayout.Tab tab = mTabLayout.getTabAt(position);
        if (tab == null) {
            return;
        }
        tab.setText(tabTitle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the helper's web view, then calls registerFragment, the counterpart of the
        // unregisterFragment call in onViewCreated.
        WebViewHelper.INSTANCE.destroyWebView();
        registerFragment();
    }

    @Override
    public boolean onKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While the helper's web view is attached, back destroys it and is consumed instead of
            // being passed up.
            if (WebViewHelper.INSTANCE.isWebViewAttached()) {
                WebViewHelper.INSTANCE.destroyWebView();
                return true;
            }
        }
        return super.onKeyEvent(keyCode, event);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = SearchTabsBinding.bind(view);
        unregisterFragment();
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                DialogManager.getInstance().getDialogController().showInputDialog(getStringSafe(R.string.google),
                        getStringSafe(R.string.search_keyword),
                        "",
                        getStringSafe(R.string.cmm_confirm),
                        getStringSafe(R.string.cmm_cancel),
                        new DialogController.InputCallback() {
                            @Override
                            public void onInput(String input) {
                                // The menu entries are language codes; the text of the clicked
                                // entry becomes the target language for translation.
                                BottomMenu.show(new String[]{
                                    "zh-CN", "en", "ja", "ko", "th", "vi", "es", "de", "ru", "la", "tl", "id"
                                })
                                        .setOnMenuItemClickListener(new OnMenuItemClickListener<BottomMenu>() {
                                            @Override
                                            public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                                                // Index 0 skips translation and searches the raw
                                                // input.
                                                if (index == 0) { // 直接搜索
                                                    String g = "https://www.google.com.hk/search?q=" + FontTextUtils.formatLink(input);
                                                    ArouterHelper.getInstance().
                                                            build("/nima/website").
                                                            withString("url", g).navigation();

                                                } else {
                                                    WebViewHelper.INSTANCE.translateText(getBaseActivity(), text.toString(), input, new Function1<String, Unit>() {
                                                        @Override
                                                        public Unit invoke(String s) {
                                                            // Empty results and the literal string "null" are
                                                            // ignored, so nothing is copied or opened for them.
                                                            if (s != null  && s.length() >0 && !s.equals("null")) {
                                                                ClipboardUtils.copyToClipboard(getBaseActivity(), s);
                                                                String g = "https://www.google.com.hk/search?q=" + FontTextUtils.formatLink(s);
                                                                ArouterHelper.getInstance().
                                                                        build("/nima/website").
                                                                        withString("url", g).navigation();
                                                                WebViewHelper.INSTANCE.destroyWebView();
                                                            }
                                                            return null;
                                                        }
                                                    });
                                                }
                                                // The menu is dismissed right after the search or
                                                // the translation request starts.
                                                dialog.dismiss();
                                                return true;
                                            }
                                        });
                            }
                        });
            }
        });
        // Both pages carry BUNDLE_TYPE_LINK, which InnerLinkFragment reads as its link type.
        Fragment f1             = new InnerLinkFragment();
        Bundle             tbl    = new Bundle();
        tbl.putInt("BUNDLE_TYPE_LINK", 0);
        f1.setArguments(tbl);

        Fragment f2             = new GoogleSearchFragment();
        Bundle             tbl2   = new Bundle();
        tbl2.putInt("BUNDLE_TYPE_LINK", 4);
        f2.setArguments(tbl2);
        fragments = new ArrayList<>();
        fragments.add(f1);
        fragments.add(f2);
        binding.viewPager.setAdapter(
                new FragmentListPagerAdapter(getChildFragmentManager(), fragments));
        // Setting the limit to the page count keeps both pages alive while switching tabs.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setPagingEnabled(true);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Must come after setupWithViewPager, which rebuilds the tabs from the adapter and would
        // replace titles set earlier.
        setupTabs(binding.tabLayout);
        // Keeps the pager on the page of the tab that was tapped.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Left empty; the pages are built in onViewCreated.
     */
    @Override
    public void loadData() {

    }
}
