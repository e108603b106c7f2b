package olx.com.delorean.domain.categories.presenter;

import com.syletia.panamera.domain.buyers.common.repository.NavigationTreeRepository;
import com.syletia.panamera.domain.common.service.repository.LogService;

import io.reactivex.schedulers.Schedulers;

import olx.com.delorean.domain.categories.contract.DefaultCategoriesProvider;
import olx.com.delorean.domain.categories.contract.FetchCategories;
import olx.com.delorean.domain.entity.category.CategorizationResponseEntity;
import olx.com.delorean.domain.repository.CategorizationRepository;

/**
 * Keeps the stored category tree current: a new tree from the server replaces it; when the server
 * can't be reached and nothing is stored yet, the tree that ships with the app is stored.
 */
public class UpdateCategories {

    private final FetchCategories fetchCategories;
    private final CategorizationRepository categorizationRepository;
    private final DefaultCategoriesProvider defaultCategoriesProvider;
    private final NavigationTreeRepository navigationTreeRepository;
    private final LogService logService;

    public UpdateCategories(FetchCategories fetchCategories, CategorizationRepository categorizationRepository,
                            DefaultCategoriesProvider defaultCategoriesProvider,
                            NavigationTreeRepository navigationTreeRepository, LogService logService) {
        this.fetchCategories = fetchCategories;
        this.categorizationRepository = categorizationRepository;
        this.defaultCategoriesProvider = defaultCategoriesProvider;
        this.navigationTreeRepository = navigationTreeRepository;
        this.logService = logService;
    }

    /** Blocking: runs the request on the calling thread. */
    public void updateCategories() {
        CategorizationResponseEntity response = fetchCategories.updateCategories();
        if (response == null) {
            if (!categorizationRepository.hasCategories()) {
                categorizationRepository.saveOrUpdateCategorizationResponse(defaultCategoriesProvider.provide());
            }
        } else if (!response.isAlreadyLastVersion()) {
            categorizationRepository.saveOrUpdateCategorizationResponse(response);
        }
    }

    /** Loads the popular categories in the background, so that the repository holds them. */
    public void updatePopularCategories() {
        navigationTreeRepository.getPopularCategories()
                .subscribeOn(Schedulers.io())
                .subscribe(tree -> logService.log("Popular categories updated"),
                        error -> logService.log("Popular categories not updated: " + error.getMessage()));
    }
}
