/*
 * Returns place suggestions for user-typed text by passing the text to the place repository's
 * getSuggestions and exposing that Observable list as the use case result. Params wraps just the
 * input string. It can be built with its public constructor or with forUserInput, which does the
 * same thing.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.buyers.location.entity.PlaceDescription;
import com.syletia.panamera.domain.buyers.location.repository.PlaceRepository;

import io.reactivex.Observable;

import java.util.List;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

/**
 * Implementation of {@link TrackedUseCase} to retrieve place suggestion
 * {@link PlaceDescription}s from repository given user input
 */
public class PlaceSuggestionsUseCase extends TrackedUseCase<List<PlaceDescription>, PlaceSuggestionsUseCase.Params> {

    private final PlaceRepository repo;

    public PlaceSuggestionsUseCase(ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread,
                                   PlaceRepository repo) {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    @Override
    protected Observable<List<PlaceDescription>> buildUseCaseObservable(Params params) {
        // The input is forwarded unchanged, so empty or null text is left for the repository to
        // handle.
        return repo.getSuggestions(params.userInput);
    }

    public static class Params {
        private final String userInput;

        public Params(String userInput) {
            this.userInput = userInput;
        }

        public static Params forUserInput(String userInput) {
            return new Params(userInput);
        }
    }
}
