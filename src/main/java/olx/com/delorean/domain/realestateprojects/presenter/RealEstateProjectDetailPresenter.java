/*
 * Presents a real-estate project detail screen. loadData starts a listener for gallery update
 * events and, until one load has succeeded, requests the project item. A successful result is
 * stored, starts the amenities request and is pushed to the view; an error goes to the view's
 * error handler. After a success, later loadData calls only redisplay the held item. stop()
 * cancels the item and amenities requests, while the gallery listener lives until onDestroy. Other
 * methods read the held item for images, sharing and tracking, and consult session and
 * form-configuration sources.
 */
package olx.com.delorean.domain.realestateprojects.presenter;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.domain.dynamicform.repository.DynamicFormConfigurationCache;
import olx.com.delorean.domain.entity.PagerImage;
import olx.com.delorean.domain.interactor.EventListenerUseCase;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.realestateprojects.contract.RealEstateProjectDetailContract;
import olx.com.delorean.domain.realestateprojects.entity.ImageGalleryViewUpdateEntity;
import olx.com.delorean.domain.realestateprojects.entity.ProjectImagesEntity;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectAmenitiesDataEntity;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectItemDataEntity;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectDetailLoadDataUseCase;
import olx.com.delorean.domain.realestateprojects.interactor.RealEstateProjectGetAmenitiesUseCase;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.utils.TextUtils;

public class RealEstateProjectDetailPresenter extends BasePresenter<RealEstateProjectDetailContract.IView> implements RealEstateProjectDetailContract.IActions {
    private final DynamicFormConfigurationCache dynamicFormConfigurationCache;
    private final EventListenerUseCase<ImageGalleryViewUpdateEntity> imageGalleryViewUpdateEventListenerUseCase;
    /**
     * Set true when the first item arrives and never cleared in this class; it decides whether
     * loadData calls the load use case again.
     */
    private boolean isServerResponseSuccessful;
    private RealEstateProjectAmenitiesDataEntity realEstateProjectAmenitiesDataEntity;
    private RealEstateProjectGetAmenitiesUseCase realEstateProjectGetAmenitiesUseCase;
    private RealEstateProjectItemDataEntity realEstateProjectItem;
    private RealEstateProjectDetailLoadDataUseCase realEstateProjectDetailLoadDataUseCase;
    private TrackingService trackingService;
    private final UserSessionRepository userSessionRepository;

    public RealEstateProjectDetailPresenter(RealEstateProjectDetailLoadDataUseCase realEstateProjectDetailLoadDataUseCase, RealEstateProjectGetAmenitiesUseCase realEstateProjectGetAmenitiesUseCase, UserSessionRepository userSessionRepository, TrackingService trackingService, DynamicFormConfigurationCache dynamicFormConfigurationCache, EventListenerUseCase<ImageGalleryViewUpdateEntity> eventListenerUseCase) {
        this.realEstateProjectDetailLoadDataUseCase = realEstateProjectDetailLoadDataUseCase;
        this.realEstateProjectGetAmenitiesUseCase = realEstateProjectGetAmenitiesUseCase;
        this.userSessionRepository = userSessionRepository;
        this.trackingService = trackingService;
        this.dynamicFormConfigurationCache = dynamicFormConfigurationCache;
        this.imageGalleryViewUpdateEventListenerUseCase = eventListenerUseCase;
    }

    /**
     * Maps each image to a PagerImage built from its url twice plus its label; a null list yields
     * an empty list, so the view always receives a list.
     */
    private List<PagerImage> getProjectPagerImageList(List<ProjectImagesEntity> list) {
        ArrayList<PagerImage> arrayList = new ArrayList<>();
        if (list != null) {
            for (ProjectImagesEntity projectImagesEntity : list) {
                PagerImage pagerImage = new PagerImage(projectImagesEntity.getUrl(), projectImagesEntity.getUrl(), projectImagesEntity.getLabel());
                arrayList.add(pagerImage);
            }
        }
        return arrayList;
    }

    private void getRealEstateProjectAmenitiesData() {
        // Sends no params; it runs after each successful item load.
        this.realEstateProjectGetAmenitiesUseCase.execute(getAmenitiesDataObserver(), null);
    }

    private void onRealEstateProjectItemDataLoaded() {
        RealEstateProjectDetailContract.IView iView = getView();
        if (iView != null) {
            iView.setProjectDetailDataInView(getRealEstateProjectData());
        }
    }

    private void setImageDataInView() {
        RealEstateProjectDetailContract.IView iView = getView();
        if (iView != null) {
            // Expects an item to be held; getProjectImages checks this before calling here.
            iView.loadGalleryWithImages(getProjectPagerImageList(getRealEstateProjectData().getImagesList()));
        }
    }

    UseCaseObserver<RealEstateProjectAmenitiesDataEntity> getAmenitiesDataObserver() {
        return new UseCaseObserver<RealEstateProjectAmenitiesDataEntity>() {
            @Override
            public void onNext(RealEstateProjectAmenitiesDataEntity realEstateProjectAmenitiesDataEntity) {
                // The entity is stored first, so it is already available through the getter when
                // the view is told.
                RealEstateProjectDetailPresenter.this.setRealEstateProjectAmenitiesDataEntity(realEstateProjectAmenitiesDataEntity);
                ((RealEstateProjectDetailContract.IView) RealEstateProjectDetailPresenter.this.view).setProjectAmenities();
            }
        };
    }

    @Override
    public String getDynamicFormPageAction(String str) {
        return this.dynamicFormConfigurationCache.getDynamicFormDownloadConfigBasedOnAction(str);
    }

    @Override
    public void getProjectImages() {
        // Before an item is loaded this does nothing: the view gets neither images nor an error.
        if (getRealEstateProjectData() != null) {
            setImageDataInView();
        }
    }

    public RealEstateProjectAmenitiesDataEntity getRealEstateProjectAmenitiesDataEntity() {
        return this.realEstateProjectAmenitiesDataEntity;
    }

    public RealEstateProjectItemDataEntity getRealEstateProjectData() {
        return this.realEstateProjectItem;
    }

    UseCaseObserver<RealEstateProjectItemDataEntity> getRealEstateProjectItemDataObserver() {
        return new UseCaseObserver<RealEstateProjectItemDataEntity>() {
            @Override
            public void onError(Throwable th) {
                // Base handling runs first, then the error goes to the view if one is attached;
                // the success flag stays false, so the next loadData retries.
                super.onError(th);
                RealEstateProjectDetailContract.IView iView = RealEstateProjectDetailPresenter.this.getView();
                if (iView != null) {
                    iView.handleErrorResponse(th);
                }
            }

            @Override
            public void onNext(RealEstateProjectItemDataEntity realEstateProjectItemDataEntity) {
                // Order matters: mark success, store the item, start the amenities request, then
                // render, so the view reads the new item and later loadData calls skip the fetch.
                RealEstateProjectDetailPresenter.this.isServerResponseSuccessful = true;
                RealEstateProjectDetailPresenter.this.setRealEstateProjectData(realEstateProjectItemDataEntity);
                RealEstateProjectDetailPresenter.this.getRealEstateProjectAmenitiesData();
                RealEstateProjectDetailPresenter.this.onRealEstateProjectItemDataLoaded();
            }
        };
    }

    UseCaseObserver<ImageGalleryViewUpdateEntity> imageGalleryViewUpdateEntityEventObserver() {
        return new UseCaseObserver<ImageGalleryViewUpdateEntity>() {
            @Override
            public void onNext(ImageGalleryViewUpdateEntity imageGalleryViewUpdateEntity) {
                RealEstateProjectDetailContract.IView iView = RealEstateProjectDetailPresenter.this.getView();
                if (iView != null) {
                    iView.handleImageGalleryViewUpdate(imageGalleryViewUpdateEntity);
                }
            }
        };
    }

    public boolean isServerResponseSuccessful() {
        return this.isServerResponseSuccessful;
    }

    @Override
    public boolean isUserLoggedIn() {
        // Reads the session repository on each call; nothing is cached here.
        return this.userSessionRepository.isUserLogged();
    }

    @Override
    public void loadData(Integer num) {
        // The full-screen gallery posts the photo it shows; listened to until the view goes
        if (this.imageGalleryViewUpdateEventListenerUseCase.isDisposed()) {
            this.imageGalleryViewUpdateEventListenerUseCase.execute(imageGalleryViewUpdateEntityEventObserver(), ImageGalleryViewUpdateEntity.class);
        }
        if (!this.isServerResponseSuccessful) {
            // Shows any data already held while the project is requested again
            if (getRealEstateProjectData() != null) {
                onRealEstateProjectItemDataLoaded();
            }
            // The id is used only here: once a load has succeeded, a different id passed to
            // loadData is ignored and the held item is shown again.
            this.realEstateProjectDetailLoadDataUseCase.execute(getRealEstateProjectItemDataObserver(), new RealEstateProjectDetailLoadDataUseCase.Params(num, null));
            return;
        }
        onRealEstateProjectItemDataLoaded();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true on every call, whatever the state.
        return true;
    }

    @Override
    public void onDestroy() {
        // The gallery listener is released here rather than in stop(), so gallery events keep
        // arriving across stop/start cycles.
        this.imageGalleryViewUpdateEventListenerUseCase.dispose();
        super.onDestroy();
    }

    @Override
    public void onSharePressed() {
        // Sharing is offered only when an item is held and its project URL is non-empty; the click
        // is tracked before the dialog is shown.
        if (getRealEstateProjectData() != null && !TextUtils.isEmpty(getRealEstateProjectData().getProjectUrl())) {
            trackShareButtonClick();
            getView().showShareDialog();
        }
    }

    public void setRealEstateProjectAmenitiesDataEntity(RealEstateProjectAmenitiesDataEntity realEstateProjectAmenitiesDataEntity) {
        this.realEstateProjectAmenitiesDataEntity = realEstateProjectAmenitiesDataEntity;
    }

    public void setRealEstateProjectData(RealEstateProjectItemDataEntity realEstateProjectItemDataEntity) {
        this.realEstateProjectItem = realEstateProjectItemDataEntity;
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        // Cancels pending item and amenities requests but keeps the success flag and held item, so
        // a later loadData can redisplay without fetching.
        this.realEstateProjectDetailLoadDataUseCase.dispose();
        this.realEstateProjectGetAmenitiesUseCase.dispose();
        super.stop();
    }

    @Override
    public void trackEnquireNowButtonClick(String str) {
        // Each tracker here reads the held item's id, so it must run only after an item is stored;
        // each passes 0 in the same argument position.
        this.trackingService.realEstateProjectDetailEnquiryButtonClick(str, Integer.valueOf(0), getRealEstateProjectData().getId(), null);
    }

    @Override
    public void trackProjectDetailFloorPlanCardClick(String str, Integer num) {
        this.trackingService.realEstateProjectDetailFloorPlanUnitTypeClick(str, num, Integer.valueOf(0), getRealEstateProjectData().getId());
    }

    @Override
    public void trackProjectDetailGalleryImageView(String str, Integer num) {
        this.trackingService.realEstateProjectDetailViewImage(str, num, Integer.valueOf(0), getRealEstateProjectData().getId());
    }

    @Override
    public void trackProjectDetailPageClicks(String str) {
        this.trackingService.realEstateProjectDetailInnerPageOpenClick(str, Integer.valueOf(0), getRealEstateProjectData().getId());
    }

    @Override
    public void trackShareButtonClick() {
        this.trackingService.realEstateProjectDetailPageShareClick(Integer.valueOf(0), getRealEstateProjectData().getId());
    }
}
