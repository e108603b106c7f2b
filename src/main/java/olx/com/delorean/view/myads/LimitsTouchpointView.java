/*
 * Shows the ad's posting-limit status with a SOLVE_LIMIT button. If a free or paid limit is
 * available, the message invites posting now; otherwise it shows how many days remain until the
 * next free limit. Without monetization info the message is left as inflated, but the button is
 * still shown.
 */
package olx.com.delorean.view.myads;

import android.content.Context;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.MyAd;

import app.myads.listeners.MyAdsListener;

import olx.com.delorean.domain.monetization.vas.entity.AdMonetizable;

public class LimitsTouchpointView extends DefaultTouchpointView {

    public LimitsTouchpointView(Context context, MyAd myAd, MyAdsListener actionListener) {
        super(context, myAd, actionListener);
    }

    private void showLimitAction() {
        showAction(R.string.my_ads_limits_button, MyAdsListener.AdAction.SOLVE_LIMIT);
    }

    private void showLimitMessage() {
        AdMonetizable monetizationInfo = myAd.getMonetizationInfo();
        if (monetizationInfo != null) {
            if (monetizationInfo.hasFreeLimitAvailable() || monetizationInfo.hasPaidLimitAvailable()) {
                setMessage(R.string.my_ads_limits_post_now_text);
            } else {
                // For example, 3 days selects the plural form for 3 and formats 3 into it.
                int remainingDays = monetizationInfo.getNextFreeLimitAvailableDays();
                setMessage(
                        getResources().getQuantityString(R.plurals.my_ads_limits_wait, remainingDays, remainingDays)
                );
            }
        }
    }

    @Override
    protected void setup() {
        showLimitMessage();
        showLimitAction();
    }
}
