/*
 * Wraps the ads repository's detail-page lookup as a tracked use case, passing the ad id from its
 * params straight through.
 */
package olx.com.delorean.domain.interactor

import com.syletia.panamera.domain.buyers.addetails.repository.AdsRepository
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem
import io.reactivex.Observable
import olx.com.delorean.domain.executor.PostExecutionThread
import olx.com.delorean.domain.executor.ThreadExecutor

/**
 * Gets the ad with the details its page shows.
 */
class GetAdUseCaseForDetailPage(threadExecutor: ThreadExecutor,
                                postExecutionThread: PostExecutionThread,
                                private val adsRepository: AdsRepository) :
        TrackedUseCase<AdItem, GetAdUseCaseForDetailPage.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Params): Observable<AdItem> {
        return adsRepository.getAdForDetailPage(params.adId)
    }

    /**
     * The private constructor makes forFullAd the only way to build params from outside, so every
     * caller names the full-ad kind even though only the id is stored.
     */
    class Params private constructor(val adId: String) {
        companion object {
            fun forFullAd(adId: String): Params = Params(adId)
        }
    }
}
