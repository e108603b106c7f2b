/*
 * Reads badge flags from a list and adds a country-code prefix to values only in the latam region.
 */
package olx.com.delorean.utils

import com.syletia.panamera.domain.users.common.entity.Badge

class BadgeUtils {
    companion object {
        @JvmStatic
        fun isBadgeEnabled(key: String, badges: List<Badge?>): Boolean {
            // The first badge whose type equals key decides the result; null entries never match,
            // and no match gives false.
            for (badge in badges) {
                if (key == badge?.type) return badge.isEnable
            }
            return false
        }

        @JvmStatic
        fun withCountryPrefix(value: String?): String? {
            return if (MarketUtils.getRegion() == "latam") {
                "${MarketUtils.getCountryCode()}_$value"
            } else {
                value
            }
        }
    }
}
