/*
 * Produces the user's current location as a UserLocation by chaining two other use cases: a GPS
 * lookup, and a place-path lookup that turns coordinates into a PlaceTree. buildUseCaseObservable
 * starts the GPS lookup and returns a BehaviorSubject at once. The GPS observer then starts the
 * place-path lookup, and the place-tree observer records the result in the user session and pushes
 * it into the subject. When the GPS lookup fails, the last saved location is resolved instead and
 * marked as having no location permission.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.buyers.location.entity.Location;
import com.syletia.panamera.domain.buyers.location.entity.PlaceDescription;
import com.syletia.panamera.domain.buyers.location.entity.PlaceTree;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;
import com.syletia.panamera.domain.buyers.location.repository.PlaceRepository;
import com.syletia.panamera.domain.buyers.location.usecase.GetLocationUseCase;
import com.syletia.panamera.domain.buyers.location.usecase.PlacePathUseCase;
import com.syletia.panamera.domain.common.service.repository.LogService;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.UserSessionRepository;

public class GetCurrentUserLocationUseCase extends UseCase<UserLocation, GetCurrentUserLocationUseCase.Params> {

    private final GetLocationUseCase getLocationUseCase;
    private final UserSessionRepository userSessionRepository;
    private final PlaceRepository placeRepository;
    private final PlacePathUseCase placePathUseCase;
    private final LogService logService;

    protected GetCurrentUserLocationUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                            UserSessionRepository userSessionRepository,
                                            PlaceRepository placeRepository,
                                            PlacePathUseCase placePathUseCase,
                                            GetLocationUseCase getLocationUseCase,
                                            LogService logService) {
        super(threadExecutor, postExecutionThread);
        this.getLocationUseCase = getLocationUseCase;
        this.userSessionRepository = userSessionRepository;
        this.placeRepository = placeRepository;
        this.placePathUseCase = placePathUseCase;
        this.logService = logService;
    }

    @Override
    protected Observable<UserLocation> buildUseCaseObservable(Params params) {
        // A BehaviorSubject keeps the latest value, so a subscriber that arrives after the
        // asynchronous lookups have already emitted still receives that UserLocation.
        final BehaviorSubject<UserLocation> userLocationSubject = BehaviorSubject.create();
        getLocationUseCase.execute(getLocationObserver(userLocationSubject, params.isNearMe), GetLocationUseCase.Params.with(params.hasLocationPermissions, params.gpsTimeout));
        return userLocationSubject;
    }

    private UseCaseObserver<Location> getLocationObserver(final BehaviorSubject<UserLocation> userLocationSubject, boolean isNearMe) {
        return new UseCaseObserver<Location>() {
            @Override
            public void onError(Throwable e) {
                // something failed getting the gps location,
                // let's try use the last location saved
                final Location location = userSessionRepository.getLastLocation();
                // Fallback path: both flags are passed as false, so the result is treated as
                // non-GPS and never becomes the posting, GPS or current location.
                placePathUseCase.execute(getPlaceTreeObserver(userLocationSubject, location, false, false), PlacePathUseCase.Params.forLocation(location));
            }

            @Override
            public void onNext(Location location) {
                // Disposes any place-path lookup still running before starting a new one, so each
                // GPS fix replaces the earlier resolution instead of racing it.
                placePathUseCase.dispose();
                placePathUseCase.execute(getPlaceTreeObserver(userLocationSubject, location, true, isNearMe), PlacePathUseCase.Params.forLocationFromGPS(location));
            }
        };
    }

    private UseCaseObserver<PlaceTree> getPlaceTreeObserver(final BehaviorSubject<UserLocation> userLocationSubject, final Location location, final boolean hasLocationPermissions, final boolean isNearMe) {
        return new UseCaseObserver<PlaceTree>() {
            @Override
            public void onNext(PlaceTree placeTree) {
                // GPS results use the first entry of the tree. The fallback uses the last element
                // of getPlaces(), so that list must not be empty on this path.
                final PlaceDescription descriptionPlaceTree = hasLocationPermissions ? placeTree.getFirst() : placeTree.getPlaces().get(placeTree.getPlaces().size() - 1);
                UserLocation userLocation = new UserLocation(location, descriptionPlaceTree, hasLocationPermissions);
                // The posting location is filled only once, from the first GPS result that arrives
                // while none is stored; later fixes leave it as it is.
                if (hasLocationPermissions && userSessionRepository.getPostingLocation() == null) {
                    userSessionRepository.setPostingLocation(userLocation);
                    placeRepository.storePostingPlaceSelected(descriptionPlaceTree);
                }
                userLocation.setNearMe(isNearMe);
                // The last user location is updated on every result, GPS or fallback. The GPS slot
                // below also requires permission, and the current-location slot requires both
                // permission and isNearMe.
                userSessionRepository.setLastUserLocation(userLocation);

                if (hasLocationPermissions) {
                    userSessionRepository.setLastGPSLocation(userLocation);
                }

                if (hasLocationPermissions && isNearMe) {
                    userSessionRepository.setLastCurrentLocation(userLocation);
                }

                userLocationSubject.onNext(userLocation);
            }

            @Override
            public void onError(Throwable e) {
                // Errors are forwarded to the subject only while this use case is not disposed.
                if (!GetCurrentUserLocationUseCase.this.isDisposed()) {
                    userLocationSubject.onError(e);
                }
            }

        };
    }

    public static class Params {
        private final boolean hasLocationPermissions;
        private final boolean isNearMe;
        /**
         * Boxed Integer, passed unchanged to GetLocationUseCase.Params.with, so null can reach
         * that call.
         */
        private final Integer gpsTimeout;

        public Params(boolean hasLocationPermissions, boolean isNearMe, Integer gpsTimeout) {
            this.hasLocationPermissions = hasLocationPermissions;
            this.isNearMe = isNearMe;
            this.gpsTimeout = gpsTimeout;
        }
    }

}
