/*
 * Runs the form post through the TrackedUseCase base, which is given the thread executor and the
 * post-execution thread. buildUseCaseObservable passes the Params map to the repository and
 * returns its Observable unchanged.
 */
package olx.com.delorean.domain.dynamicform.interactor;

import java.util.Map;

import io.reactivex.Observable;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormPostDataResponseEntity;
import olx.com.delorean.domain.dynamicform.repository.DynamicFormRepository;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.TrackedUseCase;

/** Posts the data of a lead form. */
public class DynamicFormPostDataUseCase extends TrackedUseCase<DynamicFormPostDataResponseEntity, DynamicFormPostDataUseCase.Params> {

    private final DynamicFormRepository repository;

    public DynamicFormPostDataUseCase(ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread,
                                      DynamicFormRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<DynamicFormPostDataResponseEntity> buildUseCaseObservable(Params params) {
        // Entries the caller has already put in the map, such as show_form, reach the repository
        // unchanged.
        return repository.postDynamicFormData(params.getPostData());
    }

    public static final class Params {
        /**
         * The constructor stores the caller's map itself, not a copy, so changes made after
         * construction reach the post.
         */
        private final Map<String, Object> postData;

        public Params(Map<String, Object> postData) {
            this.postData = postData;
        }

        public Map<String, Object> getPostData() {
            return postData;
        }
    }
}
