package olx.com.delorean.utils

import android.content.Context
import com.norravia.pk.R

/**
 * Resolves location flow label strings for each step index.
 */
object LocationLabelResolver {

    fun getTitleRes(context: Context, index: Int): Int {
        // Indices 0 to 2 are state, city and locality. Any other index, negatives included, gets
        // the regions title.
        return when (index) {
            0 -> R.string.choose_state
            1 -> R.string.choose_city
            2 -> R.string.choose_locality
            else -> R.string.location_flow_regions
        }
    }
}
