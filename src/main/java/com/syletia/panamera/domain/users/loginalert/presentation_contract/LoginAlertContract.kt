/*
 * Declares what a login alert screen and its presenter call on each other.
 */
package com.syletia.panamera.domain.users.loginalert.presentation_contract

interface LoginAlertContract {
    interface IView {
        fun startLogoutFromAllDevices()
    }

    interface IAction {
        fun start(origin: String)

        fun onLogoutFromAllDevicesPresses()
    }
}
