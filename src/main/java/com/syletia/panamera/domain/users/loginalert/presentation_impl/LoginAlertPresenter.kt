/*
 * Presenter for the login alert screen: opening it reports a tracking event built from the origin
 * string, and a press on logout from all devices goes straight to the view.
 */
package com.syletia.panamera.domain.users.loginalert.presentation_impl

import com.syletia.panamera.domain.common.tracking.repository.TrackingService
import com.syletia.panamera.domain.users.loginalert.presentation_contract.LoginAlertContract
import com.syletia.panamera.domain.users.utils.Utils
import olx.com.delorean.domain.presenter.BasePresenter

class LoginAlertPresenter(
        val trackingService: TrackingService
) : BasePresenter<LoginAlertContract.IView>(), LoginAlertContract.IAction {

    /**
     * The parameterless start does nothing, so in this class tracking happens only through
     * start(origin).
     */
    override fun start() {}

    override fun start(origin: String) {
        trackingService.loginAlertPageOpen(Utils.getFlowTypeFromOrigin(origin), Utils.getSelectFromFromOrigin(origin))
    }

    override fun onLogoutFromAllDevicesPresses() {
        view.startLogoutFromAllDevices()
    }
}
