/*
 * Fetches a PlaceTree from the place repository: either the whole tree or the tree for a given id.
 * Params holds a single long id. forAll stores the marker value -1, and buildUseCaseObservable
 * maps that value back to the no-argument getTree.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.buyers.location.entity.PlaceTree;
import com.syletia.panamera.domain.buyers.location.repository.PlaceRepository;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

/**
 * Implementation of {@link TrackedUseCase} to retrieve {@link PlaceTree}
 */
public class PlaceTreeUseCase extends TrackedUseCase<PlaceTree, PlaceTreeUseCase.Params> {

    /**
     * Marker for a whole-tree request. It is only compared against the id and is never passed to
     * the repository.
     */
    private static final long FOR_ALL_ID_VALUE = -1;
    private final PlaceRepository repo;

    public PlaceTreeUseCase(ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread,
                            PlaceRepository repo) {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    @Override
    protected Observable<PlaceTree> buildUseCaseObservable(Params params) {
        // Because -1 is the marker, forId(-1) or new Params(-1) also reads the whole tree. For
        // example, forId(12) calls getTree(12), while forId(-1) calls getTree().
        return params.id == FOR_ALL_ID_VALUE ? repo.getTree() : repo.getTree(params.id);
    }

    public static class Params {
        private final long id;

        public Params(long id) {
            this.id = id;
        }

        public static Params forAll() {
            return new Params(FOR_ALL_ID_VALUE);
        }

        public static Params forId(long id) {
            return new Params(id);
        }
    }
}
