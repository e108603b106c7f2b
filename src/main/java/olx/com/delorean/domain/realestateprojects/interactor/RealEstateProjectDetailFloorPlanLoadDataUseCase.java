/*
 * Use case that emits the unit types with their floor plans by handing the repository's observable
 * straight to the UseCase base through buildUseCaseObservable.
 */
package olx.com.delorean.domain.realestateprojects.interactor;

import io.reactivex.Observable;
import java.util.List;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.UseCase;
import olx.com.delorean.domain.realestateprojects.entity.UnitTypesEntity;
import olx.com.delorean.domain.realestateprojects.repository.RealEstateProjectRepository;

/**
 * The loaded project's unit types with their floor plans.
 */
public class RealEstateProjectDetailFloorPlanLoadDataUseCase extends UseCase<List<UnitTypesEntity>, RealEstateProjectDetailFloorPlanLoadDataUseCase.Params> {

    private final RealEstateProjectRepository repository;

    /**
     * Package-private, so code outside this package gets instances through the matching factory.
     */
    RealEstateProjectDetailFloorPlanLoadDataUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RealEstateProjectRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<List<UnitTypesEntity>> buildUseCaseObservable(Params params) {
        // No project id is passed, so which project's unit types arrive depends on what the
        // repository holds at the time of the call.
        return repository.getRealEstateProjectDetailFloorPlanData();
    }

    public static final class Params {

        public Params() {
        }
    }
}
