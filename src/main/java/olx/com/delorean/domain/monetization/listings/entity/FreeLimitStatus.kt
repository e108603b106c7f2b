/*
 * Holds a status as nullable text; no values are defined here.
 */
package olx.com.delorean.domain.monetization.listings.entity

class FreeLimitStatus(
    val status: String?
)
