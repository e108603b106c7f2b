/*
 * Drives the my-profile screen for the logged-in user, on top of BaseProfilePresenter. start reads
 * the user id from the session, sets the profile-completion origin and tracks a profile view.
 * refreshProfile shows the session user and metadata, then fetches the completion status in the
 * background. That status is kept for onStepsLeftClicked. Its subscriptions live in disposables3
 * and are dropped in stop.
 */
package olx.com.delorean.view.profile.myprofile;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.common.entity.User;
import com.syletia.panamera.domain.users.profile.presentation_impl.FetchProfileStatus;

import olx.com.delorean.domain.entity.profile.ProfileCompletionStatus;
import olx.com.delorean.domain.entity.profile.Step;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.view.profile.BaseProfilePresenter;

public class MyProfilePresenter extends BaseProfilePresenter<MyProfileView> implements
    MyProfileContract {

  private final FetchProfileStatus fetchProfileStatus;

  private final PostExecutionThread postExecutionThread;

  private final TrackingContextRepository trackingContextRepository;

  /**
   * stop clears this rather than disposing it, so it can accept new subscriptions if the presenter
   * is started again.
   */
  private final CompositeDisposable disposables3 = new CompositeDisposable();

  /**
   * Null until the first fetch succeeds; each later success replaces it.
   */
  private ProfileCompletionStatus completionStatus;

  public MyProfilePresenter(UserSessionRepository userSessionRepository,
      TrackingService trackingService, ABTestService abTestService,
      PostExecutionThread postExecutionThread, FetchProfileStatus fetchProfileStatus,
      TrackingContextRepository trackingContextRepository) {
    super(userSessionRepository, trackingService, abTestService);
    this.postExecutionThread = postExecutionThread;
    this.fetchProfileStatus = fetchProfileStatus;
    this.trackingContextRepository = trackingContextRepository;
  }

  @Override
  public void start() {
    // The logged-in id is stored in the base class field before the base start runs.
    super.userId = userSessionRepository.getUserIdLogged();
    trackingContextRepository.setOriginProfileCompletionFlow("profile_bar");
    trackingService.profileShow(getSourceScreen(), null);
    super.start();
  }

  @Override
  public void stop() {
    // disposables3 holds every fetchProfileCompletionStatus call.
    disposables3.clear();
    super.stop();
  }

  public void refreshProfile() {
    showUserProfile(getUser());
    view.showUserMetadata(userSessionRepository.getLoggedUserMetadata());
    fetchProfileCompletionStatus();
  }

  @Override
  public User getUser() {
    return userSessionRepository.getLoggedUser();
  }

  @Override public String getSourceScreen() {
    return "my_profile";
  }

  public void onEditProfileClicked() {
    trackingService.profileAction(getSourceScreen(), getUser().getId(), "profile_info_edit");
    view.openShareScreen();
  }

  private void fetchProfileCompletionStatus() {
    disposables3
        .add(fetchProfileStatus.fetch(true).subscribeOn(Schedulers.io()).observeOn(postExecutionThread.getScheduler())
            .subscribe(status -> {
              view.showStepsLeft(status.getStepsLeft());
              completionStatus = status;
            }, throwable -> { })
        );
  }

  public void onStepsLeftClicked() {
    // This expects a completed fetch, because completionStatus is set only in the success handler.
    // If no incomplete step comes back, nothing is tracked or opened.
    Step step = completionStatus.getFirstIncompleteStep();
    if (step != null) {
      trackingService.profileAction(getSourceScreen(), getUser().getId(), "profile_bar");
      view.openProfileCompletionFlow(step);
    }
  }
}
