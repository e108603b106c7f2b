package com.syletia.panamera.domain.common.service.repository

/**
 * The wall clock, in milliseconds since the epoch.
 */
interface RealTimeClock {
    val currentUnixTime: Long
}
