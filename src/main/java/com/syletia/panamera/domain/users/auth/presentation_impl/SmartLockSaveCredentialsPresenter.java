/*
 * Reports the outcome of saving credentials. start asks the view to save them. Each of the three
 * callbacks then tracks its result (dismissal, success or error) and lets the view continue with
 * the request code it received.
 */
package com.syletia.panamera.domain.users.auth.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.presentation_contract.SmartLockSaveCredentialsContract;

import olx.com.delorean.domain.presenter.BasePresenter;

public class SmartLockSaveCredentialsPresenter extends BasePresenter<SmartLockSaveCredentialsContract.IView>
        implements SmartLockSaveCredentialsContract.IActions {

    private TrackingService trackingService;

    public SmartLockSaveCredentialsPresenter(TrackingService trackingService){
        this.trackingService = trackingService;
    }

    @Override
    public void saveCredentialsDismissed(int requestCode, String justification) {
        trackingService.smartlockDismiss(justification);
        view.showNextActivity(requestCode);
    }

    @Override
    public void savedCredentials(int requestCode) {
        trackingService.smartlockSaveSuccess();
        view.showNextActivity(requestCode);
    }

    @Override
    public void savedCredentialsError(String justification, int requestCode) {
        trackingService.smartlockError(justification);
        view.showNextActivity(requestCode);
    }

    @Override
    public void start() {
        // Only asks the view to save. The outcome arrives later through one of the three callbacks
        // above.
        view.saveCredentials();
    }
}
