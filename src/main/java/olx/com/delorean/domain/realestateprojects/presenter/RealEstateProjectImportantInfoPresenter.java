/*
 * Fetches the project's important info and keeps it for the view to read. start() runs the use
 * case with a fresh observer. Each onNext overwrites projectImportantInfoDataEntity and then calls
 * setProjectInfoInView, which takes no arguments, so the view has to ask
 * getProjectImportantInfoDataEntity for the data. stop() disposes the use case before the base
 * presenter stops.
 */
package olx.com.delorean.domain.realestateprojects.presenter;

import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.realestateprojects.contract.RealEstateProjectImportantInfoContract;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectImportantInfoDataEntity;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetProjectImportantInfoUseCase;

/**
 * Loads the loaded project's registrations, approvals, specifications and parameter rows; the view reads them back.
 */
public class RealEstateProjectImportantInfoPresenter extends BasePresenter<RealEstateProjectImportantInfoContract.IView> implements RealEstateProjectImportantInfoContract.IActions {

    /**
     * Null until the first emission; the getter returns it as is, so callers must handle null.
     */
    private RealEstateProjectImportantInfoDataEntity projectImportantInfoDataEntity;
    private final RealEstateProjectGetProjectImportantInfoUseCase useCase;

    public RealEstateProjectImportantInfoPresenter(RealEstateProjectGetProjectImportantInfoUseCase useCase) {
        this.useCase = useCase;
    }

    UseCaseObserver<RealEstateProjectImportantInfoDataEntity> getDataObserver() {
        return new UseCaseObserver<RealEstateProjectImportantInfoDataEntity>() {
            @Override
            public void onNext(RealEstateProjectImportantInfoDataEntity data) {
                // Assigned before the view call, so a read of the getter during
                // setProjectInfoInView sees the new value.
                projectImportantInfoDataEntity = data;
                RealEstateProjectImportantInfoContract.IView view = getView();
                if (view != null) {
                    view.setProjectInfoInView();
                }
            }
        };
    }

    @Override
    public RealEstateProjectImportantInfoDataEntity getProjectImportantInfoDataEntity() {
        // No copy is made; the caller gets the same entity the use case emitted.
        return projectImportantInfoDataEntity;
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
