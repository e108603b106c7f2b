/*
 * Drives a dynamic form screen: it loads the form definition, submits the collected values,
 * requests a phone PIN and reports tracking events. A load goes through the requests helper, and
 * its result comes back on a GET event listener that is subscribed just before the request. The
 * result is cached in formDataEntity, so a later loadData replays it on the event bus instead of
 * fetching again. The shared postDataParams map gets leadFormId and, for logged-in users, user_id
 * after a load; it is sent on submit and passed with formName to every tracking call.
 * postDataParams must be set before loadData or any tracking call, and eventBus is only set after
 * construction.
 */
package olx.com.delorean.domain.dynamicform.presenter;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.auth.entity.AuthenticationUserData;
import com.syletia.panamera.domain.users.auth.usecase.PinCreationUseCase;

import java.io.IOException;
import java.util.Map;

import olx.com.delorean.domain.dynamicform.contract.DynamicFormContract;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormDataEntity;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormGetUpdateEntity;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormPostDataResponseEntity;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormPostUpdateEntity;
import olx.com.delorean.domain.dynamicform.helper.DynamicFormRequestsHelper;
import olx.com.delorean.domain.dynamicform.interactor.DynamicFormGetDataUseCase;
import olx.com.delorean.domain.dynamicform.interactor.DynamicFormPostDataUseCase;
import olx.com.delorean.domain.entity.exception.PanameraApiException;
import olx.com.delorean.domain.interactor.EventListenerUseCase;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.utils.EventBus;

/**
 * getView() may return null when the view is detached, so most callbacks check it before touching
 * the UI.
 */
public class DynamicFormPresenter extends BasePresenter<DynamicFormContract.IView>
        implements DynamicFormContract.IActions {

    private final UserSessionRepository userSessionRepository;
    private DynamicFormGetDataUseCase getFormDataUseCase;
    private DynamicFormPostDataUseCase postFormDataUseCase;
    private DynamicFormRequestsHelper dynamicFormRequestsHelper;
    private TrackingService trackingService;
    /**
     * Form name sent with every tracking event; it stays null until setFormName is called.
     */
    private String formName;
    /**
     * Cached form definition. While it is non-null, loadData skips the network and replays it
     * instead.
     */
    private DynamicFormDataEntity formDataEntity;
    /**
     * Last submit response, stored on every POST update even when that response carries an error.
     */
    private DynamicFormPostDataResponseEntity postDataResponseEntity;
    /**
     * This class never creates the map, so setPostDataParams must supply it before loading,
     * submitting or tracking, because all of these read it or write to it.
     */
    private Map<String, Object> postDataParams;
    private PinCreationUseCase pinCreationUseCase;

    /**
     * Set by the members injector after the constructor runs, so it is null inside the
     * constructor; only the cached branch of loadData uses it.
     */
    protected EventBus eventBus;

    /**
     * Subscribed again on each GET request and disposed after its first update arrives.
     */
    protected EventListenerUseCase<DynamicFormGetUpdateEntity>
            dynamicFormGETDataEventListenerUseCase;

    /**
     * Subscribed again on each submit and disposed after its first update arrives.
     */
    protected EventListenerUseCase<DynamicFormPostUpdateEntity>
            dynamicFormPOSTDataEventListenerUseCase;

    public DynamicFormPresenter(final UserSessionRepository userSessionRepository,
            final DynamicFormGetDataUseCase getDynamicFormDataUseCase,
            final DynamicFormPostDataUseCase postDynamicFormDataUseCase,
            final PinCreationUseCase pinCreationUseCase, final TrackingService trackingService,
            final DynamicFormRequestsHelper dynamicFormRequestsHelper,
            final EventListenerUseCase<DynamicFormGetUpdateEntity> dynamicFormGETDataUpdateEvent,
            final EventListenerUseCase<DynamicFormPostUpdateEntity> dynamicFormPOSTDataUpdateEvent) {
        this.userSessionRepository = userSessionRepository;
        this.getFormDataUseCase = getDynamicFormDataUseCase;
        this.postFormDataUseCase = postDynamicFormDataUseCase;
        this.pinCreationUseCase = pinCreationUseCase;
        this.trackingService = trackingService;
        this.dynamicFormRequestsHelper = dynamicFormRequestsHelper;
        this.dynamicFormGETDataEventListenerUseCase = dynamicFormGETDataUpdateEvent;
        this.dynamicFormPOSTDataEventListenerUseCase = dynamicFormPOSTDataUpdateEvent;
    }

    @Override
    public void start() {
        // empty
    }

    @Override
    public void trackDynamicFormOpen() {
        // Each tracking method sends the current form name and the live params map, so events sent
        // after a load also carry leadFormId and, when set, user_id.
        trackingService.dynamicFormOpen(formName, getPostDataParams());
    }

    @Override
    public void trackDynamicFormSubmitSuccess() {
        trackingService.dynamicFormSubmitSuccess(formName, getPostDataParams());
    }

    @Override
    public void trackDynamicFormSubmitButtonClick() {
        trackingService.dynamicFormSubmitButtonClick(formName, getPostDataParams());
    }

    @Override
    public void trackDynamicFormEditAcceptButtonClick() {
        trackingService.dynamicFormEditAcceptButtonClick(formName, getPostDataParams());
    }

    @Override
    public void trackDynamicFormEditDeclineButtonClick() {
        trackingService.dynamicFormEditDeclineButtonClick(formName, getPostDataParams());
    }

    @Override
    public void trackDynamicFormSuccessPageLoad() {
        trackingService.dynamicFormSuccessPageLoad(formName, getPostDataParams());
    }

    @Override
    public void trackDynamicFormOtpPageOpen() {
        trackingService.dynamicFormOtpPageOpen(formName, getPostDataParams());
    }

    @Override
    public void trackDynamicFormOtpSubmitSuccess() {
        trackingService.dynamicFormOtpSubmitSuccess(formName, getPostDataParams());
    }

    private void executeDynamicFormGetDataRequest(final String requestTag,
            final String adTitleForm, final Integer categoryId, final String formDataUrl,
            final Map<String, Object> requestParams) {
        final DynamicFormGetDataUseCase.Params params =
                new DynamicFormGetDataUseCase.Params(adTitleForm, categoryId, formDataUrl,
                        requestParams);

        // The listener is subscribed before the helper sends the request, so an update posted as
        // soon as the request completes already has an observer.
        this.dynamicFormGETDataEventListenerUseCase
                .execute(dynamicFormGETDataEventObserver(), DynamicFormGetUpdateEntity.class);
        this.dynamicFormRequestsHelper.executeDynamicFormGetRequest(requestTag, adTitleForm, params);
    }

    private void setDynamicFormGetDataInView() {
        final DynamicFormContract.IView view = getView();
        // Does nothing while the view is detached or no form data is cached.
        if (view != null && getFormDataEntity() != null) {
            view.hideProgressBar();
            view.showFormDataInView(getFormDataEntity().isShowForm());
            // The id is stored as a string; for example, id 42 becomes "42" under leadFormId.
            // Repeated calls overwrite the same keys instead of adding new ones.
            getPostDataParams().put("leadFormId",
                    String.valueOf(getFormDataEntity().getId()));
            if (isUserLoggedIn()) {
                getPostDataParams().put("user_id", getLoggedInUserId());
            }
        }
    }

    /**
     * Shared failure path for the submit and PIN observers: it shows the error, then hides the
     * progress bar.
     */
    private void updateViewOnError(String errorType, String panErrorMsg) {
        view.showGlobalError(errorType, panErrorMsg);
        view.hideProgressBar();
    }

    @Override
    public void generateAuthenticationPin(final String phone_number) {
        final DynamicFormContract.IView view = getView();
        if (view != null) {
            view.showProgressBar();
        }
        // Asks for a PIN over the "phone" channel for the given number. The result reaches
        // generateAuthenticationPinObserver.
        final PinCreationUseCase.Params params =
                new PinCreationUseCase.Params("phone", phone_number);

        this.pinCreationUseCase.execute(generateAuthenticationPinObserver(), params);
    }

    @Override
    public void loadData(final String requestTag, final String adTitleForm, final Integer categoryId,
            final String formDataUrl, final Map<String, Object> requestParams,
            final boolean isEdit) {
        // The first load fetches from the network, and it shows a progress bar only when editing
        // an existing form.
        if (getFormDataEntity() == null) {
            if (isEdit) {
                DynamicFormContract.IView view = getView();
                if (view != null) {
                    view.showProgressBar();
                }
            }

            executeDynamicFormGetDataRequest(requestTag, adTitleForm, categoryId, formDataUrl,
                    requestParams);
        } else {
            // Cached path: it re-posts a successful update carrying the stored entity and this
            // tag, then fills the view directly without a new request.
            eventBus.postEvent(
                    new DynamicFormGetUpdateEntity(true, getFormDataEntity(), requestTag));
            setDynamicFormGetDataInView();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the use cases. The event listeners may already have been disposed by their
        // onNext, so each one is checked before it is disposed.
        getFormDataUseCase.dispose();
        postFormDataUseCase.dispose();
        pinCreationUseCase.dispose();

        if (!dynamicFormGETDataEventListenerUseCase.isDisposed()) {
            dynamicFormGETDataEventListenerUseCase.dispose();
        }
        if (!dynamicFormPOSTDataEventListenerUseCase.isDisposed()) {
            dynamicFormPOSTDataEventListenerUseCase.dispose();
        }

        super.onDestroy();
    }

    @Override
    public boolean isUserLoggedIn() {
        return userSessionRepository.isUserLogged();
    }

    @Override
    public String getLoggedInUserId() {
        return userSessionRepository.getUserIdLogged();
    }

    @Override
    public void postFormData(String requestTag) {
        final DynamicFormContract.IView view = getView();
        if (view != null) {
            view.showProgressBar();
        }
        this.dynamicFormPOSTDataEventListenerUseCase
                .execute(dynamicFormPOSTDataEventObserver(), DynamicFormPostUpdateEntity.class);
        // If no form has been loaded yet, the showForm flag sent with the POST is false.
        dynamicFormRequestsHelper.executeDynamicFormPostRequest(requestTag, getPostDataParams(),
                getFormDataEntity() != null ? getFormDataEntity().isShowForm() : false);
    }

    /**
     * Returns a new observer for each GET request; failures go to the view, which decides how to
     * show them.
     */
    UseCaseObserver<DynamicFormGetUpdateEntity> dynamicFormGETDataEventObserver() {
        return new UseCaseObserver<DynamicFormGetUpdateEntity>() {

            @Override
            public void onError(Throwable e) {
                final DynamicFormContract.IView view = getView();
                if (view != null) {
                    view.hideProgressBar();
                    view.handleFormGetErrorResponse(e);
                }
            }

            @Override
            public void onNext(DynamicFormGetUpdateEntity entity) {
                // The entity is stored first because setDynamicFormGetDataInView reads it back
                // through getFormDataEntity.
                setFormDataEntity(entity.getDynamicFormGetDataEntity());

                setDynamicFormGetDataInView();

                // Disposing after the first update means the next request must subscribe the
                // listener again, which executeDynamicFormGetDataRequest does.
                dynamicFormGETDataEventListenerUseCase.dispose();
            }
        };
    }

    UseCaseObserver<DynamicFormPostUpdateEntity> dynamicFormPOSTDataEventObserver() {
        return new UseCaseObserver<DynamicFormPostUpdateEntity>() {

            // Each failure kind maps to an ErrorTypes name, and only the API exception passes a
            // detail message on to the view.
            @Override
            public void onNetworkException(IOException e) {
                updateViewOnError(ErrorTypes.NETWORK.name(), null);
            }

            @Override
            public void onPanameraApiException(PanameraApiException e) {
                updateViewOnError(ErrorTypes.PANAMERA.name(), e.getDetail());
            }

            @Override
            public void onUnknownException(Throwable e) {
                updateViewOnError(ErrorTypes.UNKNOWN.name(), null);
            }

            @Override
            public void onNext(DynamicFormPostUpdateEntity entity) {
                final DynamicFormContract.IView view = getView();
                if (view != null) {
                    view.hideProgressBar();
                    // The response is stored before the outcome is checked, so it is kept even
                    // when the result is an error.
                    setPostDataResponseEntity(entity.getDynamicFormPostDataResponseEntity());

                    dynamicFormPOSTDataEventListenerUseCase.dispose();

                    // Any exceptionData is shown as a network error. Otherwise a response with
                    // data opens the success page, a response with an error shows the form errors,
                    // and a response with neither only hides the progress bar.
                    if (entity.getExceptionData() != null) {
                        view.showGlobalError(ErrorTypes.NETWORK.name(), null);
                        view.hideProgressBar();
                    } else {
                        if (entity.getDynamicFormPostDataResponseEntity() != null) {
                            if (entity.getDynamicFormPostDataResponseEntity().getData() != null) {
                                view.showFormSuccessPage();
                            } else if (entity.getDynamicFormPostDataResponseEntity().getError()
                                    != null) {
                                view.showFormErrors();
                            }
                        }
                    }
                }
            }
        };
    }

    UseCaseObserver<AuthenticationUserData> generateAuthenticationPinObserver() {
        return new UseCaseObserver<AuthenticationUserData>() {

            @Override
            public void onNetworkException(IOException e) {
                updateViewOnError(ErrorTypes.NETWORK.name(), null);
            }

            @Override
            public void onPanameraApiException(PanameraApiException e) {
                updateViewOnError(ErrorTypes.PANAMERA.name(), e.getDetail());
            }

            @Override
            public void onUnknownException(Throwable e) {
                updateViewOnError(ErrorTypes.UNKNOWN.name(), null);
            }

            @Override
            public void onNext(final AuthenticationUserData authenticationUserData) {
                final DynamicFormContract.IView view = getView();
                if (view != null) {
                    view.hideProgressBar();
                    // Saves the descriptor as the login user name, tracks the OTP page opening,
                    // then opens the OTP page, in that order.
                    userSessionRepository.setLoginUserName(authenticationUserData.getDescriptor());
                    trackDynamicFormOtpPageOpen();
                    view.openPhoneOtpPage();
                }
            }
        };
    }

    /**
     * Returns the stored map itself, so changes made by callers and by this presenter affect the
     * same map.
     */
    public Map<String, Object> getPostDataParams() {
        return postDataParams;
    }

    public void setPostDataParams(Map<String, Object> postDataParams) {
        this.postDataParams = postDataParams;
    }

    public DynamicFormDataEntity getFormDataEntity() {
        return formDataEntity;
    }

    public void setFormDataEntity(DynamicFormDataEntity formDataEntity) {
        this.formDataEntity = formDataEntity;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public DynamicFormPostDataResponseEntity getPostDataResponseEntity() {
        return postDataResponseEntity;
    }

    public void setPostDataResponseEntity(
            DynamicFormPostDataResponseEntity postDataResponseEntity) {
        this.postDataResponseEntity = postDataResponseEntity;
    }

    /**
     * The constant names, not the constants themselves, are passed to the view as error-type
     * strings.
     */
    enum ErrorTypes {
        NETWORK, UNKNOWN, PANAMERA
    }
}
