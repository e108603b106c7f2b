/*
 * Deletes an ad through the ads repository and exposes the repository's Boolean stream as a
 * tracked use case. Params carries the ad id, a reason and a buyer id.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.buyers.addetails.repository.AdsRepository;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public class DeleteAdUseCase extends TrackedUseCase<Boolean, DeleteAdUseCase.Params> {

  private final AdsRepository adsRepository;

  DeleteAdUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      AdsRepository adsRepository) {
    super(threadExecutor, postExecutionThread);
    this.adsRepository = adsRepository;
  }

  @Override
  protected Observable<Boolean> buildUseCaseObservable(Params params) {
    // Passes ad id, reason and buyer id, the same order in which the Params constructor takes
    // them, so swapping two constructor arguments would silently swap them here too.
    return adsRepository.deleteAd(params.adId, params.reason, params.buyerId);
  }

  public final static class Params {

    private final String adId;
    private final String reason;
    /**
     * Stored as given, with no null or empty check, so any value reaches deleteAd as is.
     */
    private final String buyerId;

    public Params(String adId, String reason, String buyerId) {
      this.adId = adId;
      this.reason = reason;
      this.buyerId = buyerId;
    }

    public String getAdId() {
      return adId;
    }
    
    public String getBuyerId() {
      return buyerId;
    }

    public String getReason() {
      return reason;
    }
  }

}
