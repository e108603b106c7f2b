package olx.com.delorean.domain.monetization.presenter;

import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.interactor.monetizaton.ActivateAdWithFreeLimitUseCase;
import olx.com.delorean.domain.monetization.listings.entity.FreeLimitStatus;

/**
 * Solves the posting limit of an ad held by it: first tries to put it live on the user's free
 * limit, and says whether that worked or the limit is reached (a package is then needed).
 */
public class LimitsValidatorManager {

    public interface LimitsValidatorListener {
        void onAdActivated();

        void onLimitReached();

        void onLimitsError();
    }

    private final ActivateAdWithFreeLimitUseCase activateAdWithFreeLimitUseCase;

    public LimitsValidatorManager(ActivateAdWithFreeLimitUseCase activateAdWithFreeLimitUseCase) {
        this.activateAdWithFreeLimitUseCase = activateAdWithFreeLimitUseCase;
    }

    public void validate(String adId, final LimitsValidatorListener listener) {
        activateAdWithFreeLimitUseCase.execute(new UseCaseObserver<FreeLimitStatus>() {
            @Override
            public void onNext(FreeLimitStatus freeLimitStatus) {
                if ("activated".equals(freeLimitStatus.getStatus())) {
                    listener.onAdActivated();
                } else {
                    listener.onLimitReached();
                }
            }

            @Override
            public void onError(Throwable e) {
                listener.onLimitsError();
            }
        }, ActivateAdWithFreeLimitUseCase.Params.with(adId));
    }

    public void dispose() {
        activateAdWithFreeLimitUseCase.dispose();
    }
}
