/*
 * Feeds a fragment pager a fixed list of fragments and matching tab titles, both copied into the
 * adapter's own lists at construction.
 */
package com.fenlenor.presto.android.consumerapp.mtp.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class MTPCardPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    public MTPCardPagerAdapter(@NonNull FragmentManager fragmentManager, ArrayList<Fragment> fragmentArrayList, ArrayList<String> titles) {
        // With this behavior, only the visible fragment moves to the resumed state; the others
        // stop at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments.addAll(fragmentArrayList);
        this.titles.addAll(titles);
    }

    @Nullable
    @Override
    public final CharSequence getPageTitle(int position) {
        // Titles are indexed by page position, so the list needs at least as many entries as there
        // are fragments, or this throws IndexOutOfBoundsException.
        return titles.get(position);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public final Fragment getItem(int position) {
        return fragments.get(position);
    }
}
