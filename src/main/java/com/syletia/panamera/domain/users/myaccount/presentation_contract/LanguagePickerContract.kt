/*
 * Declares the calls between a language picker screen and its presenter. The view owns a list of
 * Locales entries, and the presenter flags entries as selected in that list and asks the view to
 * redraw. Continuing either opens a transition screen or restarts the app.
 */
package com.syletia.panamera.domain.users.myaccount.presentation_contract

import olx.com.delorean.domain.contract.BaseView
import olx.com.delorean.domain.entity.general_configuration.Locales

interface LanguagePickerContract {

    interface View : BaseView {
        fun openLanguageTransitionFragment(locale: Locales)
        fun restartAppProcess()
        fun setToolbarTitle(title: String)
        fun setButtonText(text: String)
        fun updateList()
        fun setRecyclerView()
        fun updateLocaleForLanguages( lang: String)
    }

    interface Actions {
        fun languageSelectionContinue(listOfLanguages: List<Locales>)
        fun languageSelected(listOfLanguages: List<Locales>, position: Int)
        /**
         * Takes a string resource id, and the view gets back text that is already built.
         */
        fun setButtonText(resId: Int)
        fun setToolbarTitle(resId: Int)
        fun updateDefaultLocaleForTick(listOfLanguages: List<Locales>)
        fun updateLocaleForLanguages( lang: String)
    }
}
