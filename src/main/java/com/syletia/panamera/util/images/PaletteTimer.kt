/*
 * Times one palette run: start() stamps the clock and stop() logs the elapsed milliseconds, so
 * start() must run first.
 */
package com.syletia.panamera.util.images

import android.util.Log

class PaletteTimer {
    private var startTime: Long = 0
    private var endTime: Long = 0

    fun start() {
        startTime = System.currentTimeMillis()
    }

    fun stop() {
        endTime = System.currentTimeMillis()
        Log.i("PaletteGenerationTime", (endTime - startTime).toString() + " Millis ")
    }

}
