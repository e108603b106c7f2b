/*
 * Use case that returns the repository's important-info observable unchanged, passing the executor
 * and thread on to the UseCase base.
 */
package olx.com.delorean.domain.realestateprojects.interactor;

import io.reactivex.Observable;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.UseCase;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectImportantInfoDataEntity;
import olx.com.delorean.domain.realestateprojects.repository.RealEstateProjectRepository;

/**
 * The loaded project's registrations, approvals, specifications and parameter rows.
 */
public class RealEstateProjectGetProjectImportantInfoUseCase extends UseCase<RealEstateProjectImportantInfoDataEntity, Void> {

    private final RealEstateProjectRepository repository;

    /**
     * Package-private; callers outside this package go through the matching factory's get or
     * newInstance.
     */
    RealEstateProjectGetProjectImportantInfoUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RealEstateProjectRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<RealEstateProjectImportantInfoDataEntity> buildUseCaseObservable(Void params) {
        // No id goes into this call, and the Void argument, necessarily null, is not read. The
        // rows therefore come from the project the repository currently holds.
        return repository.getRealEstateProjectImportantInfo();
    }
}
