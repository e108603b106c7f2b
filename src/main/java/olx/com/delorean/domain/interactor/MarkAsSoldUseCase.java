/*
 * Marks an ad as sold by passing the ad id, reason and buyer id from Params to the ads
 * repository's markAsSold. It returns the resulting Boolean observable unchanged.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.buyers.addetails.repository.AdsRepository;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public class MarkAsSoldUseCase extends TrackedUseCase<Boolean, MarkAsSoldUseCase.Params> {

    private final AdsRepository adsRepository;

    MarkAsSoldUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, AdsRepository adsRepository) {
        super(threadExecutor, postExecutionThread);
        this.adsRepository = adsRepository;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(Params params) {
        // The arguments go in the order adId, reason, buyerId. For example, new Params("a1", "r",
        // "b9") becomes markAsSold("a1", "r", "b9"). Params must not be null.
        return adsRepository.markAsSold(params.adId, params.reason, params.buyerId);
    }

    public static final class Params {
        private final String adId;
        private final String reason;
        private final String buyerId;

        /**
         * Stores all three values as given, with no null or empty checks, and makes them
         * immutable.
         */
        public Params(String adId, String reason, String buyerId) {
            this.adId = adId;
            this.reason = reason;
            this.buyerId = buyerId;
        }
    }
}
