/*
 * Serves the ad pages of a pager and tracks which fragments are alive at each position. getCount
 * and getItem decide the pages from the list of loaded ads and the expected total. instantiateItem
 * and destroyItem record and clear each page in the fragments list, which getFragment and
 * getFragments read.
 */
package pl.velvolin.adapters.pager;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import pl.velvolin.data.Ad;
import pl.velvolin.fragments.ads.AdItemFragment;

/**
 * The pages of the ad pager: one per loaded ad, and one more that shows loading while the list
 * has more ads than are loaded.
 */
public class AdPagerAdapter extends FragmentStatePagerAdapter {

    private List<Ad> ads;
    private final int total;
    /**
     * Indexed by page position; an entry is null for a page not created yet or already destroyed.
     */
    private final ArrayList<AdItemFragment> fragments = new ArrayList<>();
    private boolean trackSelections;
    private boolean openedFromCategories;

    public AdPagerAdapter(FragmentManager fragmentManager, List<Ad> ads, int total) {
        // Only the page on screen is resumed; the others stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.ads = ads;
        this.total = total;
    }

    public void setTrackingOptions(boolean trackSelections, boolean openedFromCategories) {
        this.trackSelections = trackSelections;
        this.openedFromCategories = openedFromCategories;
    }

    public void setAds(List<Ad> ads) {
        this.ads = ads;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // For example, 20 ads loaded out of 50 gives 21 pages, the last a loading page; 50 out of
        // 50 gives 50 pages.
        return ads.size() < total ? ads.size() + 1 : ads.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A position past the loaded ads is the loading page, made with a null ad.
        return position < ads.size() ? AdItemFragment.newInstance(ads.get(position)) : AdItemFragment.newInstance(null);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        AdItemFragment fragment = (AdItemFragment) super.instantiateItem(container, position);
        // Pads with nulls so that set can reach a position beyond the current end.
        while (fragments.size() <= position) {
            fragments.add(null);
        }
        fragments.set(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        if (position < fragments.size()) {
            fragments.set(position, null);
        }
    }

    /** The page of this position while it is alive, else null. */
    public AdItemFragment getFragment(int position) {
        return position >= 0 && position < fragments.size() ? fragments.get(position) : null;
    }

    /** The pages alive now. */
    public List<AdItemFragment> getFragments() {
        List<AdItemFragment> alive = new ArrayList<>();
        for (AdItemFragment fragment : fragments) {
            if (fragment != null) {
                alive.add(fragment);
            }
        }
        return alive;
    }
}
