/*
 * Serves search subcategories from SearchService as a stream. It also offers two direct
 * pass-throughs to the same service: one for the version string and one for the suggestions
 * currently visible.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.buyers.home.search.SearchCategory;
import com.syletia.panamera.domain.buyers.home.search.Suggestion;
import com.syletia.panamera.domain.buyers.search.repository.SearchService;

import io.reactivex.Observable;

import java.util.List;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;

public class CategorySearchUseCase extends TrackedUseCase<List<SearchCategory>, Void> {

    private final SearchService searchService;

    CategorySearchUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                 SearchService searchService) {
        super(threadExecutor, postExecutionThread);
        this.searchService = searchService;
    }

    /**
     * Runs synchronously on the caller's thread, outside the use case's observable.
     */
    public String getVersion() {
        return searchService.getVersion();
    }

    /**
     * Also runs on the caller's thread, handing the list straight to the service.
     */
    public void setSuggestions(List<Suggestion> suggestions) {
        searchService.setVisibleSuggestions(suggestions);
    }

    @Override
    protected Observable<List<SearchCategory>> buildUseCaseObservable(Void aVoid) {
        return searchService.getSubcategories();
    }
}
