/*
 * Builds a vertical view with a TabLayout above a ViewPager from its own layout and fills them
 * from a list of ViewPagerItem. setAdapter wraps the list in a state-saving pager adapter and then
 * links the tabs to the pager, which titles each tab with its item's title.
 */
package olx.com.delorean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norravia.pk.R;

import java.util.List;

/**
 * Tabs over a pager of fragments, one tab per ViewPagerItem.
 */
public class FragmentHolderView extends LinearLayout {

    private final TabLayout tabLayout;
    private final ViewPager pager;

    public FragmentHolderView(Context context) {
        this(context, null);
    }

    public FragmentHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_fragment_holder, this);
        tabLayout = findViewById(R.id.tabLayout);
        pager = findViewById(R.id.fragment_holder_pager);
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    public void setAdapter(final List<ViewPagerItem> items, FragmentManager fragmentManager) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed; pages
        // kept beside it stop at started, and pages dropped from memory are rebuilt later through
        // getItem.
        pager.setAdapter(new FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return items.get(position).getFragment();
            }

            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return items.get(position).getTitle();
            }
        });
        // This comes after setAdapter so that the tabs are made from the adapter's page titles.
        tabLayout.setupWithViewPager(pager);
    }
}
