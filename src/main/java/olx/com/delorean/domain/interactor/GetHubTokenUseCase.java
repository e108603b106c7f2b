/*
 * Provides the hub-token login response by returning the user-login repository's getHubToken
 * observable without change. It takes no inputs, so its Params class is empty.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.users.auth.entity.LoginResponse;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.UserLoginRepository;

public class GetHubTokenUseCase extends TrackedUseCase<LoginResponse, GetHubTokenUseCase.Params> {

    private final UserLoginRepository userLoginRepository;

    protected GetHubTokenUseCase(ThreadExecutor threadExecutor,
        PostExecutionThread postExecutionThread,
        UserLoginRepository userLoginRepository) {
        super(threadExecutor, postExecutionThread);
        this.userLoginRepository = userLoginRepository;
    }

    @Override
    protected Observable<LoginResponse> buildUseCaseObservable(Params params) {
        // The params argument is ignored, so passing null causes no failure here.
        return userLoginRepository.getHubToken();
    }

    public static class Params {

    }
}
