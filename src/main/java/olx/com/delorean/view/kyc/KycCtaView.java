package olx.com.delorean.view.kyc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.KycStatusAd;

import olx.com.delorean.domain.entity.KycVerificationStatus;

/**
 * The KYC call to action of my ads and my ad's details: a line for the user's KYC state and a
 * button that starts the verification. Showing the failed or the start state is reported to the
 * listener, and so is a tap on the button.
 */
public class KycCtaView extends LinearLayout {

    public interface OnKycCtaAction {
        void onVerifyNowClicked();

        void onShowStartCta();

        void onShowFailedCta();
    }

    private TextView title;
    private OnKycCtaAction onKycCtaAction;

    public KycCtaView(Context context) {
        super(context);
        init(context);
    }

    public KycCtaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_kyc_cta, this);
        title = findViewById(R.id.kycCtaTitle);
        Button verifyNow = findViewById(R.id.kycCtaButton);
        verifyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onKycCtaAction != null) {
                    onKycCtaAction.onVerifyNowClicked();
                }
            }
        });
    }

    public void setOnKycCtaAction(OnKycCtaAction onKycCtaAction) {
        this.onKycCtaAction = onKycCtaAction;
    }

    public void setData(KycStatusAd data) {
        KycVerificationStatus status = KycVerificationStatus.from(data == null ? null : data.getStatus());
        if (status == KycVerificationStatus.FAILED) {
            title.setText(R.string.kyc_rejected);
            if (onKycCtaAction != null) {
                onKycCtaAction.onShowFailedCta();
            }
        } else if (status == KycVerificationStatus.PENDING) {
            title.setText(R.string.kyc_in_progress);
        } else {
            title.setText(R.string.complete_your_kyc);
            if (onKycCtaAction != null) {
                onKycCtaAction.onShowStartCta();
            }
        }
    }
}
