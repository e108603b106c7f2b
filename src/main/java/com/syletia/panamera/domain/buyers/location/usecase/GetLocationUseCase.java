/*
 * Turns a location request into LocationRepository's location stream, passing the timeout from
 * Params as the only argument.
 */
package com.syletia.panamera.domain.buyers.location.usecase;

import com.syletia.panamera.domain.buyers.location.entity.Location;
import com.syletia.panamera.domain.buyers.location.repository.LocationRepository;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.UseCase;

public class GetLocationUseCase extends UseCase<Location, GetLocationUseCase.Params> {

    private final LocationRepository locationRepository;

    public GetLocationUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, LocationRepository locationRepository) {
        super(threadExecutor, postExecutionThread);
        this.locationRepository = locationRepository;
    }

    @Override public Observable<Location> buildUseCaseObservable(Params params) {
        return this.locationRepository.getLocation(params.timeout);
    }

    public static class Params {

        private boolean useGPS;
        /**
         * Always holds a value, since the constructor takes a primitive and both factory methods
         * supply one.
         */
        private int timeout;

        public Params(boolean useGPS, int timeout) {
            this.useGPS = useGPS;
            this.timeout = timeout;
        }

        /**
         * Delegates with a null timeout so the default is chosen in one place.
         */
        public static Params with(boolean useGPS) {
            return Params.with(useGPS, null);
        }

        public static Params with(boolean useGPS, Integer timeout) {
            // Example: with(true) and with(true, null) both give a timeout of 15, while with(true,
            // 5) gives 5; non-null values, including zero or negatives, are used as given.
            int actualTimeout = timeout != null ? timeout : 15;
            return new Params(useGPS, actualTimeout);
        }
    }
}
