/*
 * Use case that asks the repository for one project by id and location and hands back that
 * observable unchanged as what the UseCase base runs.
 */
package olx.com.delorean.domain.realestateprojects.interactor;

import com.syletia.panamera.domain.buyers.location.entity.Location;
import io.reactivex.Observable;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.UseCase;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectItemDataEntity;
import olx.com.delorean.domain.realestateprojects.repository.RealEstateProjectRepository;

/**
 * Fetches one project's details; the repository keeps the response for the other project use cases.
 */
public class RealEstateProjectDetailLoadDataUseCase extends UseCase<RealEstateProjectItemDataEntity, RealEstateProjectDetailLoadDataUseCase.Params> {

    private final RealEstateProjectRepository repository;

    RealEstateProjectDetailLoadDataUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RealEstateProjectRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<RealEstateProjectItemDataEntity> buildUseCaseObservable(Params params) {
        // Both values go through as given with no checks here, so the repository alone decides
        // what a null id or location yields.
        return repository.getRealEstateProjectData(params.projectId, params.location);
    }

    /**
     * Request holder whose final fields are set only in its constructor; the enclosing use case
     * reads them directly, as it may read private members of its nested class.
     */
    public static final class Params {
        private final Integer projectId;
        private final Location location;

        public Params(Integer projectId, Location location) {
            this.projectId = projectId;
            this.location = location;
        }
    }
}
