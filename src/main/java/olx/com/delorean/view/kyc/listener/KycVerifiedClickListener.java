package olx.com.delorean.view.kyc.listener;

/**
 * Hears a tap on the verified-seller tag of a profile card.
 */
public interface KycVerifiedClickListener {
    void onKycVerifiedTagClicked();
}
