/*
 * Use case that emits the project's disclaimer as a plain String, taken directly from the
 * repository observable.
 */
package olx.com.delorean.domain.realestateprojects.interactor;

import io.reactivex.Observable;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.UseCase;
import olx.com.delorean.domain.realestateprojects.repository.RealEstateProjectRepository;

/**
 * The loaded project's disclaimer text.
 */
public class RealEstateProjectGetDisclaimerInfoUseCase extends UseCase<String, Void> {

    private final RealEstateProjectRepository repository;

    RealEstateProjectGetDisclaimerInfoUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RealEstateProjectRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<String> buildUseCaseObservable(Void params) {
        // The argument, always null for Void, is not read. No id is sent, so the text follows the
        // project the repository currently holds.
        return repository.getRealEstateProjectDisclaimerInfo();
    }
}
