/*
 * Serves a fixed list of fragments to a pager. The constructor copies the given fragments into the
 * adapter's own list, and getItem returns them by page index.
 */
package com.fenlenor.presto.android.consumerapp.transferflow.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class TransferFlowAdapter extends FragmentPagerAdapter {
    public final ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    public TransferFlowAdapter(FragmentManager fm, ArrayList<Fragment> mFragments) {
        // Only the visible page's fragment is moved to RESUMED; the other pages stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        fragments.addAll(mFragments);
    }

    @Override
    public int getCount() {
        // The page count is fixed at three whatever the list size, so the list must hold at least
        // three fragments, and any after the third are never shown.
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
