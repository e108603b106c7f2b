/*
 * Drives the phone-number login screen. The view's length checks decide whether the send button is
 * enabled, and on start the input is prefilled from the SIM number. On send, the calling code is
 * put in front of the typed number. That full number is written to both the user session and the
 * shared AuthContext. findUser then reads the phone back from the context and starts the lookup
 * through FindUserUseCase, whose result goes to an observer supplied by the base presenter. start
 * also fixes the grant type to "phone".
 */
package com.syletia.panamera.domain.users.auth.presentation_impl;

import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.entity.AuthContext;
import com.syletia.panamera.domain.users.auth.presentation_contract.BaseLoginIdentifierContract;
import com.syletia.panamera.domain.users.auth.presentation_contract.PhoneLoginIdentifierContract;
import com.syletia.panamera.domain.users.auth.repository.LoginResourcesRepository;
import com.syletia.panamera.domain.users.auth.usecase.FindUserUseCase;

import com.google.gson.Gson;

import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.utils.TextUtils;

public class PhoneLoginIdentifierPresenter
        extends BaseLoginIdentifierPresenter<PhoneLoginIdentifierContract.IViewPhoneLoginIdentifierContract>
        implements BaseLoginIdentifierContract.IActionsBaseLoginIdentifierContract {

    /**
     * This is only written to, in sendButtonClicked, where it receives the number with the calling
     * code included.
     */
    private final UserSessionRepository userSessionRepository;

    public PhoneLoginIdentifierPresenter(AuthContext authContext, TrackingService trackingService,
                                         LoginResourcesRepository loginResourcesRepository,
                                         FindUserUseCase findUserUseCase, SelectedMarket selectedMarket,
                                         UserSessionRepository userSessionRepository, ABTestService abTestService,
                                         Gson converter) {
        super(authContext, trackingService, loginResourcesRepository, selectedMarket, findUserUseCase, abTestService, converter);
        this.userSessionRepository = userSessionRepository;
    }

    @Override
    public void fieldChanged(String field) {
        // The field argument is ignored. The button state depends only on the view's two length
        // checks, and both must pass for the button to be enabled.
        if (view.complyMinPhoneLength() && view.complyMaxPhoneLength()) {
            view.showEnableButton();
        } else {
            view.showDisableButton();
        }
    }

    @Override
    public void findUser() {
        view.showLoading();
        // The fourth parameter is passed as null. Grant type, email and phone all come from
        // authContext, so the phone must be stored there before this call, as sendButtonClicked
        // does.
        findUserUseCase.execute(getFindUserUseCaseObserver(),
                FindUserUseCase.Params.with(authContext.getGrantType(), authContext.getEmail(), authContext.getPhone(), null));
    }

    @Override
    public void sendButtonClicked(String phone) {
        // Example: calling code "+12" and typed "3456" give "+123456", which is the value stored
        // and then searched.
        phone = callingCode + phone;
        userSessionRepository.setLoginUserName(phone);
        authContext.setPhone(phone);
        findUser();
    }

    @Override
    public void start() {
        // Base setup runs before callingCode is read below.
        super.start();
        // The input is prefilled only when no descriptor is already held, so a value set earlier
        // is kept.
        if (TextUtils.isEmpty(authContext.getDescriptor())) {
            String phoneFromSim = view.getPhoneFromSim();
            if (phoneFromSim.startsWith(callingCode)) {
                phoneFromSim = phoneFromSim.substring(callingCode.length());
            }
            // Keeps the last max-length characters. Example: max 10 and SIM "09876543210" with no
            // calling-code prefix; the length is 11 > 10, so substring(1) yields "9876543210". A
            // SIM number at or under the max is used whole.
            String descriptor = phoneFromSim.length() > view.getMaxPhoneLength()
                    ? phoneFromSim.substring(phoneFromSim.length() - (int) view.getMaxPhoneLength()) : phoneFromSim;
            view.setDescriptor(descriptor);

        }
        // Runs on both branches, so the country code and grant type are set even when the
        // descriptor prefill was skipped.
        view.setCountryCode(callingCode);
        authContext.setGrantType("phone");
    }

    @Override
    protected boolean isRegistrationDisabled(String identifier) {
        // Always false whatever the identifier, so this presenter never blocks registration for a
        // phone number.
        return false;
    }
}
