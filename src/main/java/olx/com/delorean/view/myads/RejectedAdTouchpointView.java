/*
 * Shows why a moderated ad was rejected and offers a SOLVE_MODERATION button. The message is the
 * status message when it is non-empty, else a hard- or soft-moderation fallback text. A
 * warning-tinted exclamation icon is always shown. setup fills the message first, then the button.
 */
package olx.com.delorean.view.myads;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.MyAd;

import app.myads.listeners.MyAdsListener;

import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.utils.DrawableUtils;

public class RejectedAdTouchpointView extends DefaultTouchpointView {

    ImageView messageIcon;

    public RejectedAdTouchpointView(Context context, MyAd myAd, MyAdsListener actionListener) {
        super(context, myAd, actionListener);
    }

    private void showModerationAction() {
        // Hard moderation is checked first, so it wins when both checks hold; when neither holds,
        // btnText keeps its starting 0.
        int btnText = 0;
        if (myAd.statusIsHardModerated()) {
            btnText = R.string.my_ads_moderation_button_text;
        } else if (myAd.statusIsSoftModerated()) {
            btnText = R.string.my_ads_moderation_soft_button_text;
        }
        showAction(btnText, MyAdsListener.AdAction.SOLVE_MODERATION);
    }

    private void showRejectionInfo() {
        String reason = myAd.getStatus().getMessage();
        if (!TextUtils.isEmpty(reason)) {
            setMessage(reason);
        } else {
            if (myAd.statusIsHardModerated()) {
                setMessage(R.string.my_ads_moderation_hard_text);
            } else if (myAd.statusIsSoftModerated()) {
                setMessage(R.string.my_ads_moderation_soft_text);
            }
        }

        // SRC_ATOP recolors the drawable's opaque pixels with the warning color, keeping its
        // shape.
        messageIcon.setImageDrawable(DrawableUtils.getDrawable(getContext(), R.drawable.ic_exclamation));
        messageIcon.setColorFilter(getResources().getColor(R.color.warning), PorterDuff.Mode.SRC_ATOP);
        messageIcon.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setup() {
        showRejectionInfo();
        showModerationAction();
    }
}
