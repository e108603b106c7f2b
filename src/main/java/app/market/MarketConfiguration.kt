package app.market

import olx.com.delorean.domain.entity.PrivacyLinks

/**
 * zendeskUrl is a var and takes part in equals and hashCode, so reassigning it changes both.
 */
data class MarketConfiguration(
    val apiUrl: String,
    val staticsUrl: String,
    val chatDomain: String,
    val chatApiDomain: String,
    val allowedDomains: List<String>,
    var zendeskUrl: String?,
    val notificationHubUrl: String?,
    val privacyLinks: PrivacyLinks?,
    val learnMoreUrl: String?
) {
    /** The statics base URL (category icons, images) that callers read as the market code. */
    val marketCode: String get() = staticsUrl
    val code: String get() = staticsUrl
}
