/*
 * Fetches the project's item data and forwards each emission to setProjectInformationInView,
 * skipping it when no view is attached. start() builds the observer anew and runs the use case
 * with null, the only value its Void parameter allows. stop() disposes the use case and then calls
 * the base stop, and no data is held between emissions.
 */
package olx.com.delorean.domain.realestateprojects.presenter;

import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.realestateprojects.contract.RealEstateProjectInfoContract;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectItemDataEntity;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetProjectInfoUseCase;

/**
 * Shows the loaded project's highlights and description.
 */
public class RealEstateProjectInfoPresenter extends BasePresenter<RealEstateProjectInfoContract.IView> implements RealEstateProjectInfoContract.IActions {

    private final RealEstateProjectGetProjectInfoUseCase useCase;

    public RealEstateProjectInfoPresenter(RealEstateProjectGetProjectInfoUseCase useCase) {
        this.useCase = useCase;
    }

    /**
     * Returns a new anonymous observer on each call; it looks up the view when a value arrives,
     * not when the observer is created.
     */
    UseCaseObserver<RealEstateProjectItemDataEntity> getDataObserver() {
        return new UseCaseObserver<RealEstateProjectItemDataEntity>() {
            @Override
            public void onNext(RealEstateProjectItemDataEntity data) {
                RealEstateProjectInfoContract.IView view = getView();
                if (view != null) {
                    view.setProjectInformationInView(data);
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
