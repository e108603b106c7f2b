/*
 * Base presenter for the review steps: loadReview fetches the review on an IO thread, keeps it,
 * sets the step bar, tracks the view, and either jumps to the review's current step or shows it on
 * this screen. Subclasses name their step through getStep, which drives tracking labels and the
 * step-bar value, and use review, repository, trackingService, showStep and hasTags to submit
 * their own answers. The inherited view must be set before loadReview runs.
 */
package olx.com.delorean.view.reviews.base;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import com.syletia.panamera.domain.buyers.review.entity.Review;
import com.syletia.panamera.domain.buyers.review.entity.ReviewStep;
import com.syletia.panamera.domain.buyers.review.repository.ReviewsRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import java.util.List;

import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.utils.TextUtils;

public abstract class BaseReviewsPresenter<T extends ReviewsView>
        extends BasePresenter<T>
        implements ReviewsPresenter {

    /**
     * Null until loadReview succeeds; subclasses replace it with the review returned by each
     * update.
     */
    protected Review review;
    /**
     * Holds only the load subscription; subclasses keep their own for updates.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    protected final ReviewsRepository repository;
    protected final TrackingService trackingService;

    public BaseReviewsPresenter(ReviewsRepository repository, TrackingService trackingService) {
        this.repository = repository;
        this.trackingService = trackingService;
    }

    @Override
    public void start() {

    }

    /**
     * showLoading runs on subscribe and both the success and error paths call hideLoading, so each
     * load pairs one show with one hide.
     */
    public void loadReview(String buyer, String seller, String itemId) {
        disposables.add(repository.getReview(buyer, seller, itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> view.showLoading())
                .subscribe(r -> {
                    review = r;
                    // Passes TOTAL_STEPS as from and this screen's value as to, e.g. 5 and 3 for
                    // BAD_RATING, 5 and 2 for BAD_TO_IMPROVE.
                    view.setUpStepBar(TOTAL_STEPS, getStepCount());
                    ReviewStep step = r.getStep();
                    // Tracked under this screen's step name, not the step the review is at.
                    trackingService.reviewShow(r, getStep().name());
                    // Any step but BEGIN makes the navigator show the review's own step, e.g. a
                    // review already at BAD_RATING; showReview still runs on this screen
                    // afterwards.
                    if (isPastBegin(r)) {
                        view.showStep(step);
                    }

                    view.showReview(r);
                    view.hideLoading();
                }, e -> {
                    // On failure the loader is hidden, the ERROR step shown, and the failure
                    // tracked under this screen's step name.
                    view.hideLoading();
                    view.showStep(ReviewStep.ERROR);
                    trackingService.reviewError(review, "error loading review", getStep().name());
                }));
    }

    private boolean isPastBegin(Review r) {
        return !ReviewStep.BEGIN.equals(r.getStep());
    }

    // Value passed to the step bar for the screen's own step
    private int getStepCount() {
        int stepCount;
        // E.g. MORE_INFO gives 0 and BAD_RATING 3; steps not listed, such as ERROR, fall to
        // TOTAL_STEPS.
        switch (getStep()) {
            case BEGIN:
                stepCount = 4;
                break;
            case BOUGHT_IT:
                stepCount = 1;
                break;
            case MORE_INFO:
                stepCount = 0;
                break;
            case GOOD_TO_IMPROVE:
            case BAD_TO_IMPROVE:
            case EXCELLENT_RATING:
                stepCount = 2;
                break;
            case GOOD_RATING:
            case BAD_RATING:
                stepCount = 3;
                break;
            default:
                stepCount = TOTAL_STEPS;
                break;
        }
        return stepCount;
    }
    /**
     * First argument of every setUpStepBar call here and getStepCount's default.
     */
    private static final int TOTAL_STEPS = 5;

    protected abstract ReviewStep getStep();

    protected boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }


    /**
     * Tracks the "close" action against the current review before the view closes, which the
     * fragment turns into the navigator's goHome.
     */
    public void closeButtonClicked() {
        trackingService.reviewAction(review, "close", getStep().name());
        this.view.close();
    }

    @Override
    public void stop() {
        // Clears only this class's load subscription; subclasses clear their own before calling
        // here.
        disposables.clear();
        super.stop();
    }

    public void showStep(ReviewStep step) {
        view.showStep(step);
    }

    /**
     * True for BEGIN and BOUGHT_IT only; step must be non-null since equals is called on it.
     */
    public boolean isEntryStep(ReviewStep step) {
        return step.equals(ReviewStep.BEGIN) ||
                step.equals(ReviewStep.BOUGHT_IT);
    }

    /**
     * An empty list means no tags and is tracked as "skip" by the subclasses; a null list is not
     * accepted.
     */
    protected boolean hasTags(List<String> selectedTags) {
        return !selectedTags.isEmpty();
    }
}
