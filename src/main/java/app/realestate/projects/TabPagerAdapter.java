/*
 * Supplies a FragmentStatePagerAdapter with one floor plan list fragment per tab title, and the
 * base class creates, saves and removes those fragments as pages come and go. Each fragment
 * receives its tab index, its title and the project id only through its arguments Bundle. Both the
 * page count and the page titles come from tabTitles.
 */
package app.realestate.projects;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.domain.realestateprojects.entity.UnitTypesEntity;
import olx.com.delorean.view.realestateprojects.RealEstateProjectFloorPlansListFragment;

public class TabPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<String> tabTitles;
    /**
     * Read in getItem and unboxed into the Bundle each time a page fragment is built.
     */
    private final Integer projectId;

    public TabPagerAdapter(FragmentManager fm, ArrayList<String> tabTitles, List<UnitTypesEntity> units,
                           Integer projectId) {
        super(fm);
        this.tabTitles = tabTitles;
        this.projectId = projectId;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call, and everything it needs is passed in the Bundle
        // rather than held by the fragment's constructor.
        String title = tabTitles.get(position);

        Fragment fragment = new RealEstateProjectFloorPlansListFragment();
        Bundle args = new Bundle();
        args.putInt("tab_position", position);
        args.putString("tab_title", title);
        args.putInt("project_id", projectId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getCount() {
        // Must stay consistent with getItem and getPageTitle, which index the same list.
        return tabTitles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles.get(position);
    }

}
