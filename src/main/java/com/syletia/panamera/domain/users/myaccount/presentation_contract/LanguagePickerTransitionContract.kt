/*
 * Declares the transition step: the language is saved to the server, and then the view restarts.
 */
package com.syletia.panamera.domain.users.myaccount.presentation_contract

import olx.com.delorean.domain.contract.BaseView

interface LanguagePickerTransitionContract {

    interface View : BaseView {
        fun restartProcess()
    }

    interface Actions {
        fun setLocaleAtServer(lang: String)
    }
}
