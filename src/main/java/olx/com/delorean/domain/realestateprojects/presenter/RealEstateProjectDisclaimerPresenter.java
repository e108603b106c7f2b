/*
 * Fetches the disclaimer as a String and passes each emitted value to the view when one is
 * attached. The observer comes from getDataObserver() on each start(), and stop() disposes the use
 * case and then runs the base stop. The text is not kept, so it is lost if no view is attached
 * when it arrives.
 */
package olx.com.delorean.domain.realestateprojects.presenter;

import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.realestateprojects.contract.RealEstateProjectDisclaimerContract;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetDisclaimerInfoUseCase;

/**
 * Shows the loaded project's disclaimer.
 */
public class RealEstateProjectDisclaimerPresenter extends BasePresenter<RealEstateProjectDisclaimerContract.IView> implements RealEstateProjectDisclaimerContract.IActions {

    private final RealEstateProjectGetDisclaimerInfoUseCase useCase;

    public RealEstateProjectDisclaimerPresenter(RealEstateProjectGetDisclaimerInfoUseCase useCase) {
        this.useCase = useCase;
    }

    UseCaseObserver<String> getDataObserver() {
        return new UseCaseObserver<String>() {
            @Override
            public void onNext(String data) {
                RealEstateProjectDisclaimerContract.IView view = getView();
                // With a null view the value is dropped; there is no retry here.
                if (view != null) {
                    view.setDisclaimerTextInView(data);
                }
            }
        };
    }

    @Override
    public void start() {
        useCase.execute(getDataObserver(), null);
    }

    @Override
    public void stop() {
        useCase.dispose();
        super.stop();
    }
}
