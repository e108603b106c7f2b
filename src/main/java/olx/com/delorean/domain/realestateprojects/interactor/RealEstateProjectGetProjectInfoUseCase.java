/*
 * Serves the loaded project's data as a use case. buildUseCaseObservable ignores its Void
 * parameter and returns the repository's project-info Observable unchanged. The constructor passes
 * the two executors on to the UseCase superclass.
 */
package olx.com.delorean.domain.realestateprojects.interactor;

import io.reactivex.Observable;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.UseCase;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectItemDataEntity;
import olx.com.delorean.domain.realestateprojects.repository.RealEstateProjectRepository;

/**
 * The loaded project itself.
 */
public class RealEstateProjectGetProjectInfoUseCase extends UseCase<RealEstateProjectItemDataEntity, Void> {

    private final RealEstateProjectRepository repository;

    /**
     * Package-private, so code outside this package reaches it through the factory in this
     * package, which supplies all three dependencies.
     */
    RealEstateProjectGetProjectInfoUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RealEstateProjectRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<RealEstateProjectItemDataEntity> buildUseCaseObservable(Void params) {
        return repository.getRealEstateProjectInfo();
    }
}
