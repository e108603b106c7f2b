/*
 * KYC verification states, each paired with its lowercase wire value.
 */
package olx.com.delorean.domain.entity

enum class KycVerificationStatus(value: String) {
    NOT_STARTED("not_started"),
    PENDING("pending"),
    VERIFIED("verified"),
    FAILED("failed"),
    BANNED("banned"),
    UNKNOWN("unknown");

    var value: String = value
        private set

    companion object {
        @JvmStatic
        fun from(s: String?): KycVerificationStatus {
            for (status in values()) {
                if (status.value.equals(s, ignoreCase = true)) {
                    return KycVerificationStatus.valueOf(s!!.uppercase())
                }
            }
            return UNKNOWN
        }
    }
}
