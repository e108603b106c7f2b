/*
 * Fetches a carousel of recommended ads for a given ad by passing the request fields straight to
 * AdRecommendationService.getAutocompleteSuggestions. Callers make a Params through its Builder.
 * The Builder fixes ad, category, location and version up front, lets page and limit be set later,
 * and fills defaults when build() runs.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.buyers.common.entity.ad.CarouselFeed;
import com.syletia.panamera.domain.buyers.home.repository.AdRecommendationService;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public class AdRecommendationUseCase extends TrackedUseCase<CarouselFeed, AdRecommendationUseCase.Params> {

    private final AdRecommendationService adRecommendationService;

    /**
     * Package-private, so only code in this package, such as the factory, can call it.
     */
    AdRecommendationUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                            AdRecommendationService adRecommendationService) {
        super(threadExecutor, postExecutionThread);
        this.adRecommendationService = adRecommendationService;
    }

    /**
     * Passes seven values by position, in the order ad id, page, limit, latitude, longitude,
     * version, category id. The service method must take them in exactly that order.
     */
    @Override
    protected Observable<CarouselFeed> buildUseCaseObservable(Params params) {
        return adRecommendationService.getAutocompleteSuggestions(params.adId, params.page, params.limit,
                params.latitude, params.longitude, params.version, params.categoryId);
    }

    public static final class Params {

        /**
         * Page size used when the builder's limit is left null.
         */
        private static final int DEFAULT_LIMIT = 20;

        private final String adId;
        private final String version;
        private final String categoryId;
        private final Double latitude;
        private final Double longitude;
        private final Integer page;
        private final Integer limit;

        /**
         * Argument order here differs from the Builder constructor: category id comes fourth,
         * after page and limit. Keep callers matched when editing.
         */
        private Params(String adId, Integer page, Integer limit, String categoryId, Double latitude, Double longitude,
                       String version) {
            this.adId = adId;
            this.page = page;
            this.limit = limit;
            this.latitude = latitude;
            this.longitude = longitude;
            this.version = version;
            this.categoryId = categoryId;
        }

        public static final class Builder {

            private final String adId;
            private final Double latitude;
            private final Double longitude;
            private final String version;
            private final String categoryId;

            private Integer page;
            private Integer limit;

            public Builder(String adId, String categoryId, Double latitude, Double longitude, String version) {
                this.adId = adId;
                this.latitude = latitude;
                this.longitude = longitude;
                this.version = version;
                this.categoryId = categoryId;
            }

            public Builder page(Integer page) {
                this.page = page;
                return this;
            }

            public Builder limit(Integer limit) {
                this.limit = limit;
                return this;
            }

            /**
             * Fills unset values. Builder(...).page(2).build() gives page 2 and limit 20; build()
             * with neither set gives page 0 and limit 20. Latitude, longitude and the strings pass
             * through even when null.
             */
            public Params build() {
                return new Params(adId, page != null ? page : 0, limit != null ? limit : DEFAULT_LIMIT,
                        categoryId, latitude, longitude, version);
            }
        }
    }
}
