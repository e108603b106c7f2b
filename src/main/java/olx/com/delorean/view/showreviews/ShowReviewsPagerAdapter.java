/*
 * Pager adapter with three fixed pages for one user: EXCELLENT, GOOD and BAD reviews, in that
 * order. ShowReviewTabsFragment.getRateTabIndex relies on the same order. Each page is a
 * ShowReviewsFragment built with the user id and its rate, and each title comes from the
 * application's string resources.
 */
package olx.com.delorean.view.showreviews;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.review.usecase.FetchReviews;

import olx.com.delorean.application.DeloreanApplication;

public class ShowReviewsPagerAdapter extends FragmentPagerAdapter {

    private String userId;

    public ShowReviewsPagerAdapter(FragmentManager fm, String userId) {
        super(fm);
        this.userId = userId;
    }

    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions below getCount, so the null return is not reached.
        switch (position) {
            case 0:
                return ShowReviewsFragment.newInstance(userId, FetchReviews.Rate.EXCELLENT);
            case 1:
                return ShowReviewsFragment.newInstance(userId, FetchReviews.Rate.GOOD);
            case 2:
                return ShowReviewsFragment.newInstance(userId, FetchReviews.Rate.BAD);
        }
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions other than 0 to 2 leave title at 0, which is not a valid string resource id.
        int title = 0;
        switch (position) {
            case 0:
                title = R.string.show_review_tab_excellent;
                break;
            case 1:
                title = R.string.show_review_tab_good;
                break;
            case 2:
                title = R.string.show_review_tab_bad;
                break;
        }
        return DeloreanApplication.getInstance().getString(title);
    }

    @Override
    public int getCount() {
        // Must stay equal to the number of cases in getItem and getPageTitle.
        return 3;
    }

}
