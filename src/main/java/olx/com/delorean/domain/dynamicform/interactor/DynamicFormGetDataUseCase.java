/*
 * Use case that asks DynamicFormRepository for one form's data, using the form name, category id,
 * user id and filter map carried in its Params. Params is a mutable holder whose values are read
 * only when buildUseCaseObservable runs, so a setter called before that point changes the request.
 */
package olx.com.delorean.domain.dynamicform.interactor;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import olx.com.delorean.domain.dynamicform.entity.DynamicFormDataEntity;
import olx.com.delorean.domain.dynamicform.repository.DynamicFormRepository;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.TrackedUseCase;

public class DynamicFormGetDataUseCase extends TrackedUseCase<DynamicFormDataEntity, DynamicFormGetDataUseCase.Params> {

    private final DynamicFormRepository repository;

    @Inject
    public DynamicFormGetDataUseCase(ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread,
                                     DynamicFormRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * Params is dereferenced with no null check, so a null argument throws NullPointerException.
     * Its fields pass through unchanged and in constructor order: new Params("f", 5, "u", m)
     * becomes getDynamicFormData("f", 5, "u", m).
     */
    @Override
    protected Observable<DynamicFormDataEntity> buildUseCaseObservable(Params params) {
        return repository.getDynamicFormData(params.getSource(),
                params.getCategoryId(), params.getUserId(), params.getFormFilterParamMap());
    }

    public static final class Params {
        private String userId;
        private String formName;
        /**
         * Boxed, so it may be null; nothing here replaces a null with a default before it reaches
         * the repository.
         */
        private Integer categoryId;
        private Map<String, Object> formFilterParamMap;

        public Params(String formName, Integer categoryId, String userId, Map<String, Object> formFilterParamMap) {
            this.formName = formName;
            this.categoryId = categoryId;
            this.userId = userId;
            this.formFilterParamMap = formFilterParamMap;
        }

        public Integer getCategoryId() {
            return categoryId;
        }

        public Map<String, Object> getFormFilterParamMap() {
            return formFilterParamMap;
        }

        /**
         * Returns formName; the source name and the form name are one field.
         */
        public String getSource() {
            return formName;
        }

        public String getUserId() {
            return userId;
        }

        public void setCategoryId(Integer categoryId) {
            this.categoryId = categoryId;
        }

        public void setFormFilterParamMap(Map<String, Object> formFilterParamMap) {
            this.formFilterParamMap = formFilterParamMap;
        }

        public void setSource(String formName) {
            this.formName = formName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
