/*
 * Use case that emits the builder information by forwarding to a single repository call, with no
 * mapping or filtering of its own.
 */
package olx.com.delorean.domain.realestateprojects.interactor;

import io.reactivex.Observable;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.UseCase;
import olx.com.delorean.domain.realestateprojects.entity.BuilderInformationEntity;
import olx.com.delorean.domain.realestateprojects.repository.RealEstateProjectRepository;

/**
 * The loaded project's builder.
 */
public class RealEstateProjectGetBuilderInfoUseCase extends UseCase<BuilderInformationEntity, Void> {

    private final RealEstateProjectRepository repository;

    RealEstateProjectGetBuilderInfoUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RealEstateProjectRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<BuilderInformationEntity> buildUseCaseObservable(Void params) {
        // The Void parameter can only be null and is not read. With no id passed, which builder
        // comes back depends on the repository's current project.
        return repository.getRealEstateProjectBuilderInfo();
    }
}
