/*
 * Presenter for the first phone-verification step. It adds no behaviour of its own. It binds
 * BasePhoneVerificationStepOnePresenter to the step-one view contract and passes its seven
 * dependencies straight to the base constructor. Any change to step-one logic therefore belongs in
 * the base class.
 */
package com.syletia.panamera.domain.users.linkaccount.presentation_impl;

import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.usecase.PinCreationUseCase;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.domain.users.linkaccount.presentation_contract.PhoneVerificationStepOneContract;
import com.syletia.panamera.domain.users.linkaccount.repository.LinkAccountResourcesRepository;

import olx.com.delorean.domain.interactor.EditProfileUseCase;
import olx.com.delorean.domain.repository.UserSessionRepository;

public class PhoneVerificationStepOnePresenter
        extends BasePhoneVerificationStepOnePresenter<PhoneVerificationStepOneContract.IViewPhoneVerificationStepOneContract> {

    public PhoneVerificationStepOnePresenter(LinkAccountContext linkAccountContext,
                                             PinCreationUseCase pinCreationUseCase,
                                             SelectedMarket selectedMarket,
                                             TrackingService trackingService,
                                             LinkAccountResourcesRepository linkAccountResourcesRepository,
                                             UserSessionRepository userSessionRepository,
                                             EditProfileUseCase editProfileUseCase) {
        // The arguments are forwarded in the same order they are received. The base constructor's
        // parameter order must stay aligned with this call.
        super(linkAccountContext,
                pinCreationUseCase,
                selectedMarket,
                trackingService,
                linkAccountResourcesRepository,
                userSessionRepository,
                editProfileUseCase);
    }
}
