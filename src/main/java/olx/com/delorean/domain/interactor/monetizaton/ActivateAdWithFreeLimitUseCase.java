/*
 * Requests activation of an ad under the free limit and emits the FreeLimitStatus that the
 * monetization repository returns. A caller builds Params.with(adId). buildUseCaseObservable then
 * passes only that id to MonetizationRepository.activateAdWithFreeLimit. Threading comes from the
 * executor and post-execution thread handed to TrackedUseCase.
 */
package olx.com.delorean.domain.interactor.monetizaton;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.TrackedUseCase;
import olx.com.delorean.domain.monetization.listings.entity.FreeLimitStatus;
import olx.com.delorean.domain.repository.MonetizationRepository;

public class ActivateAdWithFreeLimitUseCase extends TrackedUseCase<FreeLimitStatus, ActivateAdWithFreeLimitUseCase.Params> {

    private final MonetizationRepository monetizationRepository;

    /**
     * Package-private, so code outside this package gets instances through
     * ActivateAdWithFreeLimitUseCase_Factory, which sits in the same package.
     */
    ActivateAdWithFreeLimitUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, MonetizationRepository monetizationRepository) {
        super(threadExecutor, postExecutionThread);
        this.monetizationRepository = monetizationRepository;
    }

    @Override
    protected Observable<FreeLimitStatus> buildUseCaseObservable(Params params) {
        return monetizationRepository.activateAdWithFreeLimit(params.adId);
    }

    public static final class Params {

        private final String adId;

        /**
         * The private constructor leaves with(adId) as the only way to build Params; the id goes
         * to the repository as given, with no check.
         */
        private Params(String adId) {
            this.adId = adId;
        }

        public static Params with(String adId) {
            return new Params(adId);
        }
    }
}
