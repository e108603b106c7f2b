/*
 * Use case that looks up one image of the current project by forwarding the id in its Params to
 * the repository and returning that observable.
 */
package olx.com.delorean.domain.realestateprojects.interactor;

import io.reactivex.Observable;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.UseCase;
import olx.com.delorean.domain.realestateprojects.entity.ProjectImagesEntity;
import olx.com.delorean.domain.realestateprojects.repository.RealEstateProjectRepository;

/**
 * The loaded project's image with the given id.
 */
public class RealEstateProjectGetImageByIdUseCase extends UseCase<ProjectImagesEntity, RealEstateProjectGetImageByIdUseCase.Params> {

    private final RealEstateProjectRepository repository;

    RealEstateProjectGetImageByIdUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RealEstateProjectRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<ProjectImagesEntity> buildUseCaseObservable(Params params) {
        // A null imageId is passed on as is, so how the repository treats a null or unknown id
        // decides what is emitted.
        return repository.getRealEstateProjectImageById(params.imageId);
    }

    public static final class Params {
        /**
         * Boxed Integer, so a null id can be stored; final and set once by the constructor.
         */
        private final Integer imageId;

        public Params(Integer imageId) {
            this.imageId = imageId;
        }
    }
}
