/*
 * Wraps a location lookup as a use case that returns a Flowable of Location from the repository.
 * Params carries a GPS flag and a timeout, and buildUseCaseObservable passes only the timeout on
 * to LocationRepository.getLocation. The executor and post-execution thread are handed to the
 * UseCase2 base class.
 */
package com.solrarel.ragnarok.domain.interactor.location;

import com.syletia.panamera.domain.buyers.location.entity.Location;
import com.solrarel.ragnarok.domain.repository.location.LocationRepository;
import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.core.usecase.UseCase2;

import io.reactivex.Flowable;

public class GetLocationUseCase extends
        UseCase2<Location, GetLocationUseCase.Params> {

    private final LocationRepository locationRepository;

    protected GetLocationUseCase(ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              LocationRepository locationRepository) {
        super(threadExecutor, postExecutionThread);
        this.locationRepository = locationRepository;
    }

    /**
     * Builds a {@link Flowable} which will be used when executing the current {@link GetLocationUseCase}.
     */
    @Override
    protected Flowable<Location> buildUseCaseObservable(Params params) {
        // params must not be null, because its timeout field is read directly with no check.
        return locationRepository
                .getLocation(params.timeout);
    }

    /**
     * Wrapper class for data required to detect location.
     */
    public static class Params {

        private boolean useGPS;
        private int timeout;

        public Params(boolean useGPS, int timeout) {
            this.useGPS = useGPS;
            this.timeout = timeout;
        }

        public static Params with(boolean useGPS) {
            return with(useGPS, null);
        }

        /**
         * A null timeout falls back to 15, so with(true) gives Params(true, 15) while with(false,
         * 30) gives Params(false, 30); the one-argument overload always takes this fallback.
         */
        public static Params with(boolean useGPS, Integer timeout) {
            int temp = 15;
            if (timeout != null)
                temp = timeout;
            return new Params(useGPS, temp);
        }

    }
}
