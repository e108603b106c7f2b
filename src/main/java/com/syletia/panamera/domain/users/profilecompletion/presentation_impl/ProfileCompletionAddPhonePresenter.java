/*
 * Drives the phone step of profile completion on top of
 * ProfileCompletionAddPhoneEmailBasePresenter. It uses the selected market's calling code both to
 * label the field and to prefix the number sent for pin creation. start shows the calling code on
 * the view, and performAction reads the number from the view and requests a pin under the "phone"
 * type. setDescriptor stores a phone on the shared LinkAccountContext.
 */
package com.syletia.panamera.domain.users.profilecompletion.presentation_impl;

import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.usecase.PinCreationUseCase;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.domain.users.linkaccount.repository.LinkAccountResourcesRepository;
import com.syletia.panamera.domain.users.profile.presentation_impl.FetchProfileStatus;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public class ProfileCompletionAddPhonePresenter extends ProfileCompletionAddPhoneEmailBasePresenter {
    /**
     * The calling code is read from this market again on each start and performAction call rather
     * than stored by the presenter.
     */
    private final SelectedMarket selectedMarket;

    public ProfileCompletionAddPhonePresenter(PostExecutionThread postExecutionThread, FetchProfileStatus fetchProfileStatus, TrackingService trackingService, LinkAccountContext linkAccountContext, PinCreationUseCase pinCreationUseCase, SelectedMarket selectedMarket, LinkAccountResourcesRepository linkAccountResourcesRepository, ThreadExecutor threadExecutor) {
        super(postExecutionThread, fetchProfileStatus, trackingService, linkAccountContext, pinCreationUseCase, linkAccountResourcesRepository, threadExecutor);
        this.selectedMarket = selectedMarket;
    }


    @Override
    public void performAction() {
        // The field text is used as typed. With calling code "91" and text "98765", the number
        // sent is "9198765", because the two strings are joined with no separator or trimming.
        String phone = view.getFieldValue();
        // Requests a pin for the number the field holds, after the market's calling code.
        createPinCall("phone", selectedMarket.getMarket().getCallingCode() + phone);
    }

    @Override
    public void setDescriptor(String phone) {
        // Stores the given phone unchanged; no calling code is added here, unlike in
        // performAction.
        getLinkAccountContext().setPhone(phone);
    }

    @Override
    public void start() {
        super.start();
        String countryCode = selectedMarket.getMarket().getCallingCode();
        view.setCountryCode(countryCode);
    }

    @Override
    public String getProperFragmentName() {
        return "phone_validation";
    }

    @Override
    protected String getStepName() {
        return "valid_phone";
    }

}
