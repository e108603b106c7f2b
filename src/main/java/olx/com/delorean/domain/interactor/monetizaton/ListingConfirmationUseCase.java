/*
 * Runs a package-consumption request through the monetization repository as a tracked use case
 * whose result is a PackageConsumptionResponse. Callers wrap the request in Params, directly or
 * through Params.with. The overridden buildUseCaseObservable hands that request straight to
 * consumePackage and returns the repository's observable unchanged.
 */
package olx.com.delorean.domain.interactor.monetizaton;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.TrackedUseCase;
import olx.com.delorean.domain.monetization.listings.entity.PackageConsumptionRequest;
import olx.com.delorean.domain.monetization.listings.entity.PackageConsumptionResponse;
import olx.com.delorean.domain.repository.MonetizationRepository;

public class ListingConfirmationUseCase extends TrackedUseCase<PackageConsumptionResponse, ListingConfirmationUseCase.Params> {

    private final MonetizationRepository mAdConsumptionRepository;

    protected ListingConfirmationUseCase(final ThreadExecutor threadExecutor,
                                         final PostExecutionThread postExecutionThread,
                                         MonetizationRepository adConsumptionRepository) {
        super(threadExecutor, postExecutionThread);
        mAdConsumptionRepository = adConsumptionRepository;
    }

    @Override
    protected Observable<PackageConsumptionResponse> buildUseCaseObservable(Params params) {
        // Reads the nested class's private field directly, which the enclosing class is allowed to
        // do; a null params object fails here with a NullPointerException.
        return mAdConsumptionRepository.consumePackage(params.adConsumptionPackageRequest);
    }

    public static final class Params {

        private final PackageConsumptionRequest adConsumptionPackageRequest;

        public Params(PackageConsumptionRequest adConsumptionPackageRequest) {
            this.adConsumptionPackageRequest = adConsumptionPackageRequest;
        }

        /**
         * Gives the same result as the public constructor; the request is held as given, with no
         * null check.
         */
        public static Params with(PackageConsumptionRequest adConsumptionCreationRequest) {
            return new Params(adConsumptionCreationRequest);
        }

        public PackageConsumptionRequest getRequest() {
            return adConsumptionPackageRequest;
        }
    }
}
