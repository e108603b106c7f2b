/*
 * Lookup table that turns a KycVerificationStatus ordinal into a fixed case number from 1 to 6, so
 * switches depend on these numbers rather than on the enum's ordinals. The array is sized to all
 * constants, and any constant not listed keeps 0.
 */
package olx.com.delorean.view.kyc;

import olx.com.delorean.domain.entity.KycVerificationStatus;

public final class KycStatusMapper {
    // Case index for each verification status, used by switches on KycVerificationStatus.
    public static final int[] $SwitchMap$olx$com$delorean$domain$entity$KycVerificationStatus = new int[KycVerificationStatus.values().length];

    static {
        // Whatever ordinal PENDING has, for example, its slot holds 2, so reordering the enum
        // leaves the case numbers unchanged.
        $SwitchMap$olx$com$delorean$domain$entity$KycVerificationStatus[KycVerificationStatus.NOT_STARTED.ordinal()] = 1;
        $SwitchMap$olx$com$delorean$domain$entity$KycVerificationStatus[KycVerificationStatus.PENDING.ordinal()] = 2;
        $SwitchMap$olx$com$delorean$domain$entity$KycVerificationStatus[KycVerificationStatus.VERIFIED.ordinal()] = 3;
        $SwitchMap$olx$com$delorean$domain$entity$KycVerificationStatus[KycVerificationStatus.FAILED.ordinal()] = 4;
        $SwitchMap$olx$com$delorean$domain$entity$KycVerificationStatus[KycVerificationStatus.BANNED.ordinal()] = 5;
        $SwitchMap$olx$com$delorean$domain$entity$KycVerificationStatus[KycVerificationStatus.UNKNOWN.ordinal()] = 6;
    }
}
