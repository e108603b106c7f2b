/*
 * Drives another user's profile screen. It shows the user it was given at once, then loads the
 * fresh profile, the follower counters and the user's active published ads, and pushes each to the
 * view as it arrives. setUser must be called before start, since start reads user and userId. The
 * follow button flips the locally stored follow status and adjusts the shown follower count
 * without waiting for the server, and the ad heart toggles a favourite asynchronously. stop
 * disposes the loads and any pending toggles so the presenter can be started again with a new
 * view.
 */
package olx.com.delorean.view.profile.otherprofile;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.AdItemListing;
import com.syletia.panamera.domain.buyers.listings.usecase.ToggleFavourites;
import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.common.entity.MutualFriends;
import com.syletia.panamera.domain.users.common.entity.User;
import com.syletia.panamera.domain.users.follow.repository.FollowRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.domain.entity.Counters;
import olx.com.delorean.domain.entity.exception.UserNotLoggedInException;
import olx.com.delorean.domain.interactor.GetCountersUseCase;
import olx.com.delorean.domain.interactor.GetMutualFriendsUseCase;
import olx.com.delorean.domain.interactor.GetProfileUseCase;
import olx.com.delorean.domain.interactor.GetPublishedAdsUseCase;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.view.profile.BaseProfilePresenter;

/**
 * Loads another user's profile, counters and published ads, and follows or unfollows them. Only
 * a logged-in user can follow.
 */
public class OtherProfilePresenter extends BaseProfilePresenter<OtherProfileView> {

    private static final int ADS_PAGE = 20;

    private final GetProfileUseCase getProfileUseCase;
    private final GetCountersUseCase getCountersUseCase;
    private final GetMutualFriendsUseCase getMutualFriendsUseCase;
    private final FollowRepository followRepository;
    private final TrackingContextRepository trackingContextRepository;
    private final GetPublishedAdsUseCase getPublishedAdsUseCase;
    private final ToggleFavourites toggleFavourites;
    private final ApplicationSettings applicationSettings;

    private User user;
    /**
     * Null until the counters load arrives; followClicked adjusts the count only once it is set.
     */
    private Counters counters;
    /**
     * Index-aligned with the grid: adClicked and favouriteClicked look ads up by the adapter
     * position.
     */
    private final List<AdItem> ads = new ArrayList<>();
    /**
     * Cleared rather than disposed in stop, so it keeps accepting toggles after the presenter is
     * started again.
     */
    private final CompositeDisposable favourites = new CompositeDisposable();

    public OtherProfilePresenter(UserSessionRepository userSessionRepository, TrackingService trackingService,
                                 ABTestService abTestService, GetProfileUseCase getProfileUseCase,
                                 GetCountersUseCase getCountersUseCase, GetMutualFriendsUseCase getMutualFriendsUseCase,
                                 FollowRepository followRepository, TrackingContextRepository trackingContextRepository,
                                 GetPublishedAdsUseCase getPublishedAdsUseCase, ToggleFavourites toggleFavourites,
                                 ApplicationSettings applicationSettings) {
        super(userSessionRepository, trackingService, abTestService);
        this.getProfileUseCase = getProfileUseCase;
        this.getCountersUseCase = getCountersUseCase;
        this.getMutualFriendsUseCase = getMutualFriendsUseCase;
        this.followRepository = followRepository;
        this.trackingContextRepository = trackingContextRepository;
        this.getPublishedAdsUseCase = getPublishedAdsUseCase;
        this.toggleFavourites = toggleFavourites;
        this.applicationSettings = applicationSettings;
    }

    /**
     * The user the screen was opened for; the profile fetched from the server replaces it.
     */
    public void setUser(User user) {
        this.user = user;
        // userId is the base presenter's field, and a null user throws here.
        this.userId = user.getId();
    }

    @Override
    public void start() {
        super.start();
        trackingService.profileShow(getSourceScreen(), userId);
        // The user passed in is shown before any request, so the screen is filled while the
        // profile loads.
        showUserProfile(user);
        // Follow status comes from the local repository, not from the profile request.
        view.showFollowStatus(followRepository.isFollowing(userId));
        getProfileUseCase.execute(new UseCaseObserver<User>() {
            @Override
            public void onNext(User loaded) {
                // The loaded profile replaces the given user, so getUser returns the fresh one
                // from then on.
                user = loaded;
                showUserProfile(loaded);
            }
        }, new GetProfileUseCase.Params(userId));
        getCountersUseCase.execute(new UseCaseObserver<Counters>() {
            @Override
            public void onNext(Counters loaded) {
                counters = loaded;
                view.showUserMetadata(loaded);
            }
        }, new GetCountersUseCase.Params(userId));
        getPublishedAdsUseCase.execute(new UseCaseObserver<AdItemListing>() {
            @Override
            public void onNext(AdItemListing listing) {
                // Each emission replaces the whole list, so a repeated emission never duplicates
                // ads.
                ads.clear();
                ads.addAll(listing.getAds());
                view.showAds(ads);
            }
        }, new GetPublishedAdsUseCase.Params(userId, ADS_PAGE, null, "active"));
    }

    @Override
    public void stop() {
        getProfileUseCase.dispose();
        getCountersUseCase.dispose();
        getMutualFriendsUseCase.dispose();
        getPublishedAdsUseCase.dispose();
        // clear disposes the pending favourite toggles, whose callbacks would otherwise reach the
        // view after stop.
        favourites.clear();
        super.stop();
    }

    public void followClicked() {
        if (!userSessionRepository.isUserLogged()) {
            view.openLogin();
            return;
        }
        // The action is the opposite of the stored status: a user who is followed now gets
        // unfollowed.
        boolean follow = !followRepository.isFollowing(userId);
        trackingService.profileAction(getSourceScreen(), userId, follow ? "follow" : "unfollow");
        Boolean changed = followRepository.changeFollowStatus(userId, follow, getSourceScreen());
        view.showFollowStatus(followRepository.isFollowing(userId));
        // The server learns of the change later (FollowIntentService): the count shown counts it now.
        if (changed != null && counters != null) {
            counters.setFollowers(Math.max(0, counters.getFollowers() + (changed ? 1 : -1)));
            view.showUserMetadata(counters);
        }
    }

    public void adClicked(int position) {
        // position must be inside ads, or get throws IndexOutOfBoundsException.
        view.openAd(ads.get(position));
    }

    /** The ad's heart: likes or unlikes it for the logged user; a guest is asked to log in. */
    public void favouriteClicked(int position) {
        // The toggle runs on the io scheduler and reports on the main thread. On success the
        // presenter only asks the view to redraw that row.
        favourites.add(toggleFavourites.invoke(ads.get(position).getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isFavourite -> view.updateAd(position), error -> {
                    // A guest gets the login screen, and any other error is shown as its message.
                    if (error instanceof UserNotLoggedInException) {
                        view.openLogin();
                    } else {
                        view.showError(error.getMessage());
                    }
                }));
    }

    @Override
    public User getUser() {
        return user;
    }

    @Override
    public String getSourceScreen() {
        // Used as the source screen both in tracking and in changeFollowStatus.
        return "other_profile";
    }
}
