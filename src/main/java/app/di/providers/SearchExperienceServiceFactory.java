/*
 * Builds a SearchServiceImpl by resolving ten providers and handing the values to
 * SearchModule.provideSearchExperience. The providers supply an AutocompleteService, four mappers,
 * a SavedSearchServiceImpl, a SearchExperienceContextRepository, a CategorizationRepository, an
 * Android Context and a PlaceDeviceStorage. The constructor and create() only store the module and
 * the providers. get() reads every provider once per call, in field order, and delegates to the
 * static provideSearchExperienceService. That method throws a NullPointerException with the
 * @Provides message if the module returns null, and each get() leads to a fresh module call.
 */
package app.di.providers;

import android.content.Context;

import com.syletia.panamera.data.buyers.location.repository_impl.PlaceDeviceStorage;
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceContextRepository;

import app.places.AutocompleteToSuggestionMapper;
import app.places.SavedSearchToSuggestionMapper;
import app.places.SuggestionToSavedSearchMapper;
import app.places.CategoryToSearchCategoryMapper;
import app.search.service.SearchServiceImpl;
import olx.com.delorean.domain.repository.AutocompleteService;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.services.savedsearch.SavedSearchServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchExperienceServiceFactory implements Factory<SearchServiceImpl> {
    /**
     * The module instance is held for the factory's lifetime and used for every get().
     */
    private final SearchModule searchModule;

    private final Provider<AutocompleteService> autocompleteProvider;

    /**
     * Field names differ from the types they carry. filterBuilderProvider supplies the
     * AutocompleteToSuggestionMapper, resultMapperProvider the SavedSearchToSuggestionMapper,
     * sortProvider the SuggestionToSavedSearchMapper, filterProvider the
     * CategoryToSearchCategoryMapper and locationProvider the SavedSearchServiceImpl. Go by the
     * types when rewiring.
     */
    private final Provider<AutocompleteToSuggestionMapper> filterBuilderProvider;

    private final Provider<SavedSearchToSuggestionMapper> resultMapperProvider;

    private final Provider<SuggestionToSavedSearchMapper> sortProvider;

    private final Provider<CategoryToSearchCategoryMapper> filterProvider;

    private final Provider<SavedSearchServiceImpl> locationProvider;

    private final Provider<SearchExperienceContextRepository> contextRepositoryProvider;

    private final Provider<CategorizationRepository> categorizationProvider;

    private final Provider<Context> contextProvider;

    private final Provider<PlaceDeviceStorage> storageProvider;

    public SearchExperienceServiceFactory(SearchModule searchModule,
            Provider<AutocompleteService> autocompleteProvider,
            Provider<AutocompleteToSuggestionMapper> filterBuilderProvider,
            Provider<SavedSearchToSuggestionMapper> resultMapperProvider,
            Provider<SuggestionToSavedSearchMapper> sortProvider,
            Provider<CategoryToSearchCategoryMapper> filterProvider,
            Provider<SavedSearchServiceImpl> locationProvider,
            Provider<SearchExperienceContextRepository> contextRepositoryProvider,
            Provider<CategorizationRepository> categorizationProvider,
            Provider<Context> contextProvider, Provider<PlaceDeviceStorage> storageProvider) {
        this.searchModule = searchModule;
        this.autocompleteProvider = autocompleteProvider;
        this.filterBuilderProvider = filterBuilderProvider;
        this.resultMapperProvider = resultMapperProvider;
        this.sortProvider = sortProvider;
        this.filterProvider = filterProvider;
        this.locationProvider = locationProvider;
        this.contextRepositoryProvider = contextRepositoryProvider;
        this.categorizationProvider = categorizationProvider;
        this.contextProvider = contextProvider;
        this.storageProvider = storageProvider;
    }

    public static SearchExperienceServiceFactory create(SearchModule searchModule,
            Provider<AutocompleteService> autocompleteProvider,
            Provider<AutocompleteToSuggestionMapper> filterBuilderProvider,
            Provider<SavedSearchToSuggestionMapper> resultMapperProvider,
            Provider<SuggestionToSavedSearchMapper> sortProvider,
            Provider<CategoryToSearchCategoryMapper> filterProvider,
            Provider<SavedSearchServiceImpl> locationProvider,
            Provider<SearchExperienceContextRepository> contextRepositoryProvider,
            Provider<CategorizationRepository> categorizationProvider,
            Provider<Context> contextProvider, Provider<PlaceDeviceStorage> storageProvider) {
        // create() mirrors the constructor exactly, with eleven parameters in the same order.
        return new SearchExperienceServiceFactory(searchModule, autocompleteProvider, filterBuilderProvider, resultMapperProvider, sortProvider, filterProvider, locationProvider, contextRepositoryProvider, categorizationProvider, contextProvider, storageProvider);
    }

    /**
     * Static, so a caller that already holds all ten values can build the service without a
     * factory instance; its only logic is the module call and the null check.
     */
    public static SearchServiceImpl provideSearchExperienceService(SearchModule instance,
            AutocompleteService autocompleteService, AutocompleteToSuggestionMapper mapper,
            SavedSearchToSuggestionMapper savedSearchToSuggestionMapper,
            SuggestionToSavedSearchMapper suggestionToSavedSearchMapper,
            CategoryToSearchCategoryMapper categoryToSearchCategoryMapper,
            SavedSearchServiceImpl savedSearchService,
            SearchExperienceContextRepository repository,
            CategorizationRepository categorizationRepository, Context context,
            PlaceDeviceStorage deviceStorage) {
        // Arguments go to the module in the same order as this method's parameters; SearchModule
        // then reorders some of them for the SearchServiceImpl constructor.
        return Preconditions.checkNotNull(instance.provideSearchExperience(autocompleteService, mapper, savedSearchToSuggestionMapper, suggestionToSavedSearchMapper, categoryToSearchCategoryMapper, savedSearchService, repository, categorizationRepository, context, deviceStorage), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override 
    public SearchServiceImpl get() {
        // All ten providers are queried on every call, left to right, before the module is
        // invoked, so an exception from any of them aborts the call.
        return provideSearchExperienceService(searchModule, autocompleteProvider.get(), filterBuilderProvider.get(), resultMapperProvider.get(), sortProvider.get(), filterProvider.get(), locationProvider.get(), contextRepositoryProvider.get(), categorizationProvider.get(), contextProvider.get(), storageProvider.get());
    }

}
