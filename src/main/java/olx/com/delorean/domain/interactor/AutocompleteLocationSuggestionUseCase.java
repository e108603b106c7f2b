/*
 * Looks up locations from SearchService in five ways: nearby by coordinates, by location id, by
 * typed search term, popular locations under a parent, and recent search locations under a parent.
 * A Params carries a Type plus only the fields that Type needs. buildUseCaseObservable switches on
 * the Type to pick the service call. The static for* helpers build a Params with the right Type
 * and field filled.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.buyers.location.entity.LocationSuggestion;
import com.syletia.panamera.domain.buyers.search.repository.SearchService;

import io.reactivex.Observable;

import java.util.List;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public class AutocompleteLocationSuggestionUseCase
        extends TrackedUseCase<List<LocationSuggestion>, AutocompleteLocationSuggestionUseCase.Params> {

    private final SearchService searchService;

    public AutocompleteLocationSuggestionUseCase(ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread,
                                                 SearchService searchService) {
        super(threadExecutor, postExecutionThread);
        this.searchService = searchService;
    }

    @Override
    protected Observable<List<LocationSuggestion>> buildUseCaseObservable(Params params) {
        // The Type must be non-null, since a switch on a null enum throws NullPointerException.
        // Builder accepts null, so the failure shows up only here.
        switch (params.getType()) {
            // Each case reads only its own fields; in a Params built by the helpers, the others
            // stay null. For example, forSearchTerm("par") leads to getLocationSuggestions("par"),
            // and the coordinates and ids go unused.
            case LOCATION:
                return searchService.getLocationSuggestions(params.latitude, params.longitude);
            case LOCATION_ID:
                return searchService.getLocationSuggestions(params.locationId);
            case SEARCH_TERM:
                return searchService.getLocationSuggestions(params.searchTerm);
            case POPULAR_LOCATIONS:
                return searchService.getPopularLocations(params.parentId);
            // Recent locations reuse the parentId field; forRecent stores its id argument there.
            case RECENT_LOCATIONS:
                return searchService.getRecentSearchLocations(params.parentId);
            // A Type constant added without a case of its own lands in this branch.
            default:
                return null;
        }
    }

    /**
     * Holds the values a Builder had at build time; fields never set on the builder are null.
     */
    public static final class Params {

        private final Long locationId;
        private final Double latitude;
        private final Double longitude;
        private final String parentId;
        private final String searchTerm;
        private final Type type;

        public enum Type {
            LOCATION, LOCATION_ID, SEARCH_TERM, POPULAR_LOCATIONS, RECENT_LOCATIONS
        }

        /**
         * Copies every builder field, so later changes to the builder do not affect this Params.
         */
        private Params(Builder builder) {
            searchTerm = builder.searchTerm;
            latitude = builder.latitude;
            longitude = builder.longitude;
            locationId = builder.locationId;
            type = builder.type;
            parentId = builder.parentId;
        }

        public Type getType() { return type; }

        /**
         * The Type is fixed in the constructor, and each setter returns the builder for chaining.
         * Nothing checks that the fields set fit the chosen Type.
         */
        public static final class Builder {
            private Long locationId;
            private Double latitude;
            private Double longitude;
            private String searchTerm;
            private Type type;
            private String parentId;

            public Builder(Type type) {
                this.type = type;
            }

            public Builder locationId(Long locationId) {
                this.locationId = locationId;
                return this;
            }

            public Builder latitude(Double latitude) {
                this.latitude = latitude;
                return this;
            }

            public Builder longitude(Double longitude) {
                this.longitude = longitude;
                return this;
            }

            public Builder searchTerm(String searchTerm) {
                this.searchTerm = searchTerm;
                return this;
            }

            public Builder parentId(String parentId) {
                this.parentId = parentId;
                return this;
            }

            public Params build() {
                return new Params(this);
            }
        }

        public static Params forLocationId(Long locationId) {
            return new Builder(Type.LOCATION_ID)
                    .locationId(locationId)
                    .build();
        }

        /**
         * Both coordinates go into one Params, and the LOCATION case passes them to the service
         * together.
         */
        public static Params forNearbyLocations(Double latitude, Double longitude) {
            return new Builder(Type.LOCATION)
                    .latitude(latitude)
                    .longitude(longitude)
                    .build();
        }

        public static Params forPopularLocations(String parentId) {
            return new Builder(Type.POPULAR_LOCATIONS)
                    .parentId(parentId)
                    .build();
        }

        public static Params forRecent(String id) {
            return new Builder(Type.RECENT_LOCATIONS)
                    .parentId(id)
                    .build();
        }

        public static Params forSearchTerm(String searchTerm) {
            return new Builder(Type.SEARCH_TERM)
                    .searchTerm(searchTerm)
                    .build();
        }
    }
}
