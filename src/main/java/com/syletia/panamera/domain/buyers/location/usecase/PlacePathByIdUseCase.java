/*
 * Use case that loads the place tree for one numeric place id by delegating to the place
 * repository, with the id wrapped in a Params object built through forId.
 */
package com.syletia.panamera.domain.buyers.location.usecase;

import com.syletia.panamera.domain.buyers.location.entity.PlaceTree;
import com.syletia.panamera.domain.buyers.location.repository.PlaceRepository;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.TrackedUseCase;

public class PlacePathByIdUseCase extends TrackedUseCase<PlaceTree, PlacePathByIdUseCase.Params> {

    private final PlaceRepository placeRepository;

    /**
     * Package-private, so instances come from code in this package, such as its factory.
     */
    PlacePathByIdUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                         PlaceRepository placeRepository) {
        super(threadExecutor, postExecutionThread);
        this.placeRepository = placeRepository;
    }

    @Override
    protected Observable<PlaceTree> buildUseCaseObservable(Params params) {
        // Returns the repository's observable as it is, with no mapping or caching here.
        return this.placeRepository.getPath(params.id);
    }

    public static final class Params {
        private final long id;

        private Params(long id) {
            this.id = id;
        }

        /**
         * Only way to build Params, since the constructor is private.
         */
        public static Params forId(long id) {
            return new Params(id);
        }

    }
}
