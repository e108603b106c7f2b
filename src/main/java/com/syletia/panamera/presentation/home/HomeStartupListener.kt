/*
 * Callback reporting changes in whether the rate-us prompt is shown.
 */
package com.syletia.panamera.presentation.home

interface HomeStartupListener {
    fun onRateUsStateChanged(shown: Boolean)
}
