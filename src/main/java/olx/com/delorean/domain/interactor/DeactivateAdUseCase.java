/*
 * Wraps ad deactivation as a tracked use case whose stream emits the AdItem returned by the ads
 * repository for the id in Params.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.buyers.addetails.repository.AdsRepository;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public class DeactivateAdUseCase extends TrackedUseCase<AdItem, DeactivateAdUseCase.Params> {

  private final AdsRepository adsRepository;

  DeactivateAdUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      AdsRepository adsRepository) {
    super(threadExecutor, postExecutionThread);
    this.adsRepository = adsRepository;
  }

  @Override
  protected Observable<AdItem> buildUseCaseObservable(Params params) {
    // The stream is returned as deactivateAd gives it, with no mapping or error handling added, so
    // its items and errors pass through unchanged.
    return adsRepository.deactivateAd(params.adId);
  }

  public final static class Params {

    private final String adId;

    public Params(String adId) {
      this.adId = adId;
    }

    public String getAdId() {
      return adId;
    }
  }

}
