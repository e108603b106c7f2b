/*
 * Use case that returns the repository's amenities observable as is; the executor and thread given
 * to the constructor go straight to the UseCase base.
 */
package olx.com.delorean.domain.realestateprojects.interactor;

import io.reactivex.Observable;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.UseCase;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectAmenitiesDataEntity;
import olx.com.delorean.domain.realestateprojects.repository.RealEstateProjectRepository;

/**
 * The loaded project's amenities, split by kind.
 */
public class RealEstateProjectGetAmenitiesUseCase extends UseCase<RealEstateProjectAmenitiesDataEntity, Void> {

    private final RealEstateProjectRepository repository;

    RealEstateProjectGetAmenitiesUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RealEstateProjectRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<RealEstateProjectAmenitiesDataEntity> buildUseCaseObservable(Void params) {
        // Void leaves null as the only possible argument, and it is never read. No project id is
        // passed, so the result rests on what the repository holds.
        return repository.getRealEstateProjectAmenitiesData();
    }
}
