/*
 * Drives the bought-it step. It tracks the yes/no answer, sends it to the reviews repository on an
 * IO thread and, on success, adopts the returned review and shows the step that review names. It
 * also fetches the seller's profile so the fragment can put the seller's name in the title.
 * Pending updates are held in disposables, which stop clears before the base presenter stops.
 */
package olx.com.delorean.view.reviews.boughtit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import com.syletia.panamera.domain.buyers.review.entity.ReviewStep;
import com.syletia.panamera.domain.buyers.review.repository.ReviewsRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.common.entity.User;

import olx.com.delorean.domain.interactor.GetProfileUseCase;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.view.reviews.base.BaseReviewsPresenter;

public class ReviewBoughtItPresenter extends BaseReviewsPresenter<ReviewBoughtItView> implements ReviewBoughtItPresenterContract {

    private final GetProfileUseCase getProfileUseCase;
    /**
     * Holds the answer-update subscriptions. Clearing it in stop disposes them, so their callbacks
     * no longer reach the view.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public ReviewBoughtItPresenter(final ReviewsRepository reviewsRepository, final TrackingService trackingService,
                                   final GetProfileUseCase getProfileUseCase) {
        super(reviewsRepository, trackingService);
        this.getProfileUseCase = getProfileUseCase;
    }

    @Override
    protected ReviewStep getStep() {
        return ReviewStep.BOUGHT_IT;
    }

    public void loadSellerName(String sellerId) {
        getProfileUseCase.execute(new UseCaseObserver<User>() {
            @Override public void onNext(final User user) {
                // Each profile the use case emits becomes a header update with the user's name.
                view.showSellerName(user.getName());
            }
        }, new GetProfileUseCase.Params(sellerId));
    }

    @Override
    public void stop() {
        disposables.clear();
        super.stop();
    }

    public void submitBoughtItAnswer(final boolean selected) {
        // This is the step enum's name, for example BOUGHT_IT. It is the entry point for both
        // tracking and the repository.
        final String entryPoint = getStep().name();
        // A true toggle is tracked as bought_it and a false one as no_bought_it.
        trackingService.reviewAction(review, selected ? "bought_it" : "no_bought_it", entryPoint);

        disposables.add(repository.updateBoughtItReview(
                review.getId(),
                selected, entryPoint)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(updatedReview -> {
                    // On success the server's review replaces the local one, and its step picks
                    // the next screen. On error only the loading state is undone, so the user
                    // stays on this step with the old review.
                    view.hideLoading();
                    review = updatedReview;
                    showStep(updatedReview.getStep());
                }, throwable -> view.hideLoading())
        );
    }
}
