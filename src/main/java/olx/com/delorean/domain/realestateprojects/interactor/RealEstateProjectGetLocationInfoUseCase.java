/*
 * Use case that emits the project location by returning the repository's observable without
 * change.
 */
package olx.com.delorean.domain.realestateprojects.interactor;

import io.reactivex.Observable;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.UseCase;
import olx.com.delorean.domain.realestateprojects.entity.LocationEntity;
import olx.com.delorean.domain.realestateprojects.repository.RealEstateProjectRepository;

/**
 * The loaded project's location.
 */
public class RealEstateProjectGetLocationInfoUseCase extends UseCase<LocationEntity, Void> {

    /**
     * The only state this use case keeps.
     */
    private final RealEstateProjectRepository repository;

    RealEstateProjectGetLocationInfoUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RealEstateProjectRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<LocationEntity> buildUseCaseObservable(Void params) {
        // Void permits only null, and the value is ignored. The location returned belongs to
        // whatever project the repository holds at the time of the call.
        return repository.getRealEstateProjectLocationInfo();
    }
}
