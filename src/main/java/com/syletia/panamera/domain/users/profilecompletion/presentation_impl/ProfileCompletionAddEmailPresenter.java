/*
 * Presenter for the email step of profile completion, built on the phone and email base presenter:
 * it checks the field value with the view and either requests a pin for it or shows the email
 * error.
 */
package com.syletia.panamera.domain.users.profilecompletion.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.usecase.PinCreationUseCase;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.domain.users.linkaccount.repository.LinkAccountResourcesRepository;
import com.syletia.panamera.domain.users.profile.presentation_impl.FetchProfileStatus;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public class ProfileCompletionAddEmailPresenter extends ProfileCompletionAddPhoneEmailBasePresenter {

  public ProfileCompletionAddEmailPresenter(PostExecutionThread postExecutionThread,
      FetchProfileStatus fetchProfileStatus, TrackingService trackingService,
      LinkAccountContext linkAccountContext, PinCreationUseCase pinCreationUseCase,
      LinkAccountResourcesRepository linkAccountResourcesRepository, ThreadExecutor threadExecutor) {
    super(postExecutionThread, fetchProfileStatus, trackingService, linkAccountContext,
        pinCreationUseCase, linkAccountResourcesRepository, threadExecutor);
  }

  @Override public void performAction() {
    String email = view.getFieldValue();
    // Only a value the view accepts as an email reaches createPinCall, tagged with the "email"
    // type.
    if (view.isValidEmail(email)) {
      createPinCall("email", email);
    } else {
      view.showEmailError();
    }
  }

  @Override public void setDescriptor(String value) {
    // Stores the value as the email on the shared link account context.
    getLinkAccountContext().setEmail(value);
  }

  /**
   * The base presenter maps "email_validation" to "valid_email", the same key getStepName returns.
   */
  @Override public String getProperFragmentName() {
    return "email_validation";
  }

  @Override protected String getStepName() {
    return "valid_email";
  }
}
