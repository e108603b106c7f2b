/*
 * Keeps the day count and top-weight count in private SharedPreferences and rebuilds a
 * NucleusConfig from them through the Builder, so only those two values round-trip.
 */
package app.nucleus.storage

import android.content.Context
import android.content.SharedPreferences
import app.nucleus.config.NucleusConfig
import app.nucleus.config.Weeks

class SharedPrefsConfigStore(context: Context) : ConfigStore {
    private var prefs: SharedPreferences = context.getSharedPreferences("NUCLEUS_PREFERENCE", Context.MODE_PRIVATE)

    override fun saveConfig(config: NucleusConfig) {
        // Two separate apply calls write asynchronously; isEnabled is never stored.
        prefs.edit().putInt("NO_OF_DAYS", config.days).apply()
        prefs.edit().putInt("COUNT_TOP_WEIGHT_VALUES", config.topWeightCount).apply()
    }

    override fun getConfig(): NucleusConfig {
        val weeks: Weeks
        // Integer division maps days back to weeks: 21 gives 3, 20 gives 2, and a missing key
        // gives 28 / 7 = 4; any result outside 1 to 4, such as 0 for fewer than seven days, falls
        // back to FOUR.
        val noOfWeeks = prefs.getInt("NO_OF_DAYS", 7 * Weeks.FOUR.value) / 7

        when (noOfWeeks) {
            1 -> weeks = Weeks.ONE
            2 -> weeks = Weeks.TWO
            3 -> weeks = Weeks.THREE
            4 -> weeks = Weeks.FOUR
            else -> weeks = Weeks.FOUR
        }

        val countTopWtValues = prefs.getInt("COUNT_TOP_WEIGHT_VALUES", 2)
        return NucleusConfig.Builder()
            .setWeeks(weeks)
            .setTopWeightCount(countTopWtValues)
            .build()
    }
}
