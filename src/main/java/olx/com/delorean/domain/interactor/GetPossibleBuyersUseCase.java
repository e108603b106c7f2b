/*
 * Fetches the users who are possible buyers for a user id by returning the ads repository's
 * getPossibleBuyers observable for the id held in Params.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.buyers.addetails.repository.AdsRepository;
import com.syletia.panamera.domain.users.common.entity.User;

import io.reactivex.Observable;

import java.util.List;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public class GetPossibleBuyersUseCase extends TrackedUseCase<List<User>, GetPossibleBuyersUseCase.Params> {

    private final AdsRepository adsRepository;

    GetPossibleBuyersUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, AdsRepository adsRepository) {
        super(threadExecutor, postExecutionThread);
        this.adsRepository = adsRepository;
    }

    @Override
    protected Observable<List<User>> buildUseCaseObservable(Params params) {
        // Params must not be null because its userId field is read directly. The id is passed on
        // without any check.
        return adsRepository.getPossibleBuyers(params.userId);
    }

    /**
     * Final holder for one immutable user id that can be set only through the constructor.
     */
    public static final class Params {
        private final String userId;

        public Params(String userId) {
            this.userId = userId;
        }
    }
}
