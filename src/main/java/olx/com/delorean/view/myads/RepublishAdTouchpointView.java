/*
 * Shows a fixed disabled-ad message and a republish button whose click calls the listener's
 * republish with this ad.
 */
package olx.com.delorean.view.myads;

import android.content.Context;
import android.widget.ImageView;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.MyAd;

import app.myads.listeners.MyAdsListener;

public class RepublishAdTouchpointView extends DefaultTouchpointView {

    ImageView messageIcon;

    public RepublishAdTouchpointView(Context context, MyAd myAd, MyAdsListener actionListener) {
        super(context, myAd, actionListener);
    }

    @Override
    protected void setup() {
        // Overrides the base setup, so the button is shown here through showAction.
        setMessage(R.string.my_ads_disabled_message_text);
        showAction(R.string.item_details_btn_republish, MyAdsListener.AdAction.REPUBLISH);
    }
}
