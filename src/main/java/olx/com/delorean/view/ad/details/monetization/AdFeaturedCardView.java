/*
 * Card for an ad that already has a paid package, showing favourites and views counters, the
 * package name and the time left. init inflates the layout, binds the views and puts a check icon
 * on three benefit lines. setData always fills the counters and fills the package part only when
 * the ad carries a current package. The time left is shown in days if that count is positive, else
 * hours if positive, else minutes.
 */
package olx.com.delorean.view.ad.details.monetization;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.common.entity.ad.FavouriteAd;

import olx.com.delorean.domain.monetization.vas.entity.AdMonetizable;
import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.utils.DateResourcesImpl;
import olx.com.delorean.utils.DrawableUtils;
import olx.com.delorean.view.StatisticsView;

public class AdFeaturedCardView extends LinearLayout {
    protected StatisticsView statisticsView;

    protected TextView packageName;

    protected TextView remainingTime;

    protected TextView topPositionTxt;

    protected TextView getNoticedTxt;

    protected TextView packageExposureTxt;

    public AdFeaturedCardView(Context context) {
        super(context);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_ad_featured_card, this);
        ButterKnife.bind(this);
        // Puts the same check icon in the first drawable slot of each benefit line.
        DrawableUtils.setCompoundDrawablesFromRes(topPositionTxt, 0, R.drawable.ic_single_check, 0, 0, 0);
        DrawableUtils.setCompoundDrawablesFromRes(getNoticedTxt, 0, R.drawable.ic_single_check, 0, 0, 0);
        DrawableUtils.setCompoundDrawablesFromRes(packageExposureTxt, 0, R.drawable.ic_single_check, 0, 0, 0);
    }

    public void setData(AdItem adItem) {
        setStatisticsForFeatureAdCard(adItem);
        AdMonetizable adMonetizable = adItem.getAdMonetizable();
        // Without monetization data or a current package, the package name and remaining time keep
        // their layout text.
        if (adMonetizable != null && adMonetizable.getCurrentPackage() != null) {
            setupPackage(adItem);
        }
    }

    private void setStatisticsForFeatureAdCard(AdItem adItem) {
        showFavourites(adItem);
        showViews(adItem);
    }

    private void setupPackage(AdItem adItem) {
        packageName.setText(adItem.getAdMonetizable().getCurrentPackage().getPackageName());
        setRemainingTime(adItem.getAdMonetizable().getCurrentPackage().getExpirationDate());
    }

    /**
     * Falls through the units: days if the day difference is positive, else hours if positive,
     * else minutes, which are used even when zero or negative. For example, with a day difference
     * of 0 and an hour difference of 5, the hours plural is formatted with 5.
     */
    private void setRemainingTime(String expirationDate) {
        int quantity;
        int givenTimeFromDate;
        DateResourcesImpl dateResources = new DateResourcesImpl(getContext());
        givenTimeFromDate = dateResources.getDaysDiffFromToday(expirationDate, true);
        if (givenTimeFromDate > 0) {
            quantity = R.plurals.featured_ad_card_item_days_remaining;
        } else {
            givenTimeFromDate = dateResources.getHoursDiffFromNow(expirationDate, true);
            if (givenTimeFromDate > 0) {
                quantity = R.plurals.featured_ad_card_item_hours_remaining;
            } else {
                givenTimeFromDate = dateResources.getMinutesDiffFromNow(expirationDate, true);
                quantity = R.plurals.featured_ad_card_item_minutes_remaining;

            }
        }
        // The count is passed twice: once to choose the locale's plural form and once as the
        // format argument.
        remainingTime.setText(getResources().getQuantityString(quantity, givenTimeFromDate, givenTimeFromDate));
    }


    private void showFavourites(AdItem adItem) {
        // Shows "0" when the ad has no favourite data.
        String favourites = "0";
        FavouriteAd favouriteAd = adItem.getFavouriteAd();
        if (favouriteAd != null) {
            favourites = String.valueOf(favouriteAd.getFavouriteCount());
        }
        statisticsView.setFavourites(favourites);
    }

    private void showViews(AdItem adItem) {
        // A null or empty views value is shown as "0".
        String views = "0";
        if (!TextUtils.isEmpty(adItem.getViews())) {
            views = adItem.getViews();
        }
        statisticsView.setViews(views);
    }

    private void setExposure(String exposure) {
        packageExposureTxt.setText(exposure);
    }
}
