/*
 * Shared presenter logic for profile screens: it fills the view from a User, turns follower,
 * following, image, review and share taps into view calls, and loads a review total while started.
 * Subclasses supply the user through getUser and the screen name through getSourceScreen. The
 * follower, following and share handlers track with both, while openReviews and start use the
 * userId field instead. start and stop bracket the single review-counter request through one
 * CompositeDisposable.
 */
package olx.com.delorean.view.profile;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import app.services.ServiceLocator;

import com.syletia.panamera.domain.buyers.common.entity.ad.PhotoSize;
import com.syletia.panamera.domain.buyers.review.entity.ReviewCounters;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.common.entity.User;

import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;

public abstract class BaseProfilePresenter<T extends BaseProfileContract> extends BasePresenter<T> implements BaseProfileView {

    protected final UserSessionRepository userSessionRepository;
    protected final TrackingService trackingService;
    protected final ABTestService abTestService;
    /**
     * Not assigned in this class; openReviews and start pass whatever a subclass has stored, null
     * included.
     */
    protected String userId;
    /**
     * clear in stop empties it without disposing the container itself, so a later start can add a
     * new subscription to it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public BaseProfilePresenter(UserSessionRepository userSessionRepository, TrackingService trackingService, ABTestService abTestService) {
        this.userSessionRepository = userSessionRepository;
        this.trackingService = trackingService;
        this.abTestService = abTestService;
    }

    /**
     * The photo is set only when the user has one; with no photo, whatever image the view already
     * shows is left in place.
     */
    protected void showUserProfile(User user) {
        view.setName(user.getName());
        String description = user.getAbout();
        view.setAbout(description);
        view.setUserId(user.getId());
        if (user.hasPhoto()) {
            view.setProfilePhoto(user.getFirstImage(PhotoSize.BIG).getUrl());
        }
    }

    /**
     * With no user, nothing is tracked and no screen opens; openFollowing uses the same guard.
     */
    public void openFollowers() {
        User user = getUser();
        if (user != null) {
            trackingService.profileAction(getSourceScreen(), user.getId(), "followers");
            view.showFollowers(user.getId(), user.getName());
        }
    }

    public void openFollowing() {
        User user = getUser();
        if (user != null) {
            trackingService.profileAction(getSourceScreen(), user.getId(), "following");
            view.showFollowing(user.getId(), user.getName());
        }
    }

    /**
     * Needs both a user and a photo before the image gallery opens.
     */
    public void showImages() {
        User user = getUser();
        if (user != null && user.hasPhoto()) {
            view.showImages(user.getImages());
        }
    }

    public abstract User getUser();

    public abstract String getSourceScreen();

    public void openReviews() {
        view.showReviews(userId);
    }

    /**
     * Unlike the other handlers, the share event is tracked even without a user, with a null id;
     * only the share itself needs the user.
     */
    public void shareProfile() {
        User user = getUser();
        String userId = user != null ? user.getId() : null;

        trackingService.socialProfileShare(getSourceScreen(), userId);
        if (user != null) {
            view.shareProfile(user.getId(), user.getName());
        }
    }

    @Override
    public void start() {
        // With the review test off, no request is made and the loading indicator is never shown.
        if (abTestService.isShowReviewEnabled()) {
            // loads the review counters on the io scheduler and shows them on the main thread
            disposables.add(ServiceLocator.getReviewsRepositoryLazy().getValue().getReviewCounters(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> view.showLoading())
                    .subscribe((ReviewCounters reviewCounters) -> {
                        // hideLoading runs after the total has been shown, or on an error.
                        view.showReviewCount(reviewCounters.getTotal());
                        view.hideLoading();
                    }, (Throwable throwable) -> view.hideLoading()));
        }
    }

    @Override
    public void stop() {
        // Drops the review counters still on their way, so their answer never reaches a screen
        // that is gone; start asks again.
        disposables.clear();
    }
}
