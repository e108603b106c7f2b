/*
 * Fetches a Counters value for an id from ProfileRepository, as a tracked use case.
 */
package olx.com.delorean.domain.interactor;

import io.reactivex.Observable;

import olx.com.delorean.domain.entity.Counters;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.ProfileRepository;

public class GetCountersUseCase extends TrackedUseCase<Counters, GetCountersUseCase.Params> {


    private final ProfileRepository repo;

    GetCountersUseCase(ThreadExecutor executor, PostExecutionThread thread, ProfileRepository repo) {
        super(executor, thread);
        this.repo = repo;
    }

    @Override
    protected Observable<Counters> buildUseCaseObservable(Params params) {
        // The id is passed through unchanged and unchecked; a null id reaches the repository as
        // null.
        return repo.getCounters(params.id);
    }


    public static class Params {
        private final String id;


        /**
         * The id is fixed at construction; Params has no setters.
         */
        public Params(String id) {
            this.id = id;
        }
    }
}
