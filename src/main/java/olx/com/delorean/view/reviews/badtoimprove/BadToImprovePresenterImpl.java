/*
 * Presenter for the bad-to-improve step of the review flow: it reports its step as BAD_TO_IMPROVE,
 * and submitToImprove tracks the chosen tags, sends them to the repository on an IO thread, then
 * stores the returned review and moves the view to whichever step that review names.
 */
package olx.com.delorean.view.reviews.badtoimprove;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import com.syletia.panamera.domain.buyers.review.entity.ReviewStep;
import com.syletia.panamera.domain.buyers.review.repository.ReviewsRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import java.util.List;

import olx.com.delorean.view.reviews.base.BaseReviewsPresenter;

public class BadToImprovePresenterImpl extends BaseReviewsPresenter<BadToImproveView> implements BadToImprovePresenter {

    private CompositeDisposable disposables = new CompositeDisposable();

    public BadToImprovePresenterImpl(ReviewsRepository repository, TrackingService trackingService) {
        super(repository, trackingService);
    }

    @Override
    protected ReviewStep getStep() {
        return ReviewStep.BAD_TO_IMPROVE;
    }

    /**
     * Needs review set by an earlier successful loadReview, since review.getId() is read;
     * selectedTags must be non-null because hasTags calls isEmpty on it. An empty list is tracked
     * as "skip", otherwise as the list's toString, e.g. "[a, b]".
     */
    public void submitToImprove(List<String> selectedTags) {
        String reviewStep = getStep().name();
        trackingService.reviewAction(review,
                hasTags(selectedTags) ? selectedTags.toString() : "skip", reviewStep);
        disposables.add(repository.updateToImproveReview(review.getId(), selectedTags, reviewStep)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> view.showLoading())
                .subscribe((r) -> {
                    view.hideLoading();
                    this.review = r;
                    showStep(r.getStep());
                }, throwable -> view.hideLoading()));
    }

    @Override
    public void stop() {
        // Clears this class's own pending update before the base class clears its load
        // subscription, so neither callback reaches the view after stop.
        disposables.clear();
        super.stop();
    }
}
