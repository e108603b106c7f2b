package olx.com.delorean.view.reviews.moreinfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import com.syletia.panamera.domain.buyers.review.entity.ReviewStep;
import com.syletia.panamera.domain.buyers.review.repository.ReviewsRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import olx.com.delorean.view.reviews.base.BaseReviewsPresenter;

public class ReviewMoreInfoPresenter extends BaseReviewsPresenter<ReviewMoreInfoView>
    implements ReviewMoreInfoPresenterContract {

  private CompositeDisposable disposables = new CompositeDisposable();

  public ReviewMoreInfoPresenter(ReviewsRepository repository, TrackingService trackingService) {
    super(repository, trackingService);
  }

  @Override
  protected ReviewStep getStep() {
    return ReviewStep.MORE_INFO;
  }

  public void submitMoreInfo(String info) {
    String step = getStep().name();
    // Tracks "continue" or "skip" together with the text itself.
    trackingService.reviewAction(review, isNotEmpty(info) ? "continue" : "skip", info, step);
    // Unlike the rate step, the request is sent even when the text is empty.
    disposables.add(repository.updateMoreInfoReview(review.getId(), info, step)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> view.showLoading())
        .subscribe(review -> {
          view.hideLoading();
          // The lambda parameter shadows the field, so this.review keeps the server's copy.
          this.review = review;
          showStep(review.getStep());
        }, throwable -> view.hideLoading()));
  }

  @Override
  public void stop() {
    // Runs before super.stop(), while the presenter still holds its state.
    disposables.clear();
    super.stop();
  }
}
