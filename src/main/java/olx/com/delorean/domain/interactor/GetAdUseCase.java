/*
 * Fetches a single ad through the ads repository by id and exposes the resulting AdItem stream as
 * a tracked use case.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.buyers.addetails.repository.AdsRepository;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

/**
 * This use case gets details of the given ad
 */
public class GetAdUseCase extends TrackedUseCase<AdItem, GetAdUseCase.Params> {

  private final AdsRepository adsRepository;

  GetAdUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      AdsRepository adsRepository) {
    super(threadExecutor, postExecutionThread);
    this.adsRepository = adsRepository;
  }

  @Override
  protected Observable<AdItem> buildUseCaseObservable(Params params) {
    // Only the id reaches getAd, since Params holds nothing else to pass.
    return adsRepository.getAd(params.adId);
  }

  public final static class Params {

    private final String adId;

    /**
     * Private, so forFullAd is the only way to build Params, and every instance comes from it.
     */
    private Params(String adId) {
      this.adId = adId;
    }

    /**
     * Takes the id as given, with no check for null or empty.
     */
    public static Params forFullAd(String adId) {
      return new Params(adId);
    }

    public String getAdId() {
      return adId;
    }
  }

}
