/*
 * Immutable settings made through Builder, which defaults to four weeks, that is 28 days, and two
 * top weights.
 */
package app.nucleus.config

class NucleusConfig private constructor(val days: Int, val topWeightCount: Int, val isEnabled: Boolean) {

    class Builder {
        private var days = 7 * Weeks.FOUR.value
        private var topWeightCount = 2
        /**
         * No Builder method changes enabled, so every built config has isEnabled false.
         */
        private var enabled = false

        fun setWeeks(weeks: Weeks): Builder {
            this.days = 7 * weeks.value
            return this
        }

        fun setTopWeightCount(topWeightCount: Int): Builder {
            this.topWeightCount = topWeightCount
            return this
        }

        fun build(): NucleusConfig {
            return NucleusConfig(days, topWeightCount, enabled)
        }
    }
}
