/*
 * Dagger factory for CountryConfigurationUpdater. create stores ten providers. Each get call
 * resolves all of them and passes the values to newInstance, which calls the updater's constructor
 * with the same argument order. Because get builds a new updater every time, each instance has its
 * own lock around updateIfNeeded. Only the scoping of this binding decides whether refreshes on
 * separate instances can run at once.
 */
package olx.com.delorean.services;

import android.content.Context;

import com.syletia.panamera.data.buyers.filter.repository_impl.SortingDiskObject;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.data.net.CategoryMetadataClient;
import olx.com.delorean.data.net.SortingClient;
import olx.com.delorean.data.repository.datasource.category.CategoryMetadataDiskProvider;
import olx.com.delorean.domain.categories.presenter.UpdateCategories;
import olx.com.delorean.domain.dynamicform.interactor.DynamicFormGetConfigurationUseCase;
import olx.com.delorean.domain.interactor.GetGeneralConfigurationUseCase;
import olx.com.delorean.domain.repository.ETagRepository;

public final class CountryConfigurationUpdaterFactory implements Factory<CountryConfigurationUpdater> {
  /**
   * Supplies the Context, which the updater uses only to open its preferences in its constructor.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CategoryMetadataClient> categoryMetadataClientProvider;

  /**
   * Holds a provider like the other fields, and get resolves it in the same way.
   */
  private final Provider<CategoryMetadataDiskProvider> categoryMetadataDiskProvider;

  private final Provider<UpdateCategories> updateCategoriesProvider;

  private final Provider<ETagRepository> etagRepositoryProvider;

  /**
   * The market source that the updater checks before any refresh and again in each staleness test.
   */
  private final Provider<SelectedMarket> selectedMarketProvider;

  private final Provider<SortingClient> sortingClientProvider;

  private final Provider<SortingDiskObject> sortingDiskObjectProvider;

  /**
   * Each of the two use-case providers feeds one of the configuration fetches the updater
   * launches.
   */
  private final Provider<GetGeneralConfigurationUseCase> generalConfigUseCaseProvider;

  private final Provider<DynamicFormGetConfigurationUseCase> dynamicFormConfigUseCaseProvider;

  public CountryConfigurationUpdaterFactory(Provider<Context> contextProvider,
      Provider<CategoryMetadataClient> categoryMetadataClientProvider,
      Provider<CategoryMetadataDiskProvider> categoryMetadataDiskProvider,
      Provider<UpdateCategories> updateCategoriesProvider, Provider<ETagRepository> etagRepositoryProvider,
      Provider<SelectedMarket> selectedMarketProvider, Provider<SortingClient> sortingClientProvider,
      Provider<SortingDiskObject> sortingDiskObjectProvider,
      Provider<GetGeneralConfigurationUseCase> generalConfigUseCaseProvider,
      Provider<DynamicFormGetConfigurationUseCase> dynamicFormConfigUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.categoryMetadataClientProvider = categoryMetadataClientProvider;
    this.categoryMetadataDiskProvider = categoryMetadataDiskProvider;
    this.updateCategoriesProvider = updateCategoriesProvider;
    this.etagRepositoryProvider = etagRepositoryProvider;
    this.selectedMarketProvider = selectedMarketProvider;
    this.sortingClientProvider = sortingClientProvider;
    this.sortingDiskObjectProvider = sortingDiskObjectProvider;
    this.generalConfigUseCaseProvider = generalConfigUseCaseProvider;
    this.dynamicFormConfigUseCaseProvider = dynamicFormConfigUseCaseProvider;
  }

  /**
   * Only wraps the providers; no dependency is resolved until get runs, so any of them may be
   * bound lazily.
   */
  public static CountryConfigurationUpdaterFactory create(Provider<Context> contextProvider,
      Provider<CategoryMetadataClient> categoryMetadataClientProvider,
      Provider<CategoryMetadataDiskProvider> categoryMetadataDiskProvider,
      Provider<UpdateCategories> updateCategoriesProvider, Provider<ETagRepository> etagRepositoryProvider,
      Provider<SelectedMarket> selectedMarketProvider, Provider<SortingClient> sortingClientProvider,
      Provider<SortingDiskObject> sortingDiskObjectProvider,
      Provider<GetGeneralConfigurationUseCase> generalConfigUseCaseProvider,
      Provider<DynamicFormGetConfigurationUseCase> dynamicFormConfigUseCaseProvider) {
    return new CountryConfigurationUpdaterFactory(
        contextProvider, categoryMetadataClientProvider, categoryMetadataDiskProvider, updateCategoriesProvider, etagRepositoryProvider, selectedMarketProvider, sortingClientProvider, sortingDiskObjectProvider, generalConfigUseCaseProvider, dynamicFormConfigUseCaseProvider);
  }

  /**
   * Builds an updater from resolved values for callers that already hold them. The Context must
   * not be null, because the constructor calls getSharedPreferences on it right away.
   */
  public static CountryConfigurationUpdater newInstance(Context context,
      CategoryMetadataClient categoryMetadataClient,
      CategoryMetadataDiskProvider categoryMetadataDiskProvider,
      UpdateCategories updateCategories, ETagRepository etagRepository,
      SelectedMarket selectedMarket, SortingClient sortingClient,
      SortingDiskObject sortingDiskObject,
      GetGeneralConfigurationUseCase generalConfigUseCase,
      DynamicFormGetConfigurationUseCase dynamicFormConfigUseCase) {
    return new CountryConfigurationUpdater(
        context, categoryMetadataClient, categoryMetadataDiskProvider, updateCategories, etagRepository, selectedMarket, sortingClient, sortingDiskObject, generalConfigUseCase, dynamicFormConfigUseCase);
  }

  @Override
  public CountryConfigurationUpdater get() {
    // Resolves all ten providers on every call, even the ones the updater only uses later during a
    // refresh; the values are passed in the same order as the newInstance parameters.
    return newInstance(contextProvider.get(), categoryMetadataClientProvider.get(), categoryMetadataDiskProvider.get(), updateCategoriesProvider.get(), etagRepositoryProvider.get(), selectedMarketProvider.get(), sortingClientProvider.get(), sortingDiskObjectProvider.get(), generalConfigUseCaseProvider.get(), dynamicFormConfigUseCaseProvider.get());
  }
}
