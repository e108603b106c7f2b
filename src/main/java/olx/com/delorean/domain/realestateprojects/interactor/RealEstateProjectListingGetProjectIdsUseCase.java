/*
 * Fetches the project ids held by the listing repository as a use case. buildUseCaseObservable
 * ignores its Void parameter and returns the repository's Observable as is, and each emission is a
 * List of Integer.
 */
package olx.com.delorean.domain.realestateprojects.interactor;

import io.reactivex.Observable;
import java.util.List;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.UseCase;
import olx.com.delorean.domain.realestateprojects.repository.RealEstateProjectListingRepository;

/**
 * The ids of the projects in the last listing page.
 */
public class RealEstateProjectListingGetProjectIdsUseCase extends UseCase<List<Integer>, Void> {

    private final RealEstateProjectListingRepository repository;

    /**
     * Package-private; code outside this package gets it through the factory, which supplies the
     * executors and the repository.
     */
    RealEstateProjectListingGetProjectIdsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RealEstateProjectListingRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<List<Integer>> buildUseCaseObservable(Void params) {
        return repository.getRealEstateProjectListingIds();
    }
}
