/*
 * Shared presenter for profile completion steps: start loads the completion status and draws the
 * step bar, and openNextStep either runs the step's own action or moves on to the next incomplete
 * step. Subclasses supply the step name and whether it may be skipped, and set isValidStep once
 * their input passes. The status field must be filled by start's fetch or by
 * setProfileCompletionStatus before openNextStep runs. stop clears pending subscriptions.
 */
package com.syletia.panamera.domain.users.profilecompletion.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.profile.presentation_impl.FetchProfileStatus;
import com.syletia.panamera.domain.users.profilecompletion.presentation_contract.BaseProfileCompletionContract;

import io.reactivex.disposables.CompositeDisposable;

import olx.com.delorean.domain.entity.profile.ProfileCompletionStatus;
import olx.com.delorean.domain.entity.profile.Step;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.presenter.BasePresenter;

public abstract class BaseProfileCompletionPresenter<T extends BaseProfileCompletionContract.IView>
        extends BasePresenter<T> implements BaseProfileCompletionContract.IActions {

    private final PostExecutionThread postExecutionThread;
    private final FetchProfileStatus fetchProfileStatus;
    private final ThreadExecutor threadExecutor;
    protected final TrackingService trackingService;

    /**
     * Holds the status fetch; clear in stop disposes it but leaves the container usable for a
     * later start.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();

    private ProfileCompletionStatus profileCompletionStatus;

    /**
     * Set by subclasses; when canSkipStep is false it decides between running performAction and
     * advancing.
     */
    protected boolean isValidStep = false;

    public BaseProfileCompletionPresenter(PostExecutionThread postExecutionThread,
                                          FetchProfileStatus fetchProfileStatus, TrackingService trackingService, ThreadExecutor threadExecutor) {
        this.postExecutionThread = postExecutionThread;
        this.fetchProfileStatus = fetchProfileStatus;
        this.trackingService = trackingService;
        this.threadExecutor = threadExecutor;
    }

    protected abstract String getStepName();

    protected abstract boolean canSkipStep();

    @Override
    public void closeButtonClicked() {
        trackingService.profileCompletionAction(getStepName(), "close");
        view.finishProfileCompletionFlow();
    }

    /**
     * Maps fragment-style names to status keys, e.g. "email_validation" becomes "valid_email"; any
     * other name, such as "has_about", is returned as is.
     */
    protected String getNormalizedStepName() {
        String stepName = getStepName();
        switch (stepName) {
            case "email_validation":
                stepName = "valid_email";
                break;
            case "phone_validation":
                stepName = "valid_phone";
        }
        return stepName;
    }

    @Override
    public void openNextStep() {
        if (canSkipStep() || isValidStep) {
            Step nextIncompleteStep =
                    profileCompletionStatus.getNextIncompleteStep(getNormalizedStepName(),
                            view.isFromRegistration());

            trackAction();

            // A null step name is passed to the view when no incomplete step remains.
            String nextStepName = nextIncompleteStep != null ? nextIncompleteStep.getName() : null;

            view.openProperFragment(nextStepName);
        } else {
            performAction();
        }
    }

    private void trackAction() {
        // Only reached when canSkipStep or isValidStep already holds, so a skippable step always
        // logs "skip" and "continue" is logged only for a non-skippable valid step.
        if (canSkipStep() || !isValidStep) {
            trackingService.profileCompletionAction(getStepName(), "skip");
        } else {
            trackingService.profileCompletionAction(getStepName(), "continue");
        }
    }

    public void setProfileCompletionStatus(ProfileCompletionStatus profileCompletionStatus) {
        this.profileCompletionStatus = profileCompletionStatus;
    }

    @Override
    public void start() {
        // The fetch subscribes on the executor's scheduler and delivers on the post-execution
        // scheduler, so the view calls in the callbacks run there; loading shows at subscribe time
        // and hides on success or error, and an error is otherwise dropped.
        subscriptions.add(fetchProfileStatus
                .fetch(false)
                .subscribeOn(threadExecutor.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doOnSubscribe(subscription -> view.showLoading())
                .subscribe(profileCompletionStatus -> {
                    view.hideLoading();
                    this.profileCompletionStatus = profileCompletionStatus;
                    view.setUpStepBar(profileCompletionStatus.getStepsLeft(view.isFromRegistration()),
                            profileCompletionStatus.getMissingSteps(getNormalizedStepName(),
                                    view.isFromRegistration()));

                }, throwable -> view.hideLoading()));

        // The show event is tracked right away, without waiting for the fetch to finish.
        trackingService.profileCompletionShow(getStepName());
    }

    @Override
    public void stop() {
        subscriptions.clear();
        super.stop();
    }
}
