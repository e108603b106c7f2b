/*
 * Turns an item count into text such as 12300+ followed by a plural string, keeping only the
 * leading digits the number format allows. formatItemCount takes the truncated value from
 * roundForDisplay, which asks getVisibleDigitCount how many leading digits to keep and zeroes the
 * rest.
 */
package olx.com.delorean.utils.numberformat

import android.content.Context
import com.norravia.pk.R
import olx.com.delorean.domain.Constants
import kotlin.math.log10
import kotlin.math.pow

class ItemCountFormatter{
    companion object {
        /*
        convert count to String as 10000+
        with appropriate pluralization based on the country-specific number format

        case of 1 - % 3
            international
                0 - 4 digits + string len % 3
                1 - 2 digits + string len % 3
                2 - 3 digits + string len % 3
        case of 2
            Indian
                0 - 2 digits visible
                1 - 3 digits visible

        assumption: doesn't do rounding
        */
        fun formatItemCount(context: Context, itemCount: Long, numberFormat: Constants.NumberFormat): String {
            return ("" + roundForDisplay(itemCount, numberFormat)).let {
                // The + appears only when truncation lowered the value, and the plural is chosen
                // for the truncated value; for example, 12345 in international format gives 12300+
                // with quantity 12300.
                it + (if (itemCount > roundForDisplay(itemCount, numberFormat)) "+" else "") + " " + context.resources.getQuantityString(R.plurals.x_item_found, roundForDisplay(itemCount, numberFormat).toInt())
            }
        }

        private fun getVisibleDigitCount(count: Long, format: Constants.NumberFormat): Int {
            if (count == 0L) {
                // display 0
                return 0
            }

            val length: Int = log10(count.toDouble()).toInt() + 1

            if(length <= 3) {
                return length - 1
            }

            // From four digits up, Indian keeps 3 digits for odd lengths and 2 for even ones,
            // while international keys on length mod 3. So 123456 keeps 4 digits internationally
            // (123400) but only 2 in Indian format (120000).
            return when (format) {
                Constants.NumberFormat.INDIAN -> {
                    if(length % 2 != 0) {
                        3
                    } else {
                        2
                    }
                }
                Constants.NumberFormat.INTERNATIONAL -> {
                    when(length % 3) {
                        0 -> 4
                        1 -> 2
                        2 -> 3
                        else -> 0
                    }
                }
                else -> 0
            }
        }

        private fun roundForDisplay(count: Long, format: Constants.NumberFormat): Long {
            var str = getVisibleDigitCount(count, format)
            val strc = count.toString()

            // is truncation possible
            val round = (strc.substring(0,str)).let {
                it.toLongOrNull() ?: 0
            }

            // Pads the kept prefix back out with zeros. With no digits kept (counts 0 to 9), round
            // is 0 and count comes back unchanged.
            return if (round > 0) {
                round * 10.0.pow((strc.length - str).toDouble()).toLong()
            } else count
        }
    }
}
