/*
 * Decides each next step of the rate-us flow and tracks it with the origin; both services are
 * resolved through value on each call.
 */
package com.syletia.panamera.presentation.rateus

import com.syletia.panamera.domain.common.tracking.repository.TrackingService

import olx.com.delorean.domain.presenter.BasePresenter
import olx.com.delorean.domain.service.RateUsService

class RateUsPresenter(
    private val trackingService: Lazy<TrackingService>,
    private val rateUsService: Lazy<RateUsService>,
    private var origin: String?
) :
    BasePresenter<RateUsView>(), RateUsPresenterContract {

    override fun start() {

    }

    fun acceptLoveOlx() {
        trackingService.value.trackReviewLoveOlxAccept(origin)
        view.showRateFragment()
    }

    fun denyLoveOlx() {
        trackingService.value.trackReviewLoveOlxDeny(origin)
        view.showFeedbackFragment()
    }

    /**
     * Declining, submitting feedback and accepting the rating all mark the prompt as shown through
     * setAsShowed; denyLoveOlx and the close button do not.
     */
    fun denyFeedback() {
        trackingService.value.trackReviewFeedbackDeny(origin)
        rateUsService.value.setAsShowed()
        view.close()
    }

    fun submitFeedback(comment: String) {
        trackingService.value.trackReviewFeedbackAccept(origin, comment)
        rateUsService.value.setAsShowed()
        view.close()
    }

    fun acceptRateUs() {
        trackingService.value.trackReviewRateUsAccept(origin)
        rateUsService.value.setAsShowed()
        // The store is opened before the thank-you fragment is shown.
        view.openStore()
        view.showThankYou()
    }

    /**
     * Closes without tracking or marking the prompt as shown.
     */
    fun closeButtonClicked() {
        view.close()
    }
}
