/*
 * Feeds the My Ads screen's pages to a ViewPager2 and gives a localized title for each page, for
 * example for tab labels.
 */
package app.myads.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.norravia.pk.R;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.fragments.myads.MyLikedAdsListFragment;
import olx.com.delorean.fragments.myads.MyPublishedAdsListFragment;

/**
 * Two fixed pages: published ads at position 0, liked ads at 1. A new fragment instance is
 * returned on every createFragment call.
 */
public class MyAdsPagerAdapter extends FragmentStateAdapter {

    public MyAdsPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch(position){
            case 0:
                return new MyPublishedAdsListFragment();
            case 1:
                return new MyLikedAdsListFragment();
        }

        return null;
    }

    public String getPageTitle(int position) {
        int resId = 0;
        switch (position) {
            case 0:
                resId = R.string.ads_published;
                break;
            case 1:
                resId = R.string.ads_favorite;
                break;
        }

        // Titles are resolved through the application instance, so no fragment or activity context
        // is needed.
        return DeloreanApplication.getInstance().getString(resId);
    }

    @Override
    public int getItemCount() {
        // This count must match the cases in createFragment and getPageTitle. ViewPager2 only asks
        // for positions below it.
        return 2;
    }
}
