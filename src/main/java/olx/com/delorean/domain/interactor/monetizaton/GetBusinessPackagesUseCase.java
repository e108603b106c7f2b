/*
 * Fetches listing packs with exactly the query building of the single-package use case. It reuses
 * GetSinglePackagesUseCase.Params and its toQuery, and it calls the same getListingPacks
 * repository method. As a result, the same category and feature code send the same query here as
 * there.
 */
package olx.com.delorean.domain.interactor.monetizaton;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.List;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.TrackedUseCase;
import olx.com.delorean.domain.monetization.listings.entity.Package;
import olx.com.delorean.domain.monetization.listings.entity.PackageLocationCategory;
import olx.com.delorean.domain.monetization.listings.utils.MonetizationFeatureCodes;
import olx.com.delorean.domain.repository.MonetizationRepository;

/**
 * The packages a business can buy several of at once for a category and place, asked from the
 * catalog as the single packages are.
 */
public class GetBusinessPackagesUseCase extends TrackedUseCase<List<Package>, GetSinglePackagesUseCase.Params> {

    private final MonetizationRepository monetizationRepository;
    private final Gson gson;

    public GetBusinessPackagesUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                      MonetizationRepository monetizationRepository, Gson gson) {
        super(threadExecutor, postExecutionThread);
        this.monetizationRepository = monetizationRepository;
        this.gson = gson;
    }

    @Override
    protected Observable<List<Package>> buildUseCaseObservable(GetSinglePackagesUseCase.Params params) {
        // toQuery is package-private in the other use case; it is reachable here only because both
        // classes share this package.
        return monetizationRepository.getListingPacks(params.toQuery(gson));
    }

    /**
     * A static helper that lets callers build params without naming the other class; it only
     * forwards to Params.with with the same two arguments.
     */
    public static GetSinglePackagesUseCase.Params params(PackageLocationCategory category,
                                                         MonetizationFeatureCodes featureCode) {
        return GetSinglePackagesUseCase.Params.with(category, featureCode);
    }
}
