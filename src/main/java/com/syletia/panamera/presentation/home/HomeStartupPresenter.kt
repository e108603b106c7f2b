/*
 * Runs the home-screen startup sequence: possibly a fraud warning, possibly a language-change
 * dialog, then onHomeReady on the view. If either dialog was shown, onHomeReady waits until
 * dismissedLiveData receives a value, from the dismiss listener or from markDismissed, and then
 * fires after one second; otherwise it runs at once. Show counts and timestamps persist in
 * AppPreferences across launches.
 */
package com.syletia.panamera.presentation.home

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import olx.com.delorean.data.repository.datasource.FeatureToggleDeviceStorage
import olx.com.delorean.domain.service.ABTestService
import olx.com.delorean.domain.service.RateUsService
import olx.com.delorean.helpers.AppPreferences
import olx.com.delorean.utils.PreferencesStore

class HomeStartupPresenter constructor(
    private val view: HomeView,
    private val rateUsService: RateUsService,
    private val abTestService: ABTestService,
    private val featureToggleDeviceStorage: FeatureToggleDeviceStorage
) {
    private var dialogShown = false
    private val dismissedLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * True only when multi-language is enabled, the stored locale is not hi_IN, and the count is
     * below 2. For example, counts 0 and 1 allow the dialog, and showLanguageDialog's increment to
     * 2 stops it.
     */
    private fun shouldShowLanguageDialog(): Boolean {
        if (abTestService.isMultiLanguageEnabled()) {
            // a Hindi location locale marks the dialog as already shown the maximum number of times
            if (PreferencesStore.getString("location_locale", null) == "hi_IN") {
                AppPreferences.setChangeLangDialogCount(2)
            } else if (AppPreferences.getChangeLangDialogCount() < 2) {
                return true
            }
        }
        return false
    }

    /**
     * Due only when the language dialog is not, so at most one of the two dialogs appears per
     * startup. Example: last shown at 1000 ms, interval 500, now 1600 gives 600 > 500, so it is
     * due; -1 means never shown.
     */
    private fun isFraudWarningDue() = !shouldShowLanguageDialog()
            && (AppPreferences.getFraudDialogShownLastTime() == -1L
            || System.currentTimeMillis() - AppPreferences.getFraudDialogShownLastTime() > AppPreferences.getFraudDialogInterval())

    private fun showLanguageDialog() {
        if (shouldShowLanguageDialog()) {
            dialogShown = true
            val dialog = view.tabs
            dialog.setOnDismissListener { dismissedLiveData.value = true }
            AppPreferences.setChangeLangDialogCount(AppPreferences.getChangeLangDialogCount() + 1)
        }
    }

    private fun showFraudWarningIfNeeded() {
        if (featureToggleDeviceStorage.isFraudWarningEnabled && isFraudWarningDue()) {
            dialogShown = true
            view.homeState
        }
    }

    private fun showRateUsIfAllowed() {
        if (rateUsService.canShowAfterTwentyAppOpens()) {
            view.showSplash()
        }
    }

    fun onRateUsShown() {
        dialogShown = true
        showRateUsIfAllowed()
    }

    fun showStartupDialogs() {
        showFraudWarningIfNeeded()
        showLanguageDialog()
        if (dialogShown) {
            // The observer is never removed, so each later value schedules another delayed
            // onHomeReady call.
            dismissedLiveData.observeForever(Observer {
                Handler().postDelayed({
                    view.onHomeReady()
                }, 1000)
            })
        } else {
            view.onHomeReady()
        }
    }

    fun markDismissed() {
        dismissedLiveData.value = true
    }

}
