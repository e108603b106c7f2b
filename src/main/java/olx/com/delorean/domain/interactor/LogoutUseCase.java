/*
 * Logs the user out. It first clears the posting draft and then returns the user-login
 * repository's logout observable, which emits a Boolean.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.UserLoginRepository;

public class LogoutUseCase extends TrackedUseCase<Boolean, LogoutUseCase.Params> {

    private final UserLoginRepository userLoginRepository;
    private final PostingDraftRepository postingDraftRepository;

    protected LogoutUseCase(ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread,
                            UserLoginRepository userLoginRepository,
                            PostingDraftRepository postingDraftRepository) {
        super(threadExecutor, postExecutionThread);
        this.userLoginRepository = userLoginRepository;
        this.postingDraftRepository = postingDraftRepository;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(Params params) {
        // The draft is cleared as soon as this method is called, before the logout observable is
        // subscribed and no matter how the logout turns out.
        postingDraftRepository.clearPostingDraft();
        // The returned observable is exactly the repository's logout stream. The params argument
        // is never read.
        return userLoginRepository.logout();
    }

    public static class Params {

    }
}
