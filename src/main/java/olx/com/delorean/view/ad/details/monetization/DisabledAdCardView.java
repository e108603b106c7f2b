/*
 * Card for a disabled ad, showing its translated status, a fixed message and a republish button.
 * The button hands the bound ad back through a caller-supplied RepublishAction. bind stores the ad
 * and the action, then fills every view.
 */
package olx.com.delorean.view.ad.details.monetization;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;

public class DisabledAdCardView extends LinearLayout {

    private RepublishAction republishAction;
    /**
     * Both fields are read when the button is clicked, so they must be set through bind first.
     */
    private AdItem adItem;

    TextView statusBanner;

    TextView message;

    TextView actionBtn;

    public DisabledAdCardView(Context context) {
        super(context);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_disabled_ad_card, this);
        ButterKnife.bind(this);
    }

    private void bindActionButton() {
        actionBtn.setText(R.string.item_details_btn_republish);
        // The lambda reads the fields at click time, so a later bind sends the button to the new
        // ad and action without re-registering it.
        actionBtn.setOnClickListener(v -> republishAction.republish(adItem));
    }

    private void bindStatus() {
        statusBanner.setText(adItem.getStatus().getTranslatedDisplay());
        message.setText(R.string.my_ads_disabled_message_text);
        bindActionButton();
    }

    public void bind(AdItem adItem, RepublishAction republishAction) {
        this.adItem = adItem;
        this.republishAction = republishAction;
        bindStatus();
    }

    /**
     * The host implements this to republish the ad it receives.
     */
    public interface RepublishAction {
        void republish(AdItem adItem);
    }
}
