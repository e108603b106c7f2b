/*
 * Loads one page of the project listing as a use case. The caller packs a filter and a next-page
 * URL into Params. buildUseCaseObservable passes both fields to the listing repository and returns
 * its Observable unchanged, so the repository picks the page from those two values and this class
 * checks neither.
 */
package olx.com.delorean.domain.realestateprojects.interactor;

import io.reactivex.Observable;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.UseCase;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectListingFilterParamsEntity;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectListingItemsEntity;
import olx.com.delorean.domain.realestateprojects.repository.RealEstateProjectListingRepository;

/**
 * One page of the project listing: the first for the filter, or the page behind the next-page URL.
 */
public class RealEstateProjectListingLoadDataUseCase extends UseCase<RealEstateProjectListingItemsEntity, RealEstateProjectListingLoadDataUseCase.Params> {

    private final RealEstateProjectListingRepository repository;

    RealEstateProjectListingLoadDataUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RealEstateProjectListingRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<RealEstateProjectListingItemsEntity> buildUseCaseObservable(Params params) {
        // Dereferences params, so unlike the Void use cases here it must not be run with null
        // Params.
        return repository.getRealEstateProjectListingData(params.filterParams, params.nextPageUrl);
    }

    /**
     * Immutable holder; the outer class can read its private fields because a nested class shares
     * access with its enclosing class.
     */
    public static final class Params {
        private final RealEstateProjectListingFilterParamsEntity filterParams;
        private final String nextPageUrl;

        public Params(RealEstateProjectListingFilterParamsEntity filterParams, String nextPageUrl) {
            this.filterParams = filterParams;
            this.nextPageUrl = nextPageUrl;
        }
    }
}
