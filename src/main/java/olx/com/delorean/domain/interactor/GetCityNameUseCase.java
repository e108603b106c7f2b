/*
 * Resolves a city name for a latitude/longitude pair, choosing between two repository lookups by a
 * flag carried in Params.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.buyers.location.repository.GetCityRepository;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

/**
 * Use case used to retrieve the city name for a specific location
 */
public class GetCityNameUseCase extends UseCase<String,GetCityNameUseCase.Params> {

    private final GetCityRepository repository;

    /**
     * Package-private, so instances come from code in this package.
     */
    GetCityNameUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, GetCityRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<String> buildUseCaseObservable(Params params) {
        // hasSphere selects the source: forLocation(true, lat, lon) goes to getCityNameBySphere,
        // and forLocation(false, lat, lon) goes to getCityNameByGeocode. Both receive lat first,
        // then lon.
        return params.hasSphere ? repository.getCityNameBySphere(params.lat, params.lon)
                : repository.getCityNameByGeocode(params.lat, params.lon);
    }

    public static final class Params {

        private final boolean hasSphere;
        private final double lat;
        private final double lon;

        public static Params forLocation(boolean hasSphere, double lat, double lon) {
            return new Params(hasSphere, lat, lon);
        }

        /**
         * Private, so Params can only be built through forLocation.
         */
        private Params(boolean hasSphere, double lat, double lon) {
            this.hasSphere = hasSphere;
            this.lat = lat;
            this.lon = lon;
        }

    }

}
