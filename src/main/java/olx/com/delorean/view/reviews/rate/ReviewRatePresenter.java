/*
 * Handles the rating step. loadProfileName fetches the seller's profile through the use case and
 * hands the name to the view for the title. submitRate logs the rating and, if one was chosen,
 * sends it to the repository off the main thread. It then moves the wizard to the step named by
 * the returned review. stop cancels pending rate requests.
 */
package olx.com.delorean.view.reviews.rate;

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

public class ReviewRatePresenter extends BaseReviewsPresenter<ReviewRateView>
        implements ReviewRatePresenterContract {

    /**
     * Used only to look up the seller's name for the title.
     */
    private final GetProfileUseCase getProfileUseCase;
    /**
     * Holds pending rate updates; stop clears it so that it stays reusable.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public ReviewRatePresenter(ReviewsRepository reviewsRepository, TrackingService trackingService, GetProfileUseCase getProfileUseCase) {
        super(reviewsRepository, trackingService);
        this.getProfileUseCase = getProfileUseCase;
    }

    @Override
    protected ReviewStep getStep() {
        return ReviewStep.BEGIN;
    }

    public void loadProfileName(String sellerId) {
        getProfileUseCase.execute(new UseCaseObserver<User>() {
            @Override
            public void onNext(User user) {
                // Only onNext is overridden here; the view gets the name once the profile arrives.
                view.showSellerTitle(user.getName());
            }
        }, new GetProfileUseCase.Params(sellerId));
    }

    public void submitRate(String rate) {
        String step = getStep().name();
        // The rating is logged whether or not one was chosen; an empty rating is recorded as skip.
        trackingService.reviewAction(review, isNotEmpty(rate) ? rate : "skip", step);
        // The rating is only sent when one was selected.
        if (isNotEmpty(rate)) {
            disposables.add(repository.updateRateReview(review.getId(), rate, step)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> view.showLoading())
                    .subscribe(review -> {
                        view.hideLoading();
                        showStep(review.getStep());
                    }, throwable -> view.hideLoading()));
        }
    }

    @Override
    public void stop() {
        // Cancels a running update so its callbacks do not reach a stopped view.
        disposables.clear();
        super.stop();
    }
}
