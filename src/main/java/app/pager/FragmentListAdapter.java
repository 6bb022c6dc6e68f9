/*
 * Feeds a ViewPager2 from a list of LazyDataFragment instances, returning the list's fragment at
 * each position. The list is kept by reference, not copied, so its size sets the page count and an
 * out-of-range position makes get throw.
 */
package app.pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.base.LazyDataFragment;

import java.util.List;

public class FragmentListAdapter extends FragmentStateAdapter {
    public final List<LazyDataFragment> fragments;

    public FragmentListAdapter(@NonNull FragmentActivity fragmentActivity,
                               List<LazyDataFragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
