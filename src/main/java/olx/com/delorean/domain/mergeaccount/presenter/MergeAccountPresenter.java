/*
 * Drives the screen shown when the phone or e-mail in the link-account context is already taken by
 * another account. start looks up that account through FindVerifiedUserUseCase. From the context's
 * mergeable flag and whether the user came from posting, it picks the button, subtitle and image
 * to show. Each button handler first tracks its action, then opens a confirm dialog, links the
 * accounts, logs out to switch, or clears the context to enter another phone. The shared
 * LinkAccountContext supplies the identifier, the flow type and the challenger token, and stop
 * disposes both use cases.
 */
package olx.com.delorean.domain.mergeaccount.presenter;

import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.common.entity.User;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.domain.users.linkaccount.usecase.LinkAccountUseCase;

import olx.com.delorean.domain.interactor.FindVerifiedUserUseCase;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.mergeaccount.contract.MergeAccountContract;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.UserService;

/**
 * The phone (or e-mail) of the link-account context belongs to another account. When the
 * verification step found the two accounts mergeable, merging links it to the logged account with
 * the challenger token of that step; otherwise the user can only switch to the other account (log
 * out and log in again) or go back and use another phone.
 */
public class MergeAccountPresenter extends BasePresenter<MergeAccountContract.IView> implements MergeAccountContract.IActions {

    /**
     * These are the identifier types sent to the lookup and link use cases; which one is used
     * depends only on whether the context holds a phone.
     */
    private static final String TYPE_PHONE = "phone";
    private static final String TYPE_EMAIL = "email";

    private final LinkAccountContext linkAccountContext;
    private final TrackingService trackingService;
    private final UserSessionRepository userSessionRepository;
    private final FindVerifiedUserUseCase findVerifiedUserUseCase;
    private final LinkAccountUseCase linkAccountUseCase;
    private final TrackingContextRepository trackingContextRepository;
    private final UserService userService;

    public MergeAccountPresenter(LinkAccountContext linkAccountContext, TrackingService trackingService,
                                 UserSessionRepository userSessionRepository, FindVerifiedUserUseCase findVerifiedUserUseCase,
                                 LinkAccountUseCase linkAccountUseCase, TrackingContextRepository trackingContextRepository,
                                 UserService userService) {
        this.linkAccountContext = linkAccountContext;
        this.trackingService = trackingService;
        this.userSessionRepository = userSessionRepository;
        this.findVerifiedUserUseCase = findVerifiedUserUseCase;
        this.linkAccountUseCase = linkAccountUseCase;
        this.trackingContextRepository = trackingContextRepository;
        this.userService = userService;
    }

    @Override
    public void start() {
        view.setUpActionBar();
        // This is tracked before anything loads. The flow type comes from the mergeable flag,
        // either "merge" or "switch".
        trackingService.accountMergingShow(getOrigin(), getFlowType());
        // The identifier is read once and captured by the observer below, so the title shows the
        // value current at start even if the context changes later.
        String identifier = getIdentifier();
        view.setChangePhoneButtonText(identifier);
        // The posting image stays visible only when the user came from the posting flow.
        if (!linkAccountContext.cameFromPostingFlow()) {
            view.hidePostingImage();
        }
        // Loading shows until the lookup emits or fails, and both of those paths hide it again.
        view.showLoading();
        findVerifiedUserUseCase.execute(new UseCaseObserver<User>() {
            @Override
            public void onNext(User user) {
                view.hideLoading();
                showAccount(user, identifier);
            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                // Only the exception's simple class name is tracked, for example "IOException",
                // never its message.
                trackingService.accountMergingError(getOrigin(), getFlowType(), e.getClass().getSimpleName());
                view.showError();
            }
        }, new FindVerifiedUserUseCase.Params(identifier, getIdentifierType()));
    }

    private void showAccount(User otherAccount, String identifier) {
        // The account type wording depends on whether the other account has a phone, not on which
        // identifier was searched.
        String accountType = view.getAccountTypeText(otherAccount.isHasPhone());
        view.setTitle(accountType, identifier);
        // There are three layouts. Mergeable from posting shows the merge button and the merge
        // subtitle. Mergeable from elsewhere shows the merge button, the link subtitle and the
        // other account's avatar. Not mergeable shows the switch button and the posting subtitle.
        if (linkAccountContext.isValidToMergeAccount()) {
            view.showMergeAccountButton(accountType);
            if (linkAccountContext.cameFromPostingFlow()) {
                view.showMergeAccountSubTitle(accountType);
            } else {
                view.showLinkAccountSubTitle(identifier);
                view.showLinkAccountImage(otherAccount.getAvatarId());
            }
        } else {
            view.showSwitchAccountsButton(accountType);
            view.showPostingSubTitle(identifier);
        }
    }

    @Override
    public void mergeAccountButtonClicked() {
        trackingService.accountMergingAction("merge", getOrigin(), getFlowType());
        view.openMergeAccountDialog();
    }

    @Override
    public void confirmMergeAccountButtonClicked() {
        trackingService.accountMergingAction("merge_confirm", getOrigin(), getFlowType());
        view.showLoading();
        // Links the identifier to the logged user id, proving it with the challenger token held in
        // the context; the forceImage flag is passed along as the context gives it.
        linkAccountUseCase.execute(new UseCaseObserver<User>() {
            @Override
            public void onNext(User user) {
                // The returned user becomes the session user. The context is cleared only on
                // success, so after an error a second confirm sends the same token again.
                userSessionRepository.setUser(user);
                linkAccountContext.clear();
                view.hideLoading();
                view.finishMergeAccount();
            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                trackingService.accountMergingError(getOrigin(), getFlowType(), e.getClass().getSimpleName());
                view.showError();
            }
        }, LinkAccountUseCase.Params.with(userSessionRepository.getUserIdLogged(), getIdentifierType(),
                linkAccountContext.getChallengerToken(), linkAccountContext.isForceImage()));
    }

    @Override
    public void switchAccountButtonClicked() {
        trackingService.accountMergingAction("switch", getOrigin(), getFlowType());
        view.openSwitchAccountDialog();
    }

    /** The logged account is left; the user logs in again, into the account the phone belongs to. */
    @Override
    public void confirmSwitchAccountButtonClicked() {
        trackingService.accountMergingAction("switch_confirm", getOrigin(), getFlowType());
        // Unlike the merge and another-phone exits, this path does not clear the link-account
        // context before leaving.
        userService.logout(false);
        view.goToLoginScreen();
    }

    @Override
    public void anotherPhoneButtonClicked() {
        trackingService.accountMergingAction("use_another", getOrigin(), getFlowType());
        // The context is cleared before leaving, as after a successful merge.
        linkAccountContext.clear();
        view.goToEnterPhoneScreen();
    }

    @Override
    public void trackCancelDialogButtonClicked() {
        // This only tracks the action; closing the dialog is left to the view.
        trackingService.accountMergingAction("cancel", getOrigin(), getFlowType());
    }

    @Override
    public void trackBackButtonClicked() {
        trackingService.accountMergingAction("back", getOrigin(), getFlowType());
    }

    @Override
    public void stop() {
        // Either use case may still be running when the screen stops, so both are disposed before
        // the base stop runs.
        findVerifiedUserUseCase.dispose();
        linkAccountUseCase.dispose();
        super.stop();
    }

    private String getIdentifier() {
        // The phone wins when both are set; if neither is set, null is returned and used as the
        // identifier.
        return linkAccountContext.getPhone() != null ? linkAccountContext.getPhone() : linkAccountContext.getEmail();
    }

    private String getIdentifierType() {
        // This is kept in step with getIdentifier: a non-null phone means type "phone", and
        // anything else means type "email".
        return linkAccountContext.getPhone() != null ? TYPE_PHONE : TYPE_EMAIL;
    }

    private String getOrigin() {
        // The origin comes from the tracking context repository, not from the link-account
        // context.
        return trackingContextRepository.getOriginVerificationFlow();
    }

    private String getFlowType() {
        // The same value is sent as the flow type by every tracking call in this presenter.
        return linkAccountContext.isValidToMergeAccount() ? "merge" : "switch";
    }
}
