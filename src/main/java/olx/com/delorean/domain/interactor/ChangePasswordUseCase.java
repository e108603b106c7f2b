/*
 * Chains two repository calls: the profile update that carries the password change, then ending
 * all sessions. The logout call starts only after the update emits a user, and its result is
 * paired with that user. If the update fails, no logout is attempted and no pair is emitted.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.users.common.entity.EditUserRequest;
import com.syletia.panamera.domain.users.common.entity.User;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.ProfileRepository;
import olx.com.delorean.domain.repository.UserLoginRepository;
import olx.com.delorean.domain.utils.Pair;

/**
 * Sends the current and the new password for the given user, then ends the user's other sessions;
 * emits the updated User with whether the sessions were ended.
 */
public class ChangePasswordUseCase extends TrackedUseCase<Pair<User, Boolean>, ChangePasswordUseCase.Params> {

    private final ProfileRepository profileRepository;
    private final UserLoginRepository userLoginRepository;

    /**
     * The constructor is package-private, so only code in this package can build the use case.
     */
    ChangePasswordUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                          ProfileRepository profileRepository, UserLoginRepository userLoginRepository) {
        super(threadExecutor, postExecutionThread);
        this.profileRepository = profileRepository;
        this.userLoginRepository = userLoginRepository;
    }

    @Override
    protected Observable<Pair<User, Boolean>> buildUseCaseObservable(Params params) {
        // Because of flatMap, logoutAll is subscribed only once updateProfileData emits, and an
        // error from either call ends the stream without a Pair.
        return profileRepository.updateProfileData(params.id, params.editUserRequest)
                .flatMap(user -> userLoginRepository.logoutAll().map(loggedOut -> new Pair<>(user, loggedOut)));
    }

    /**
     * Holds the id of the user to update plus the request body; both fields are private and are
     * read only by the enclosing class.
     */
    public static class Params {

        private final String id;
        private final EditUserRequest editUserRequest;

        public Params(String id, EditUserRequest editUserRequest) {
            this.id = id;
            this.editUserRequest = editUserRequest;
        }
    }
}
