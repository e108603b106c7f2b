/*
 * Requests consumption-package information from the monetization repository as a tracked use case
 * that emits a BaseMonetizationListingResponse wrapping ConsumptionPackages. A
 * ConsumptionPackagesRequest is wrapped in Params. The overridden buildUseCaseObservable passes it
 * to getAdConsumptionInformation and returns that observable as is.
 */
package olx.com.delorean.domain.interactor.monetizaton;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.TrackedUseCase;
import olx.com.delorean.domain.monetization.listings.entity.BaseMonetizationListingResponse;
import olx.com.delorean.domain.monetization.listings.entity.ConsumptionPackages;
import olx.com.delorean.domain.monetization.listings.entity.ConsumptionPackagesRequest;
import olx.com.delorean.domain.repository.MonetizationRepository;

public class ListingPackagesUseCase extends  TrackedUseCase<BaseMonetizationListingResponse<ConsumptionPackages>,ListingPackagesUseCase.Params> {

    private final MonetizationRepository mAdConsumptionRepository;

    /**
     * Protected, so code outside this package builds it only through a subclass or the
     * same-package factory; the repository is stored for every later build.
     */
    protected ListingPackagesUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, MonetizationRepository adConsumptionRepository) {
        super(threadExecutor, postExecutionThread);
        mAdConsumptionRepository = adConsumptionRepository;
    }

    @Override
    protected Observable<BaseMonetizationListingResponse<ConsumptionPackages>> buildUseCaseObservable(Params params) {
        // A null params fails here with a NullPointerException; a null request inside it is passed
        // on to the repository unchecked.
        return mAdConsumptionRepository.getAdConsumptionInformation(params.consumptionPackagesRequest);
    }

    public static final class Params {

        private final ConsumptionPackagesRequest consumptionPackagesRequest;

        public Params(ConsumptionPackagesRequest consumptionPackagesRequest) {
            this.consumptionPackagesRequest = consumptionPackagesRequest;
        }

        public static Params with(ConsumptionPackagesRequest consumptionPackagesRequest) {
            return new Params(consumptionPackagesRequest);
        }

        public ConsumptionPackagesRequest getRequest() {
            return consumptionPackagesRequest;
        }
    }
}
