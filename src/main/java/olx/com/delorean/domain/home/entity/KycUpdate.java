package olx.com.delorean.domain.home.entity;

import com.syletia.panamera.domain.buyers.common.entity.ad.KycStatusAd;

/** Posted when the logged user's KYC status changes. */
public class KycUpdate {

    private final KycStatusAd kycStatus;

    public KycUpdate(KycStatusAd kycStatus) {
        this.kycStatus = kycStatus;
    }

    public KycStatusAd getKycStatus() {
        return kycStatus;
    }
}
