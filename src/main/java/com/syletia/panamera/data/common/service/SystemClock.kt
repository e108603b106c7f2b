/*
 * Answers RealTimeClock from the device's wall clock.
 */
package com.syletia.panamera.data.common.service

import com.syletia.panamera.domain.common.service.repository.RealTimeClock

/**
 * RealTimeClock on the device's clock.
 */
class SystemClock : RealTimeClock {
    /**
     * Milliseconds since the Unix epoch, read afresh on each access.
     */
    override val currentUnixTime: Long
        get() = System.currentTimeMillis()
}
