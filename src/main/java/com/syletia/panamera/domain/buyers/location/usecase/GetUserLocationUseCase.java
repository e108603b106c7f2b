/*
 * Produces the user's location as a stream of UserLocation values that starts from a cached value
 * and can then be refined from GPS. buildUseCaseObservable installs a global RxJava error handler.
 * It then seeds a BehaviorSubject from the session's last user location, or rebuilds that location
 * from the last raw location and place tree. With permission it runs GetLocationUseCase with a
 * LocationObserver, which decides for each fix whether to resolve a place tree through
 * PlacePathUseCase. Without permission and without a cached value, it resolves a default location
 * instead. PlaceTreeObserver turns each tree into a UserLocation, saves it in the session
 * repositories and emits it.
 */
package com.syletia.panamera.domain.buyers.location.usecase;

import com.syletia.panamera.domain.buyers.location.entity.Location;
import com.syletia.panamera.domain.buyers.location.entity.PlaceDescription;
import com.syletia.panamera.domain.buyers.location.entity.PlaceTree;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;
import com.syletia.panamera.domain.buyers.location.entity.WholeCountryItem;
import com.syletia.panamera.domain.buyers.location.repository.PlaceRepository;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.service.repository.LogService;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeoutException;

import olx.com.delorean.domain.entity.exception.PanameraApiException;
import olx.com.delorean.domain.entity.exception.UnknownApiException;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.UseCase;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.repository.UserSessionRepository;

public class GetUserLocationUseCase extends UseCase<UserLocation, GetUserLocationUseCase.Params> {

    /**
     * Compared against Location.getDistance with a strict greater-than, so a fix exactly 1 away
     * from the previous one does not trigger a new place lookup.
     */
    private static final int DISTANCE_THRESHOLD = 1;

    private final GetLocationUseCase getLocationUseCase;
    /**
     * This field and placeRepository are read directly by the nested observers through the owning
     * instance, so all of them work on the same session state.
     */
    private final UserSessionRepository userSessionRepository;
    private final PlaceRepository placeRepository;
    private final PlacePathUseCase placePathUseCase;
    private final SelectedMarket selectedMarket;
    private final LogService logService;

    /**
     * Inputs for one build. hasLocationPermissions chooses between a GPS lookup and the cached or
     * default path. isNearMe selects distance filtering and is stored on emitted values. A null
     * gpsTimeout leaves GetLocationUseCase to apply its default of 15.
     */
    public static class Params {

        private final boolean isNearMe;
        private final boolean hasLocationPermissions;
        private final Integer gpsTimeout;

        public Params(boolean hasLocationPermissions, boolean isNearMe, Integer gpsTimeout) {
            this.hasLocationPermissions = hasLocationPermissions;
            this.isNearMe = isNearMe;
            this.gpsTimeout = gpsTimeout;
        }
    }

    public GetUserLocationUseCase(ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread,
                                  UserSessionRepository userSessionRepository,
                                  PlaceRepository placeRepository,
                                  PlacePathUseCase placePathUseCase,
                                  GetLocationUseCase getLocationUseCase,
                                  SelectedMarket selectedMarket,
                                  LogService logService) {
        super(threadExecutor, postExecutionThread);
        this.getLocationUseCase = getLocationUseCase;
        this.userSessionRepository = userSessionRepository;
        this.placeRepository = placeRepository;
        this.placePathUseCase = placePathUseCase;
        this.selectedMarket = selectedMarket;
        this.logService = logService;
    }

    // Timeouts, API and network errors are only logged; any other error is also passed
    // to the current thread's uncaught exception handler.
    private void setupErrorHandling() {
        // RxJavaPlugins.setErrorHandler replaces a single global handler, so this lambda receives
        // undeliverable Rx errors from the whole process, not only from this use case, and each
        // build installs it again.
        RxJavaPlugins.setErrorHandler(throwable -> {
            // Only the cause is checked for the API, network and unknown-API types. The timeout
            // case also requires the outer throwable to be an UndeliverableException.
            if ((throwable instanceof UndeliverableException && throwable.getCause() instanceof TimeoutException)
                    || throwable.getCause() instanceof PanameraApiException
                    || throwable.getCause() instanceof IOException
                    || throwable.getCause() instanceof UnknownApiException) {
                logService.logException(throwable);
                // A failure while logging the cause is swallowed so it cannot escape the handler;
                // the outer throwable has already been logged.
                try {
                    if (throwable.getCause() != null) {
                        logService.logException(throwable.getCause());
                    }
                } catch (Throwable ignored) {
                }
            } else {
                logService.logException(throwable);
                try {
                    if (throwable.getCause() != null) {
                        logService.logException(throwable.getCause());
                    }
                } catch (Throwable ignored) {
                }
                throwable.printStackTrace();
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread,
                        throwable);
            }
        });
    }

    @Override
    protected Observable<UserLocation> buildUseCaseObservable(Params params) {
        // Installed before anything below starts, so undeliverable errors from the lookups
        // launched in this build already reach it.
        setupErrorHandling();
        boolean hasLastLocation;

        // A BehaviorSubject replays its latest value, so a subscriber that attaches after the
        // cached value is pushed below still receives that value first.
        BehaviorSubject<UserLocation> userLocationPS = BehaviorSubject.create();
        UserLocation lastUserLocation = userSessionRepository.getLastUserLocation();

        // A cached UserLocation without a place description counts as missing, and one is rebuilt
        // from the raw location and place tree.
        if (lastUserLocation == null || lastUserLocation.getPlaceDescription() == null) {
            Location lastLocation = userSessionRepository.getLastLocation();
            PlaceTree lastPlaceTree = userSessionRepository.getPlaceTree();
            // The stored place tree is cleared once read, so a later build that reaches this
            // branch finds null unless another tree was saved in the meantime.
            userSessionRepository.saveUserPlaceTree(null);
            // Example: a last location with a tree of three places counts as cached and uses the
            // tree's first place; a null or empty place list, or no last location, does not count.
            hasLastLocation =
                    lastLocation != null && lastPlaceTree != null && lastPlaceTree.getPlaces() != null
                            && !lastPlaceTree.getPlaces().isEmpty();
            if (hasLastLocation) {
                UserLocation userLocation =
                        new UserLocation(lastLocation, lastPlaceTree.getFirst(),
                                params.hasLocationPermissions);
                userSessionRepository.setLastUserLocation(userLocation);
                userLocationPS.onNext(userLocation);
            }
        } else {
            // Emitted at once and counted as recent, which makes LocationObserver.onError forward
            // errors instead of falling back.
            userLocationPS.onNext(lastUserLocation);
            hasLastLocation = true;
        }
        // With permission, GPS runs even after a cached value was emitted, and each accepted fix
        // emits a newer value after it.
        if (params.hasLocationPermissions) {
            // The observer captures hasLastLocation at this point; later changes to the session do
            // not alter its error fallback.
            getLocationUseCase.execute(
                    new LocationObserver(userLocationPS, hasLastLocation, params.isNearMe, placePathUseCase,
                            this), GetLocationUseCase.Params.with(true, params.gpsTimeout));
        } else if (!hasLastLocation) {
            // Reached only with neither permission nor a cached value; without permission but with
            // a cached value, that cached value is the only emission. The fallback is 0.0, 0.0
            // unless a market is available, whose default location replaces it.
            Location defaultLocation = new Location(0.0, 0.0);
            if (selectedMarket.isAvailable()) {
                defaultLocation = selectedMarket.getMarket().getDefaultLocation();
            }
            // Passing false for permissions makes PlaceTreeObserver take the tree's last place and
            // skip the posting and GPS storage.
            placePathUseCase.execute(
                    new PlaceTreeObserver(userLocationPS, defaultLocation, false, false, this),
                    PlacePathUseCase.Params.forLocation(defaultLocation));
        }

        // Nothing in this class completes the subject, so subscribers get values as the observers
        // push them and may also get an error.
        return userLocationPS;
    }

    /**
     * Receives GPS fixes; each fix that passes mustUpdateLocation starts a place lookup, whose
     * tree PlaceTreeObserver turns into the next emitted value. hasRecentLocation records whether
     * this build already emitted a cached value.
     */
    static class LocationObserver extends UseCaseObserver<Location> {

        private BehaviorSubject<UserLocation> userLocationSubject;
        private boolean hasRecentLocation;
        private boolean isNearMe;
        private PlacePathUseCase placePathUseCase;
        private GetUserLocationUseCase userLocationUseCase;

        public LocationObserver(BehaviorSubject<UserLocation> userLocationSubject,
                                boolean hasRecentLocation, boolean isNearMe,
                                PlacePathUseCase placePathUseCase,
                                GetUserLocationUseCase userLocationUseCase) {
            this.userLocationSubject = userLocationSubject;
            this.hasRecentLocation = hasRecentLocation;
            this.isNearMe = isNearMe;
            this.placePathUseCase = placePathUseCase;
            this.userLocationUseCase = userLocationUseCase;
        }

        /**
         * Not near-me always updates. Near-me updates when the saved location was not near-me, or
         * when there is no saved location and the stored places are null, empty or a single
         * whole-country entry. Otherwise it updates when there is no previous location, or only
         * past DISTANCE_THRESHOLD from it.
         */
        private boolean mustUpdateLocation(Location location, boolean isNearMe) {
            boolean result = false;
            if (isNearMe) {
                UserLocation lastUserLocation =
                        userLocationUseCase.userSessionRepository.getLastUserLocation();
                if (lastUserLocation != null) {
                    if (lastUserLocation.isNearMe()) {
                        // Example: a previous near-me location 0.5 from the fix gives false, and
                        // one 2 away gives true.
                        result = lastUserLocation.getLocation().getDistance(location) > DISTANCE_THRESHOLD;
                    } else {
                        result = true;
                    }
                }  else {
                    List<PlaceDescription> lastPlaces = userLocationUseCase.placeRepository.getPlaces();
                    if (lastPlaces == null) {
                        result = true;
                    } else if (lastPlaces.isEmpty()) {
                        result = true;
                    } else if (lastPlaces.size() == 1 && WholeCountryItem.COUNTRY_TYPE.equals(
                            lastPlaces.get(0).getType())) {
                        result = true;
                    } else {
                        Location lastLocation =
                                userLocationUseCase.userSessionRepository.getLastLocation();
                        result = lastLocation == null
                                || lastLocation.getDistance(location) > DISTANCE_THRESHOLD;
                    }
                }
            } else {
                result = true;
            }
            return result;
        }

        @Override
        public void onError(Throwable throwable) {
            // Without a cached location, falls back to resolving the last raw location. With one,
            // or without a last raw location, the error is forwarded unless this use case is
            // disposed.
            Location lastLocation = hasRecentLocation ? null
                    : userLocationUseCase.userSessionRepository.getLastLocation();
            if (lastLocation != null) {
                placePathUseCase.execute(
                        new PlaceTreeObserver(userLocationSubject, lastLocation, false, false,
                                userLocationUseCase), PlacePathUseCase.Params.forLocation(lastLocation));
            } else if (!userLocationUseCase.isDisposed()) {
                userLocationSubject.onError(throwable);
            }
        }

        @Override
        public void onNext(Location location) {
            if (mustUpdateLocation(location, isNearMe)) {
                placePathUseCase.dispose();
                // Permissions are passed as true, so the tree's first place is used and the result
                // is also saved as the last GPS location.
                placePathUseCase.execute(new PlaceTreeObserver(userLocationSubject, location,
                                true, isNearMe, userLocationUseCase),
                        PlacePathUseCase.Params.forLocationFromGPS(location));
            }
        }
    }

    /**
     * Turns one resolved place tree into a UserLocation for its fixed location, saves it in the
     * session and emits it; GPS fixes, the last raw location and the default location all pass
     * through here.
     */
    static class PlaceTreeObserver extends UseCaseObserver<PlaceTree> {

        private BehaviorSubject<UserLocation> userLocationSubject;
        private Location location;
        private boolean hasLocationPermissions;
        private boolean isNearMe;
        private GetUserLocationUseCase userLocationUseCase;
        private UserSessionRepository userSessionRepository;
        private PlaceRepository placeRepository;

        public PlaceTreeObserver(BehaviorSubject<UserLocation> userLocationSubject, Location location,
                                 boolean hasLocationPermissions, boolean isNearMe,
                                 GetUserLocationUseCase userLocationUseCase) {
            this.userLocationSubject = userLocationSubject;
            this.location = location;
            this.hasLocationPermissions = hasLocationPermissions;
            this.isNearMe = isNearMe;
            this.userLocationUseCase = userLocationUseCase;
            this.userSessionRepository = userLocationUseCase.userSessionRepository;
            this.placeRepository = userLocationUseCase.placeRepository;
        }

        @Override
        public void onError(Throwable throwable) {
            // Once the owning use case is disposed, errors are dropped, so the subject receives no
            // error.
            if (!userLocationUseCase.isDisposed()) {
                userLocationSubject.onError(throwable);
            }
        }

        @Override
        public void onNext(PlaceTree placeTree) {
            // With permission the first place is chosen, otherwise the last: for places [A, B, C]
            // that is A or C.
            PlaceDescription placeDescription = hasLocationPermissions?
                    placeTree.getFirst() :
                    placeTree.getPlaces().get(placeTree.getPlaces().size() -1);
            UserLocation userLocation =
                    new UserLocation(location, placeDescription, hasLocationPermissions);
            // Only the first permitted result fills an empty posting location; later ones leave an
            // existing one unchanged.
            if (hasLocationPermissions && userSessionRepository.getPostingLocation() == null) {
                userSessionRepository.setPostingLocation(userLocation);
                placeRepository.storePostingPlaceSelected(placeDescription);
            }
            // The flag is stored with the last user location, which mustUpdateLocation reads on
            // the next fix to choose between distance filtering and always updating.
            userLocation.setNearMe(isNearMe);
            // Every result becomes the last user location; permitted ones also become the last GPS
            // location, and permitted near-me ones also become the current location.
            userSessionRepository.setLastUserLocation(userLocation);
            if (hasLocationPermissions) {
                userSessionRepository.setLastGPSLocation(userLocation);
            }
            if (hasLocationPermissions && isNearMe) {
                userSessionRepository.setLastCurrentLocation(userLocation);
            }

            // Emitted after all saves, so a subscriber that reads the session when it gets this
            // value finds the value already stored.
            userLocationSubject.onNext(userLocation);
        }
    }
}
