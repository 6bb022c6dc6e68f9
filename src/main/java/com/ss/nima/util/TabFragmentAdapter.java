/*
 * Feeds a fixed list of already-built lazy-loading fragments to a ViewPager2, one page per list
 * entry, by returning the instance stored at each position.
 */
package com.ss.nima.util;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.base.LazyDataFragment;

import java.util.List;

public class TabFragmentAdapter extends FragmentStateAdapter {
    /**
     * The list is kept by reference, so the item count follows the caller's list as it is at the
     * time of each call.
     */
    public final List<LazyDataFragment> fragments;

    public TabFragmentAdapter(@NonNull FragmentActivity fm, List<LazyDataFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Hands back the stored instance rather than building a new fragment for the position.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
