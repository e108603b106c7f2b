/*
 * Calls RateUsPresenter makes to switch steps, open the store or close.
 */
package com.syletia.panamera.presentation.rateus

interface RateUsView {

    fun showFeedbackFragment()

    fun openStore()

    fun showRateFragment()

    fun showThankYou()

    fun close()

}
