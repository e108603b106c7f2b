/*
 * Supplies the three pages of a ViewPager2, each an order status fragment for active, scheduled or
 * expired packages, all sharing the feature origin given at construction. Page titles come from
 * string resources in the same order. getItemCount fixes the page count at three, so
 * createFragment and getPageTitle each handle positions 0 to 2.
 */
package app.monetization.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.norravia.pk.R;

import olx.com.delorean.domain.monetization.listings.utils.FeatureOrigin;
import olx.com.delorean.domain.monetization.listings.utils.OrderStatusType;
import olx.com.delorean.fragments.limits.OrderStatusFragment;

public class OrderStatusPagerAdapter extends FragmentStateAdapter {
    private FeatureOrigin origin;
    private Context context;

    public OrderStatusPagerAdapter(@NonNull FragmentManager fragmentManager, Context context,
                                   FeatureOrigin origin, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.context = context;
        this.origin = origin;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The position order here must match getPageTitle so that each page's title fits its
        // fragment.
        switch (position) {
            case 0:
                return OrderStatusFragment.newInstance(OrderStatusType.ACTIVE, origin);
            case 1:
                return OrderStatusFragment.newInstance(OrderStatusType.SCHEDULED, origin);
            case 2:
                return OrderStatusFragment.newInstance(OrderStatusType.EXPIRED, origin);
            default:
                // ViewPager2 asks only for positions below getItemCount, so this branch is not
                // reached while the count is 3.
                return null;
        }
    }

    public CharSequence getPageTitle(int position) {
        // Without a context, or for a position outside 0 to 2, the title is an empty string.
        if(context != null) {
            switch (position) {
                case 0:
                    return context.getResources().getString(R.string.active_package);
                case 1:
                    return context.getResources().getString(R.string.scheduled_package);
                case 2:
                    return context.getResources().getString(R.string.expired_package);
            }
        }
        return "";
    }

    @Override
    public int getItemCount() {
        // Changing this count needs matching cases in both switches.
        return 3;
    }
}
