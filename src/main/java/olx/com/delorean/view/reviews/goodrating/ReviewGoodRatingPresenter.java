/*
 * Drives the good-rating step. It tracks the chosen tags, sends them to the reviews repository on
 * an IO thread and, on success, stores the returned review and shows the step it names. Pending
 * updates are kept in disposables, which stop clears before the base presenter stops.
 */
package olx.com.delorean.view.reviews.goodrating;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import com.syletia.panamera.domain.buyers.review.entity.ReviewStep;
import com.syletia.panamera.domain.buyers.review.repository.ReviewsRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import java.util.List;

import olx.com.delorean.view.reviews.base.BaseReviewsPresenter;

public class ReviewGoodRatingPresenter extends BaseReviewsPresenter<ReviewGoodRatingView> implements ReviewGoodRatingPresenterContract {

    private CompositeDisposable disposables = new CompositeDisposable();

    public ReviewGoodRatingPresenter(final ReviewsRepository reviewsRepository, final TrackingService trackingService) {
        super(reviewsRepository, trackingService);
    }

    @Override
    protected ReviewStep getStep() {
        return ReviewStep.GOOD_RATING;
    }

    @Override
    public void stop() {
        disposables.clear();
        super.stop();
    }

    public void submitRating(final List<String> tags) {
        // The entry point is the step enum's name, here GOOD_RATING.
        final String entryPoint = getStep().name();
        // Tracking gets the list's text, for a standard list of keys a and b [a, b], when hasTags
        // accepts it, and the literal skip otherwise. The repository always receives the list
        // itself.
        trackingService.reviewAction(review, hasTags(tags) ? tags.toString() : "skip", entryPoint);

        disposables.add(repository.updateRatingReview(
                review.getId(),
                tags, entryPoint)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(updatedReview -> {
                    // A failure only hides the loading state, so the current review and step are
                    // kept.
                    view.hideLoading();
                    review = updatedReview;
                    showStep(updatedReview.getStep());
                }, throwable -> view.hideLoading())
        );
    }
}
