/*
 * Records a place the user picked by sending it to the place repository's posting store or search
 * store, depending on Params. Params pairs the posting flag with the PlaceDescription and is built
 * only through forPosting or forSearch, so the flag and the place always travel together. The
 * result is an Observable<Void>, which can signal completion or an error but carries no items.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.buyers.location.entity.PlaceDescription;
import com.syletia.panamera.domain.buyers.location.repository.PlaceRepository;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

/**
 * Implementation of {@link TrackedUseCase} to store a selected place
 * {@link PlaceDescription} through the repository
 */
public class PlaceStoreSelectUseCase extends TrackedUseCase<Void, PlaceStoreSelectUseCase.Params> {

    private final PlaceRepository repo;

    public PlaceStoreSelectUseCase(ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread,
                                   PlaceRepository repo) {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    @Override
    protected Observable<Void> buildUseCaseObservable(Params params) {
        // The same PlaceDescription goes to either call. Nothing here checks it for null, so that
        // handling rests with the repository.
        return params.isPosting() ? repo.storePostingPlaceSelected(params.getPlaceDescription()) :
                repo.storeSearchPlaceSelected(params.getPlaceDescription());
    }

    public static class Params {
        private boolean isPosting;
        private PlaceDescription placeDescription;

        /**
         * Private, so no Params can exist without an explicit posting or search choice.
         */
        private Params(boolean isPosting, PlaceDescription placeDescription) {
            this.isPosting = isPosting;
            this.placeDescription = placeDescription;
        }

        public static Params forPosting(PlaceDescription placeDescription) {
            return new Params(true, placeDescription);
        }

        public static Params forSearch(PlaceDescription placeDescription) {
            return new Params(false, placeDescription);
        }

        public PlaceDescription getPlaceDescription() { return placeDescription; }

        public boolean isPosting() { return isPosting; }
    }
}
