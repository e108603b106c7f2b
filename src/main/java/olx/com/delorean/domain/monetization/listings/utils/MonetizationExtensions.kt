/*
 * Formats package prices and recognises bundles of limits with another feature. getAmount and
 * getPreviousAmount format a price with the default locale's number format, up to two decimals,
 * prefixed by a currency symbol when there is one. The compare and discount helpers work on the
 * same two amounts. The bundle checks and the duration helpers read the product types of a Package
 * or the feature codes of a ConsumptionPackage and match LIMITS, FEATURED and AUTOBOOST ignoring
 * case.
 */
package olx.com.delorean.domain.monetization.listings.utils

import olx.com.delorean.domain.monetization.listings.entity.ConsumptionPackage
import olx.com.delorean.domain.monetization.listings.entity.Package
import java.text.NumberFormat
import java.util.Currency
import kotlin.math.roundToInt

private const val LIMITS = "LIMITS"
private const val FEATURED = "FEATURED"
private const val AUTOBOOST = "AUTOBOOST"

private fun formatPrice(amount: Double?, currency: String?): String? {
    // A missing amount gives null rather than a formatted zero.
    if (amount == null) return null
    val format = NumberFormat.getNumberInstance()
    format.maximumFractionDigits = 2
    // Currency.getInstance throws on an unknown code, so the raw code is shown instead. A null
    // currency gives no prefix. For example, 1234.5 in USD in a US English locale gives "$
    // 1,234.5".
    val symbol = currency?.let { runCatching { Currency.getInstance(it).symbol }.getOrDefault(it) }
    return if (symbol.isNullOrEmpty()) format.format(amount) else symbol + " " + format.format(amount)
}

fun Package.getAmount(): String? = formatPrice(price?.amount, price?.currency)

fun Package.getPreviousAmount(): String? = formatPrice(price?.previousAmount, price?.currency)

/** Above 0 when the package had a higher price before, 0 when not, below 0 when it cost less. */
fun Package.comparePreviousPriceWithCurrentPrice(): Int {
    val current = price?.amount ?: return 0
    val previous = price.previousAmount ?: return 0
    // For example, a previous price of 100 and a current price of 80 give a positive result; a
    // missing price on either side gives 0.
    return previous.compareTo(current)
}

/** The discount from the previous price, in whole percent; 0 without a previous price. */
fun Package.calculateDiscountPercent(): Int {
    val current = price?.amount ?: return 0
    val previous = price.previousAmount ?: return 0
    // A previous price of 0 or less, or one not above the current price, gives 0, so there is
    // never a division by zero.
    if (previous <= 0.0 || previous <= current) return 0
    // For example, previous 30 and current 20 give 33.33, which rounds to 33.
    return ((previous - current) * 100 / previous).roundToInt()
}

/**
 * Both LIMITS and the other type must appear. For example, types LIMITS and FEATURED match
 * FEATURED, while FEATURED alone does not.
 */
private fun isLimitBundle(types: List<String>, other: String): Boolean =
    types.any { LIMITS.equals(it, ignoreCase = true) } && types.any { other.equals(it, ignoreCase = true) }

fun isLimitFeatureAdBundle(pack: Package): Boolean = isLimitBundle(pack.products.map { it.type }, FEATURED)

fun isLimitAutoBoostAdBundle(pack: Package): Boolean = isLimitBundle(pack.products.map { it.type }, AUTOBOOST)

fun isLimitFeatureAdBundle(pack: ConsumptionPackage): Boolean =
    isLimitBundle(pack.features.orEmpty().map { it.code }, FEATURED)

fun isLimitAutoBoostAdBundle(pack: ConsumptionPackage): Boolean =
    isLimitBundle(pack.features.orEmpty().map { it.code }, AUTOBOOST)

/** For a bundle of limits with featuring, how long the featuring lasts; with boosts, how often. */
fun getBundleDurationOrFrequency(pack: Package): Int {
    // Uses the first product that is not LIMITS: frequency if it is AUTOBOOST, duration otherwise,
    // and 0 when every product is LIMITS.
    val product = pack.products.firstOrNull { !LIMITS.equals(it.type, ignoreCase = true) } ?: return 0
    return if (AUTOBOOST.equals(product.type, ignoreCase = true)) product.frequency else product.duration
}

fun getBundleDurationOrFrequency(pack: ConsumptionPackage): Int {
    // Null features count as an empty list, so this gives 0.
    val benefit = pack.features.orEmpty().firstOrNull { !LIMITS.equals(it.code, ignoreCase = true) } ?: return 0
    return if (AUTOBOOST.equals(benefit.code, ignoreCase = true)) benefit.frequency else benefit.duration
}
