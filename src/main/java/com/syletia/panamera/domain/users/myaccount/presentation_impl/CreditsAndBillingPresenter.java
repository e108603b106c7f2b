/*
 * Handles the credits-and-billing screen. start asks the view to build its list and title. Each
 * button handler records tracking data first and then asks the view to open the matching
 * destination. TrackingContextRepository serves both to read the my-orders origin and to record
 * the origin for the business-package landing.
 */
package com.syletia.panamera.domain.users.myaccount.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.myaccount.presentation_contract.CreditsAndBillingContract;

import olx.com.delorean.domain.presenter.BasePresenter;

public class CreditsAndBillingPresenter extends BasePresenter<CreditsAndBillingContract.IView>
        implements CreditsAndBillingContract.IActions {

    private final TrackingService trackingService;
    private final TrackingContextRepository trackingContextRepository;

    public CreditsAndBillingPresenter(TrackingService trackingService, TrackingContextRepository trackingContextRepository) {
        this.trackingService = trackingService;
        this.trackingContextRepository = trackingContextRepository;
    }

    @Override
    public void billingInformationButtonClicked() {
        trackingService.myAccountMonetizationTapBillingInfo();
        view.openBillingInformation();
    }

    @Override
    public void invoicesButtonClicked() {
        trackingService.myAccountMonetizationTapInvoices();
        view.openInvoices();
    }

    @Override
    public void myOrdersButtonClicked() {
        // The origin for the my-orders event is read from the tracking context at the moment of
        // the tap.
        trackingService.myOrderSelection(trackingContextRepository.getMyOrderOrigin());
        view.openMyOrders();
    }

    @Override
    public void onBusinessLandingButtonClicked() {
        // Records "myaccounts" as the limit-flow origin before the landing opens, and this tap
        // sends no tracking event through TrackingService.
        trackingContextRepository.setOriginLimitFlow("myaccounts");
        view.openBusinessPackageLanding();
    }

    @Override
    public void start() {
        // Populates the list before setting the title, and neither call sends tracking.
        view.setListItems();
        view.setActionBarTitle();
    }
}
