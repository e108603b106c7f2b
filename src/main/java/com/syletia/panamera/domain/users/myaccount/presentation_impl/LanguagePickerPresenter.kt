/*
 * Drives the language picker by setting isSelected on the view's own Locales objects and then
 * asking the view to redraw. The first tick comes from matching each entry against the current
 * locale. Continuing applies the selected language and tracks it, then opens the transition screen
 * for a logged-in user or restarts the app otherwise. Button and toolbar labels show one resource
 * in both of the locale manager's variants.
 */
package com.syletia.panamera.domain.users.myaccount.presentation_impl

import com.syletia.panamera.domain.common.tracking.repository.TrackingService
import com.syletia.panamera.domain.users.myaccount.presentation_contract.LanguagePickerContract
import olx.com.delorean.domain.entity.general_configuration.Locales
import olx.com.delorean.domain.presenter.BasePresenter
import olx.com.delorean.domain.repository.UserSessionRepository
import olx.com.delorean.utils.locale.LocaleManager
import org.apache.commons.lang3.LocaleUtils

class LanguagePickerPresenter(
        val userSessionRepository: UserSessionRepository,
        val trackingService: TrackingService,
        val iLocaleManager: LocaleManager
) : BasePresenter<LanguagePickerContract.View>(), LanguagePickerContract.Actions {

    override fun start() {}

    override fun languageSelectionContinue(listOfLanguages: List<Locales>) {
        // Nothing happens until an entry is selected; a missing language falls back to an empty string.
        val selectedLocale = listOfLanguages.firstOrNull { it.isSelected } ?: return
        val langToUpdate = selectedLocale.lang ?: ""

        // Tracks the language and sets it in the locale manager before the view is told or either
        // branch runs.
        updateLocaleForLanguages(langToUpdate)

        view.updateLocaleForLanguages(langToUpdate)

        if (userSessionRepository.isUserLogged()) {
            view.openLanguageTransitionFragment(selectedLocale)
        } else {
            view.restartAppProcess()
        }
    }

    override fun languageSelected(listOfLanguages: List<Locales>, position: Int) {
        listOfLanguages.filter { it.isSelected }.forEach { it.isSelected = false }
        // A position of -1 clears every tick and sets none. Any other position outside the list
        // throws.
        if (position != -1) {
            listOfLanguages[position].isSelected = true
        }

        view.updateList()
    }

    override fun setButtonText(resId: Int) {
        // Joins the true and false variants of the same resource with " / ". The toolbar title
        // joins them with "/" and no spaces.
        view.setButtonText("${iLocaleManager.getLocalizedString(true, resId)} / ${iLocaleManager.getLocalizedString(false, resId)}")
    }

    override fun setToolbarTitle(resId: Int) {
        view.setToolbarTitle("${iLocaleManager.getLocalizedString(true, resId)}/${iLocaleManager.getLocalizedString(false, resId)}")
    }

    override fun updateDefaultLocaleForTick(listOfLanguages: List<Locales>) {
        val defaultLocale = iLocaleManager.getLocale()
        if (listOfLanguages.isNotEmpty()) {
            // Language codes use '-' while the locale parser expects '_'
            val selectedLang = listOfLanguages.firstOrNull {
                val lang = it.lang
                lang != null && LocaleUtils.toLocale(lang.replace('-', '_')) == defaultLocale
            }
            // Existing ticks are not cleared here. If no entry's code matches the current locale,
            // nothing is ticked.
            selectedLang?.isSelected = true
        }
        view.setRecyclerView()
    }

    override fun updateLocaleForLanguages(lang: String) {
        trackingService.pushLanguageUpdateOnCT(lang)
        iLocaleManager.setLocale(lang)
    }
}
