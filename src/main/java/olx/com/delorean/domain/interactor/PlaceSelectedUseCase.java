/*
 * Picks which list of earlier chosen places to fetch from the place repository: posted places when
 * Params says posting, searched places otherwise. The flag is fixed when Params is created through
 * forPosting or forSearch, which are the only two ways to build one. Each call therefore reads
 * exactly one of the two repository lists.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.buyers.location.entity.PlaceDescription;
import com.syletia.panamera.domain.buyers.location.repository.PlaceRepository;

import io.reactivex.Observable;

import java.util.List;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

/**
 * Implementation of {@link TrackedUseCase} to retrieve the previously selected place
 * {@link PlaceDescription}s from repository
 */
public class PlaceSelectedUseCase extends TrackedUseCase<List<PlaceDescription>, PlaceSelectedUseCase.Params> {

    private final PlaceRepository repo;

    public PlaceSelectedUseCase(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                PlaceRepository repo) {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    @Override
    protected Observable<List<PlaceDescription>> buildUseCaseObservable(Params params) {
        // A single boolean picks the source and there is no third case, so any Params not marked
        // as posting reads search history.
        return params.isPosting() ? repo.getPreviouslyPostedPlaces() : repo.getPreviouslySearchedPlaces();
    }

    public static class Params {
        private boolean isPosting;

        private Params(boolean isPosting) {
            this.isPosting = isPosting;
        }

        public static Params forPosting() {
            return new Params(true);
        }

        public static Params forSearch() {
            return new Params(false);
        }

        public boolean isPosting() { return isPosting; }
    }
}
