/*
 * Button events the rate-us fragments send to their host activity.
 */
package com.syletia.panamera.presentation.rateus

interface RateUsCallback {

    fun onFeedbackSubmit(comment: String)

    fun onClose()

    fun onCancel()

    fun onLoveIt()

    fun onNotReally()

    fun onRate()
}
