package olx.com.delorean.services;

import android.content.Context;

import com.syletia.panamera.data.buyers.filter.repository_impl.SortingDiskObject;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;

import g.c.c;

import k.a.a;

import olx.com.delorean.data.net.CategoryMetadataClient;
import olx.com.delorean.data.net.SortingClient;
import olx.com.delorean.data.repository.datasource.category.CategoryMetadataDiskProvider;
import olx.com.delorean.domain.categories.presenter.UpdateCategories;
import olx.com.delorean.domain.dynamicform.interactor.DynamicFormGetConfigurationUseCase;
import olx.com.delorean.domain.interactor.GetGeneralConfigurationUseCase;
import olx.com.delorean.domain.repository.ETagRepository;

/**
 * Each get() asks every provider again and returns a new updater. Each instance has its own lock,
 * but all of them share the same country_configuration timestamps.
 */
public final class CountryConfigurationUpdaterFactory implements c<CountryConfigurationUpdater> {
  private final a<Context> contextProvider;

  private final a<CategoryMetadataClient> categoryMetadataClientProvider;

  private final a<CategoryMetadataDiskProvider> categoryMetadataDiskProvider;

  private final a<UpdateCategories> updateCategoriesProvider;

  private final a<ETagRepository> etagRepositoryProvider;

  private final a<SelectedMarket> selectedMarketProvider;

  private final a<SortingClient> sortingClientProvider;

  private final a<SortingDiskObject> sortingDiskObjectProvider;

  private final a<GetGeneralConfigurationUseCase> generalConfigUseCaseProvider;

  private final a<DynamicFormGetConfigurationUseCase> dynamicFormConfigUseCaseProvider;

  public CountryConfigurationUpdaterFactory(a<Context> contextProvider,
      a<CategoryMetadataClient> categoryMetadataClientProvider,
      a<CategoryMetadataDiskProvider> categoryMetadataDiskProvider,
      a<UpdateCategories> updateCategoriesProvider, a<ETagRepository> etagRepositoryProvider,
      a<SelectedMarket> selectedMarketProvider, a<SortingClient> sortingClientProvider,
      a<SortingDiskObject> sortingDiskObjectProvider,
      a<GetGeneralConfigurationUseCase> generalConfigUseCaseProvider,
      a<DynamicFormGetConfigurationUseCase> dynamicFormConfigUseCaseProvider) {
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
   * Only keeps the ten providers; nothing is built until get() is called.
   */
  public static CountryConfigurationUpdaterFactory create(a<Context> contextProvider,
      a<CategoryMetadataClient> categoryMetadataClientProvider,
      a<CategoryMetadataDiskProvider> categoryMetadataDiskProvider,
      a<UpdateCategories> updateCategoriesProvider, a<ETagRepository> etagRepositoryProvider,
      a<SelectedMarket> selectedMarketProvider, a<SortingClient> sortingClientProvider,
      a<SortingDiskObject> sortingDiskObjectProvider,
      a<GetGeneralConfigurationUseCase> generalConfigUseCaseProvider,
      a<DynamicFormGetConfigurationUseCase> dynamicFormConfigUseCaseProvider) {
    return new CountryConfigurationUpdaterFactory(
        contextProvider, categoryMetadataClientProvider, categoryMetadataDiskProvider, updateCategoriesProvider, etagRepositoryProvider, selectedMarketProvider, sortingClientProvider, sortingDiskObjectProvider, generalConfigUseCaseProvider, dynamicFormConfigUseCaseProvider);
  }

  /**
   * Builds the updater from ready values. The constructor opens the country_configuration
   * preferences from context right away, so context must be usable here.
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
    // The argument order must match the constructor exactly. Several neighbouring parameters are
    // only told apart by type, and a swap between two of the same type would still compile.
    return newInstance(contextProvider.get(), categoryMetadataClientProvider.get(), categoryMetadataDiskProvider.get(), updateCategoriesProvider.get(), etagRepositoryProvider.get(), selectedMarketProvider.get(), sortingClientProvider.get(), sortingDiskObjectProvider.get(), generalConfigUseCaseProvider.get(), dynamicFormConfigUseCaseProvider.get());
  }
}
