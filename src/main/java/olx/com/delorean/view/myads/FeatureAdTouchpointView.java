/*
 * Renders the feature touchpoint in one of two states, chosen in setup from the ad's monetization
 * info. With an active package, the button is hidden, the message is the package name and
 * extendedInfo shows the time left. Otherwise, the message describes the last boost or the ad's
 * status, and a feature button is shown. setup runs during the base constructor, so the date
 * helper is created there instead of in this constructor.
 */
package olx.com.delorean.view.myads;

import android.content.Context;
import android.widget.TextView;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.MyAd;

import app.myads.listeners.MyAdsListener;

import olx.com.delorean.domain.monetization.vas.entity.AdMonetizable;
import olx.com.delorean.domain.monetization.vas.entity.AdPackageInfo;
import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.utils.DateResourcesImpl;

public class FeatureAdTouchpointView extends DefaultTouchpointView {

    /**
     * Assigned in setup, because setup runs from the superclass constructor before this class's
     * constructor body.
     */
    private DateResourcesImpl dateDiffCalculator;

    /**
     * Bound by FeatureAdTouchpointView_ViewBinding.
     */
    TextView extendedInfo;

    public FeatureAdTouchpointView(Context context, MyAd myAd, MyAdsListener actionListener) {
        super(context, myAd, actionListener);
    }

    private void showActivePackage() {
        hideActionButton();
        AdMonetizable monetizationInfo = myAd.getMonetizationInfo();
        if (monetizationInfo != null) {
            AdPackageInfo currentPackage = monetizationInfo.getCurrentPackage();
            setMessage(currentPackage.getPackageName());
            setRemainingTime(currentPackage.getExpirationDate());
        }
    }

    private void showInactiveStatus() {
        AdMonetizable monetizationInfo = myAd.getMonetizationInfo();
        if (monetizationInfo == null) {
            return;
        }
        String lastBoosted = monetizationInfo.getLastBoosted();

        // Priority: a non-empty last-boost date wins, then the "active" status, then pending. If
        // none applies, the message keeps its layout text, but the feature button is still shown.
        if (!TextUtils.isEmpty(lastBoosted)) {
            String formattedDate = dateDiffCalculator.formatIsoToDayTime(lastBoosted);
            setMessage(getContext().getString(R.string.my_ads_boosted_message, formattedDate));
        } else if (myAd.statusIs("active")) {
            setMessage(getContext().getString(R.string.my_ads_active_message));
        } else if (myAd.statusIsPending()) {
            setMessage(getContext().getString(R.string.my_ads_pending_message));
        }

        showAction(R.string.sell_faster_now, MyAdsListener.AdAction.FEATURE);
        showActionButton();
    }

    /**
     * Falls through day, hour and minute differences and uses the first unit that is above zero.
     * For example, a day difference of 0 and an hour difference of 5 shows the hours plural with
     * 5. The minute unit is used whatever its value, including 0 or negative.
     */
    private void setRemainingTime(String expirationDate) {
        int timeLeft = dateDiffCalculator.getDaysDiffFromToday(expirationDate, true);
        int remainingRes;

        if (timeLeft > 0) {
            remainingRes = R.plurals.featured_ad_card_item_days_remaining;
        } else {
            timeLeft = dateDiffCalculator.getHoursDiffFromNow(expirationDate, true);
            if (timeLeft > 0) {
                remainingRes = R.plurals.featured_ad_card_item_hours_remaining;
            } else {
                timeLeft = dateDiffCalculator.getMinutesDiffFromNow(expirationDate, true);
                remainingRes = R.plurals.featured_ad_card_item_minutes_remaining;
            }
        }
        // The count is passed twice: once to choose the plural form, and once as the format
        // argument that fills in the number.
        extendedInfo.setText(getResources().getQuantityString(remainingRes, timeLeft, timeLeft));
    }

    @Override
    protected void setup() {
        // Created first because both state branches may use it.
        dateDiffCalculator = new DateResourcesImpl(getContext());
        AdMonetizable monetizationInfo = myAd.getMonetizationInfo();
        if (monetizationInfo != null && monetizationInfo.isActive()) {
            showActivePackage();
        } else {
            showInactiveStatus();
        }
    }
}
