/*
 * Refreshes the locally held profile of the logged-in user. buildUseCaseObservable reads the
 * current user id, then zips four repository streams: own profile, counters, favourite ad ids and
 * favourite user ids. For each combined set it does the following in order. It stores the user,
 * with a default name if the name is empty, and saves the counters as session metadata. It posts
 * CounterUpdate and KycUpdate events, and relaxes the conversation restriction when the session
 * user is KYC verified. It then emits true. Params carries no data.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.users.common.entity.CounterUpdate;
import com.syletia.panamera.domain.users.common.entity.User;
import com.syletia.panamera.domain.users.common.helper.KycStatusUpdateHelper;
import com.syletia.panamera.domain.users.kyc.common.KycUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function4;

import java.util.Set;

import olx.com.delorean.domain.entity.Counters;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.home.entity.KycUpdate;
import olx.com.delorean.domain.repository.FavouritesRepository;
import olx.com.delorean.domain.repository.ProfileRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.utils.EventBus;
import olx.com.delorean.domain.utils.TextUtils;

public class UpdateLocalProfileUseCase extends TrackedUseCase<Boolean, UpdateLocalProfileUseCase.Params> {
    /**
     * Fallback stored when TextUtils.isEmpty reports the fetched profile name as empty.
     */
    private static final String DEFAULT_USER_NAME = "Acme User";
    private ProfileRepository profileRepository;
    private FavouritesRepository favouritesRepository;
    private UserSessionRepository userSessionRepository;
    private EventBus eventBus;
    private KycStatusUpdateHelper kycStatusUpdateHelper;

    public UpdateLocalProfileUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                     ProfileRepository profileRepository,
                                     FavouritesRepository favouritesRepository,
                                     UserSessionRepository userSessionRepository,
                                     KycStatusUpdateHelper kycStatusUpdateHelper,
                                     EventBus eventBus) {
        super(threadExecutor, postExecutionThread);
        this.profileRepository = profileRepository;
        this.favouritesRepository = favouritesRepository;
        this.userSessionRepository = userSessionRepository;
        this.eventBus = eventBus;
        this.kycStatusUpdateHelper = kycStatusUpdateHelper;
    }

    private void setKycStatusUpdate() {

        // The null check comes first because the same logged user is handed straight to
        // KycUtil.isKycVerified. Only a verified user triggers restrictConversationTrack(false);
        // otherwise nothing changes. In apply this runs after storeUser has called setUser.
        if (userSessionRepository.getLoggedUser() != null && KycUtil.isKycVerified(userSessionRepository.getLoggedUser())) {
            kycStatusUpdateHelper.restrictConversationTrack(false);
        }

    }

    private void storeUser(User user) {
        // Mutates the fetched User in place before saving it. For example, a name of "" becomes
        // "Acme User" both in the session and in the object used later in apply.
        if (TextUtils.isEmpty(user.getName())) {
            user.setName(DEFAULT_USER_NAME);
        }

        userSessionRepository.setUser(user);
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(Params params) {
        // Read once when the observable is built, so all three id-based calls use the same id even
        // if the session changes before they run.
        final String myId = userSessionRepository.getUserIdLogged();
        // zip waits for one item from each source and pairs them by position. If any source
        // errors, the stream errors and apply is not called for the missing pair. It emits only as
        // many results as the shortest source.
        return Observable.zip(
                profileRepository.getMyProfile(),
                profileRepository.getCounters(myId),
                favouritesRepository.getFavouriteAdsIds(myId),
                favouritesRepository.getFavouriteUsersIds(myId),
                new Function4<User, Counters, Set<String>, Set<String>, Boolean>() {
                    @Override
                    public Boolean apply(User user, Counters counters, Set<String> favouriteAds, Set<String> favouriteUsers) throws Exception {
                        // Order matters: the user is stored before setKycStatusUpdate reads the
                        // session's logged user.
                        storeUser(user);
                        userSessionRepository.setUserMetadata(counters);
                        eventBus.postEvent(new CounterUpdate(counters));
                        // The KycUpdate event carries the ad-level KYC status taken from the
                        // freshly fetched user.
                        eventBus.postEvent(new KycUpdate(user.getKycStatusAd()));
                        setKycStatusUpdate();
                        // The emitted value is always true; a failure surfaces only as an error on
                        // the stream.
                        return true;
                    }
                });
    }

    public static class Params {
    }
}
