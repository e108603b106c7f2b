/*
 * Fetches a page of one user's published ads. It passes the four values held in Params to the ads
 * repository's getPublishedAds and returns that AdItemListing observable unchanged.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.buyers.addetails.repository.AdsRepository;
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.AdItemListing;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public class GetPublishedAdsUseCase extends TrackedUseCase<AdItemListing, GetPublishedAdsUseCase.Params> {

    private final AdsRepository adsRepository;

    GetPublishedAdsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, AdsRepository adsRepository) {
        super(threadExecutor, postExecutionThread);
        this.adsRepository = adsRepository;
    }

    @Override
    protected Observable<AdItemListing> buildUseCaseObservable(Params params) {
        // The arguments are passed in the order userId, total, cursor, status. For example, new
        // Params("u1", 20, "c", "s") becomes getPublishedAds("u1", 20, "c", "s"). Params must not
        // be null.
        return adsRepository.getPublishedAds(params.userId, params.total, params.cursor, params.status);
    }

    /**
     * An immutable set of query values. The fields are read directly inside the use case, and the
     * getters expose them to other callers.
     */
    public static final class Params {
        private final String userId;
        private final int total;
        private final String cursor;
        private final String status;

        /**
         * Keeps every value exactly as given, with no check on range or null, so a zero or
         * negative total is passed on unchanged.
         */
        public Params(String userId, int total, String cursor, String status) {
            this.userId = userId;
            this.total = total;
            this.cursor = cursor;
            this.status = status;
        }

        public String getCursor() {
            return cursor;
        }

        public String getStatus() {
            return status;
        }

        public int getTotal() {
            return total;
        }

        public String getUserId() {
            return userId;
        }
    }
}
