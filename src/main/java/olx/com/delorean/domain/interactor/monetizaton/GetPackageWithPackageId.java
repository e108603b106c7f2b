/*
 * Looks up one package by its id and sends along the same category and place query that the
 * package lists use. It borrows GetSinglePackagesUseCase.Params to build that query. Because it
 * passes a null feature code, no feature_code key is ever added. The repository's observable is
 * returned unchanged.
 */
package olx.com.delorean.domain.interactor.monetizaton;

import com.google.gson.Gson;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.TrackedUseCase;
import olx.com.delorean.domain.monetization.listings.entity.Package;
import olx.com.delorean.domain.monetization.listings.entity.PackageLocationCategory;
import olx.com.delorean.domain.repository.MonetizationRepository;

/**
 * One catalog package by its id, as offered for a category and place (a package bought before,
 * bought again).
 */
public class GetPackageWithPackageId extends TrackedUseCase<Package, GetPackageWithPackageId.Params> {

    private final MonetizationRepository monetizationRepository;
    private final Gson gson;

    public GetPackageWithPackageId(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                   MonetizationRepository monetizationRepository, Gson gson) {
        super(threadExecutor, postExecutionThread);
        this.monetizationRepository = monetizationRepository;
        this.gson = gson;
    }

    @Override
    protected Observable<Package> buildUseCaseObservable(Params params) {
        // With a null category, toQuery adds no keys, so the id goes out with an empty query map.
        return monetizationRepository.getPackageWithPackageId(params.packageId,
                GetSinglePackagesUseCase.Params.with(params.category, null).toQuery(gson));
    }

    /**
     * Instances come only from with, since the constructor is private; category may be null, which
     * toQuery handles by adding no place keys.
     */
    public static final class Params {
        private final String packageId;
        private final PackageLocationCategory category;

        private Params(String packageId, PackageLocationCategory category) {
            this.packageId = packageId;
            this.category = category;
        }

        public static Params with(String packageId, PackageLocationCategory category) {
            return new Params(packageId, category);
        }
    }
}
