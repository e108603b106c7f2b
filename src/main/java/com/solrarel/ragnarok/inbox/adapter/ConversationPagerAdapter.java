/*
 * Feeds a ViewPager2 from a fixed list of prebuilt fragments and a parallel list of titles.
 * createFragment and getFragment both return the stored instance at a position instead of making a
 * new one. The page count is the size of the fragment list, so titles needs an entry for every
 * position that is looked up. Both lists are held by reference.
 */
package com.solrarel.ragnarok.inbox.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class ConversationPagerAdapter extends FragmentStateAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public ConversationPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragmentList, List<String> titlesList, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.fragments = fragmentList;
        this.titles = titlesList;
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    public String getTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
