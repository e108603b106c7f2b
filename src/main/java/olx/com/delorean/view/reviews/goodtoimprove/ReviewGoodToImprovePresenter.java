/*
 * Handles the good-to-improve step. submitFeedback logs the choice with tracking, then sends the
 * chosen tags to the repository off the main thread. When the request succeeds, the wizard moves
 * to the step named by the returned review. Pending requests are kept in a CompositeDisposable so
 * that stop can cancel them.
 */
package olx.com.delorean.view.reviews.goodtoimprove;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import com.syletia.panamera.domain.buyers.review.entity.ReviewStep;
import com.syletia.panamera.domain.buyers.review.repository.ReviewsRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import java.util.List;

import olx.com.delorean.view.reviews.base.BaseReviewsPresenter;

public class ReviewGoodToImprovePresenter extends BaseReviewsPresenter<ReviewGoodToImproveView>
        implements ReviewGoodToImprovePresenterContract {

    /**
     * Cleared rather than disposed in stop, so it can still take new requests afterwards.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public ReviewGoodToImprovePresenter(ReviewsRepository repository, TrackingService trackingService) {
        super(repository, trackingService);
    }

    @Override
    protected ReviewStep getStep() {
        return ReviewStep.GOOD_TO_IMPROVE;
    }

    public void submitFeedback(List<String> feedback) {
        String step = getStep().name();
        // Tracking runs before the request, so a failed submit is still logged. With no tags the
        // action is recorded as skip; otherwise it is the list's toString, such as [a, b].
        trackingService.reviewAction(review, hasTags(feedback) ? feedback.toString() : "skip", step);
        // Sent even when the list is empty, unlike submitRate, which sends nothing for an empty
        // rating.
        disposables.add(repository.updateToImproveReview(review.getId(), feedback, step)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(review -> {
                    view.hideLoading();
                    // The stored review is replaced with the one the repository returned, so later
                    // steps work from it.
                    this.review = review;
                    showStep(review.getStep());
                }, throwable -> view.hideLoading()));
    }

    @Override
    public void stop() {
        // Cancels any update still running, so its callbacks do not reach a stopped view.
        disposables.clear();
        super.stop();
    }
}
