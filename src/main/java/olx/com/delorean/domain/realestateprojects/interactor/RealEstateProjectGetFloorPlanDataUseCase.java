/*
 * Use case that passes the int position from its Params to the repository and returns the
 * observable it gets, adding no steps of its own.
 */
package olx.com.delorean.domain.realestateprojects.interactor;

import io.reactivex.Observable;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.UseCase;
import olx.com.delorean.domain.realestateprojects.entity.ProjectFloorPlanDataEntity;
import olx.com.delorean.domain.realestateprojects.repository.RealEstateProjectRepository;

/**
 * The loaded project's images with one unit type's floor plans.
 */
public class RealEstateProjectGetFloorPlanDataUseCase extends UseCase<ProjectFloorPlanDataEntity, RealEstateProjectGetFloorPlanDataUseCase.Params> {

    private final RealEstateProjectRepository repository;

    RealEstateProjectGetFloorPlanDataUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RealEstateProjectRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<ProjectFloorPlanDataEntity> buildUseCaseObservable(Params params) {
        // The position is not range-checked here, so the repository decides what an out-of-range
        // or negative value produces.
        return repository.getFloorPlanRelatedData(params.position);
    }

    public static final class Params {
        /**
         * A primitive int, so unlike the boxed ids in other Params it cannot be null; each Params
         * carries an explicit position.
         */
        private final int position;

        public Params(int position) {
            this.position = position;
        }
    }
}
