/*
 * Fetches the builder information and hands each emitted value straight to the view. start() runs
 * the use case with a fresh observer from getDataObserver(), and stop() disposes the use case
 * before the base presenter stops. Nothing is stored, so a value that arrives while no view is
 * attached is gone until the use case emits again.
 */
package olx.com.delorean.domain.realestateprojects.presenter;

import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.realestateprojects.contract.RealEstateProjectBuilderInfoContract;
import olx.com.delorean.domain.realestateprojects.entity.BuilderInformationEntity;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetBuilderInfoUseCase;

/**
 * Shows the loaded project's builder.
 */
public class RealEstateProjectBuilderInfoPresenter extends BasePresenter<RealEstateProjectBuilderInfoContract.IView> implements RealEstateProjectBuilderInfoContract.IActions {

    private final RealEstateProjectGetBuilderInfoUseCase useCase;

    public RealEstateProjectBuilderInfoPresenter(RealEstateProjectGetBuilderInfoUseCase useCase) {
        this.useCase = useCase;
    }

    UseCaseObserver<BuilderInformationEntity> getDataObserver() {
        return new UseCaseObserver<BuilderInformationEntity>() {
            @Override
            public void onNext(BuilderInformationEntity data) {
                RealEstateProjectBuilderInfoContract.IView view = getView();
                if (view != null) {
                    view.setBuilderInformationInView(data);
                }
            }
        };
    }

    @Override
    public void start() {
        // Passes null as params; the use case's parameter type is Void, so null is the only value
        // it can take.
        useCase.execute(getDataObserver(), null);
    }

    @Override
    public void stop() {
        useCase.dispose();
        super.stop();
    }
}
