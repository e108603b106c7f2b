/*
 * Use case that turns a latitude and longitude into a place tree through the place repository. As
 * a side effect, it may fill in the selected market's place description from the tree's COUNTRY
 * entry. Params carries the coordinates and a fromGPS flag, which is passed through to the
 * repository. The market update runs inside the map step, so it happens for each emitted path, and
 * the path itself is always returned unchanged.
 */
package com.syletia.panamera.domain.buyers.location.usecase;

import app.market.Market;

import com.syletia.panamera.domain.buyers.location.entity.Location;
import com.syletia.panamera.domain.buyers.location.entity.PlaceDescription;
import com.syletia.panamera.domain.buyers.location.entity.PlaceTree;
import com.syletia.panamera.domain.buyers.location.repository.PlaceRepository;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;

import io.reactivex.Observable;

import java.util.Collections;

import kotlin.Lazy;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.TrackedUseCase;

public class PlacePathUseCase extends TrackedUseCase<PlaceTree, PlacePathUseCase.Params> {

    /**
     * Wrapped in kotlin Lazy, so the repository is created only on the first getValue call, when
     * the first observable is built.
     */
    private final Lazy<PlaceRepository> placeRepository;
    private final SelectedMarket selectedMarket;

    PlacePathUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                     Lazy<PlaceRepository> placeRepository, SelectedMarket selectedMarket) {
        super(threadExecutor, postExecutionThread);
        this.placeRepository = placeRepository;
        this.selectedMarket = selectedMarket;
    }

    @Override
    protected Observable<PlaceTree> buildUseCaseObservable(Params params) {
        return this.placeRepository.getValue().getPath(params.lat, params.lon, params.fromGPS)
                .map(path -> {
                    // Checked once before the loop: the market is only touched when it has no
                    // place description yet and the path has a places list.
                    if (this.selectedMarket.getMarket().getPlaceDescription() == null && path.getPlaces() != null) {
                        for (PlaceDescription placeDescription : path.getPlaces()) {
                            if ("COUNTRY".equals(placeDescription.getType())) {
                                // Copies the entry so the market gets its own object rather than
                                // the one inside the returned path.
                                PlaceDescription copyPlaceDescription = new PlaceDescription(placeDescription);
                                if (copyPlaceDescription.getLevels() == null) {
                                    // When the copy has no levels, it receives a one-element list
                                    // holding another copy of itself.
                                    copyPlaceDescription.setLevels(Collections.singletonList(new PlaceDescription(copyPlaceDescription)));
                                }
                                Market market = this.selectedMarket.getMarket();
                                market.setPlaceDescription(copyPlaceDescription);
                                // No break follows, so if the path holds two COUNTRY entries, both
                                // are written and the market keeps the second one.
                                this.selectedMarket.setMarket(market);
                            }
                        }
                    }
                    return path;

                });
    }

    public static final class Params {
        private final double lat;
        private final double lon;
        private final boolean fromGPS;

        private Params(double lat, double lon, boolean fromGPS) {
            this.lat = lat;
            this.lon = lon;
            this.fromGPS = fromGPS;
        }

        /**
         * The two forLocation overloads set fromGPS to false; the forLocationFromGPS ones set it
         * to true.
         */
        public static Params forLocation(double lat, double lon) {
            return new Params(lat, lon, false);
        }
        public static Params forLocationFromGPS(double lat, double lon) {
            return new Params(lat, lon, true);
        }

        public static Params forLocation(Location location) {
            return new Params(location.getLatitude(), location.getLongitude(), false);
        }

        public static Params forLocationFromGPS(Location location) {
            return new Params(location.getLatitude(), location.getLongitude(), true);
        }
    }
}
