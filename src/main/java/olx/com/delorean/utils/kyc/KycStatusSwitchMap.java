/*
 * Holds two identical lookup tables that map a KycVerificationStatus ordinal to a small case
 * number: PENDING maps to 1 and FAILED maps to 2. Switch statements use these numbers to branch on
 * an int instead of on the enum.
 */
package olx.com.delorean.utils.kyc;

import olx.com.delorean.domain.entity.KycVerificationStatus;

// Ordinal lookup tables used by switches over KycVerificationStatus.
public final class KycStatusSwitchMap {

    /**
     * The table has one slot per enum constant. Any constant other than PENDING or FAILED keeps
     * the default 0, which matches no numbered case.
     */
    public static final int[] $SwitchMap$olx$com$delorean$domain$entity$KycVerificationStatus = new int[KycVerificationStatus.values().length];
    public static final int[] $SwitchMap$olx$com$delorean$domain$entity$KycVerificationStatus$;

    static {
        $SwitchMap$olx$com$delorean$domain$entity$KycVerificationStatus[KycVerificationStatus.PENDING.ordinal()] = 1;
        $SwitchMap$olx$com$delorean$domain$entity$KycVerificationStatus[KycVerificationStatus.FAILED.ordinal()] = 2;
        // This table is filled with the same values as the first one, so a lookup in either table
        // gives the same result.
        $SwitchMap$olx$com$delorean$domain$entity$KycVerificationStatus$ = new int[KycVerificationStatus.values().length];
        $SwitchMap$olx$com$delorean$domain$entity$KycVerificationStatus$[KycVerificationStatus.PENDING.ordinal()] = 1;
        $SwitchMap$olx$com$delorean$domain$entity$KycVerificationStatus$[KycVerificationStatus.FAILED.ordinal()] = 2;
    }
}
