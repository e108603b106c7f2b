/*
 * Use case that emits the dynamic form configuration list by delegating straight to
 * DynamicFormRepository; the thread executor and post-execution thread go to the TrackedUseCase
 * superclass.
 */
package olx.com.delorean.domain.dynamicform.interactor;

import io.reactivex.Observable;

import javax.inject.Inject;

import olx.com.delorean.domain.dynamicform.entity.DynamicFormConfigurationListEntity;
import olx.com.delorean.domain.dynamicform.repository.DynamicFormRepository;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.TrackedUseCase;

public class DynamicFormGetConfigurationUseCase extends TrackedUseCase<DynamicFormConfigurationListEntity, DynamicFormGetConfigurationUseCase.Params> {

    private final DynamicFormRepository repository;

    @Inject
    public DynamicFormGetConfigurationUseCase(ThreadExecutor threadExecutor,
                                              PostExecutionThread postExecutionThread,
                                              DynamicFormRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * The params argument is never read, so every call issues the same repository request whatever
     * Params is passed.
     */
    @Override
    protected Observable<DynamicFormConfigurationListEntity> buildUseCaseObservable(Params params) {
        return repository.getDynamicFormConfiguration();
    }

    /**
     * Has no fields; it only fills the Params type argument of TrackedUseCase.
     */
    public static final class Params {
    }
}
