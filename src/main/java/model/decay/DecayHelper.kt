package model.decay

class DecayHelper {
    companion object {
        // Decay factor from 1 to 3, growing with the age of the timestamp in days and weeks.
        fun computeDecay(timestamp: Long): Long {
            val timeDiff = System.currentTimeMillis() - timestamp
            val day = 24 * 60 * 60 * 1000
            val week = 7
            val days = timeDiff / day

            val weeks = days / week
            // Capped at 2: 0 days gives 0, 1-6 days give 1, 7 or more give 2.
            val decay = minOf(days, minOf(weeks + 1, 2L))
            return decay + 1L
        }
    }
}
