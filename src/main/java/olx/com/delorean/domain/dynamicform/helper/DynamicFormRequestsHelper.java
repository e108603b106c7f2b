package olx.com.delorean.domain.dynamicform.helper;

import java.util.HashMap;
import java.util.Map;

import olx.com.delorean.domain.dynamicform.entity.DynamicFormDataEntity;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormGetUpdateEntity;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormPostDataResponseEntity;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormPostUpdateEntity;
import olx.com.delorean.domain.dynamicform.interactor.DynamicFormGetDataUseCase;
import olx.com.delorean.domain.dynamicform.interactor.DynamicFormPostDataUseCase;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.utils.EventBus;

/**
 * Fetches and posts lead forms for the screens that offer them, and keeps the last form fetched.
 * The outcome of each request is posted on the event bus, tagged with the user action (source)
 * it was made for, for whichever screen listens.
 */
public class DynamicFormRequestsHelper {

    DynamicFormGetDataUseCase dynamicFormGetDataUseCase;
    DynamicFormPostDataUseCase dynamicFormPostDataUseCase;
    EventBus eventBus;

    private DynamicFormDataEntity dynamicFormGetResponse;

    public DynamicFormRequestsHelper(DynamicFormGetDataUseCase dynamicFormGetDataUseCase,
                                     DynamicFormPostDataUseCase dynamicFormPostDataUseCase,
                                     EventBus eventBus) {
        this.dynamicFormGetDataUseCase = dynamicFormGetDataUseCase;
        this.dynamicFormPostDataUseCase = dynamicFormPostDataUseCase;
        this.eventBus = eventBus;
    }

    /** Fetches the form formName; the form is kept for showDynamicForm and the screens. */
    public void executeDynamicFormGetRequest(final String source, String formName,
                                             DynamicFormGetDataUseCase.Params params) {
        params.setSource(formName);
        dynamicFormGetDataUseCase.execute(new UseCaseObserver<DynamicFormDataEntity>() {
            @Override
            public void onNext(DynamicFormDataEntity entity) {
                dynamicFormGetResponse = entity;
                eventBus.postEvent(new DynamicFormGetUpdateEntity(true, entity, source));
            }

            @Override
            public void onError(Throwable e) {
                eventBus.postEvent(new DynamicFormGetUpdateEntity(false, e, source));
            }
        }, params);
    }

    /**
     * Posts the form data. showForm tells whether the user saw the form; it goes with the data so
     * the server knows the lead was posted for them.
     */
    public void executeDynamicFormPostRequest(final String source, Map<String, Object> postData,
                                              boolean showForm) {
        postData.put("show_form", showForm);
        dynamicFormPostDataUseCase.execute(new UseCaseObserver<DynamicFormPostDataResponseEntity>() {
            @Override
            public void onNext(DynamicFormPostDataResponseEntity entity) {
                eventBus.postEvent(new DynamicFormPostUpdateEntity(entity.getData() != null, entity, source));
            }

            @Override
            public void onError(Throwable e) {
                eventBus.postEvent(new DynamicFormPostUpdateEntity(false, e, source));
            }
        }, new DynamicFormPostDataUseCase.Params(postData));
    }

    /** Whether the fetched form is to be shown to the user. */
    public boolean showDynamicForm() {
        return dynamicFormGetResponse != null && dynamicFormGetResponse.isShowForm();
    }

    /** Whether the fetched form's data is to be posted without showing it. */
    public boolean autoPostDynamicFormData() {
        return dynamicFormGetResponse != null && dynamicFormGetResponse.isAutoPost();
    }

    /** The params that a post of the fetched form carries: the form's id. */
    public Map<String, Object> getDynamicFormPostDataParamsMap() {
        Map<String, Object> params = new HashMap<>();
        if (dynamicFormGetResponse != null) {
            params.put("leadFormId", String.valueOf(dynamicFormGetResponse.getId()));
        }
        return params;
    }

    public DynamicFormDataEntity getDynamicFormGetResponse() {
        return dynamicFormGetResponse;
    }

    public void setDynamicFormGetResponse(DynamicFormDataEntity dynamicFormGetResponse) {
        this.dynamicFormGetResponse = dynamicFormGetResponse;
    }
}
