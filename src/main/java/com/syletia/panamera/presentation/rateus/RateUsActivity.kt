/*
 * Hosts the rate-us flow and implements both RateUsView and RateUsCallback. Fragment clicks go to
 * the activity, then on to RateUsPresenter, and come back as view calls that swap fragments. The
 * flow starts with LoveOlxFragment: love it leads to RateFragment and not really leads to
 * FeedbackFragment. Rating, submitting feedback or cancelling ends the flow.
 */
package com.syletia.panamera.presentation.rateus

import android.content.Intent
import android.os.Bundle

import app.services.ServiceLocator

import olx.com.delorean.application.DeloreanApplication
import olx.com.delorean.utils.AppUtils
import olx.com.delorean.view.base.BaseFragmentActivity

class RateUsActivity : BaseFragmentActivity(), RateUsView, RateUsCallback {

    /**
     * Lazy, so the intent extras are read only on first use in onCreate, when the intent is
     * available; the origin stays fixed for the presenter's life.
     */
    private val presenterDelegate = lazy {
        RateUsPresenter(ServiceLocator.trackingService, ServiceLocator.rateUsService, popFragmentBackStack())
    }

    private val presenter by presenterDelegate

    /**
     * Puts the first step, LoveOlxFragment, into the container; called once from onCreate.
     */
    fun checkGooglePlayServices() {
        addFragmentToContainer(LoveOlxFragment())
    }

    override fun showFeedbackFragment() {
        showRootFragment(FeedbackFragment())
    }

    override fun openStore() {
        AppUtils.openAppStore()
    }

    override fun showRateFragment() {
        showRootFragment(RateFragment())
    }

    override fun showThankYou() {
        showRootFragment(RateUsSuccessFragment())
    }

    override fun onFeedbackSubmit(comment: String) {
        presenter.submitFeedback(comment)
    }

    override fun onCancel() {
        presenter.denyFeedback()
    }

    override fun onLoveIt() {
        presenter.acceptLoveOlx()
    }

    override fun onNotReally() {
        presenter.denyLoveOlx()
    }

    override fun onRate() {
        presenter.acceptRateUs()
    }

    override fun close() {
        finish()
    }

    override fun onClose() {
        presenter.closeButtonClicked()
    }

    /**
     * Returns the origin passed to createIntent, or null when the intent has no extras or no
     * origin key.
     */
    private fun popFragmentBackStack(): String? {
        return if (intent.extras != null && intent.extras!!.containsKey(RATE_ORIGIN)) {
            intent.extras!!.getString(RATE_ORIGIN)
        } else null

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resetContainerMargins()
        hideActionBar()
        presenter.setView(this)
        checkGooglePlayServices()
    }

    companion object RateUsLauncher {
        private const val RATE_ORIGIN = "origin_source"

        fun createIntent(origin: String): Intent {
            val intent = Intent(DeloreanApplication.getInstance(), RateUsActivity::class.java)
            intent.putExtra(RATE_ORIGIN, origin)
            return intent
        }
    }

}
