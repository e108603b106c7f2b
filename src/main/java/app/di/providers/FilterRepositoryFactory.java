/*
 * Assembles the FilterRepository from an Android Context, a CategorizationRepository, a
 * FilterConfigurationSource and an ILocationExperiment through the module's
 * createFilterRepository. Nothing is built at construction; each get() pulls one value from every
 * provider and passes them along in a fixed order.
 */
package app.di.providers;

import android.content.Context;

import app.filter.config.FilterConfigurationSource;

import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.buyers.filter.repository.FilterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import olx.com.delorean.domain.repository.CategorizationRepository;

public final class FilterRepositoryFactory implements Factory<FilterRepository> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CategorizationRepository> categorizationProvider;

  private final Provider<FilterConfigurationSource> configProvider;

  private final Provider<ILocationExperiment> experimentProvider;

  /**
   * All four inputs have distinct types, so a misordered argument fails to compile rather than
   * silently miswiring.
   */
  public FilterRepositoryFactory(AppModule module, Provider<Context> contextProvider,
      Provider<CategorizationRepository> categorizationProvider,
      Provider<FilterConfigurationSource> configProvider,
      Provider<ILocationExperiment> experimentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.categorizationProvider = categorizationProvider;
    this.configProvider = configProvider;
    this.experimentProvider = experimentProvider;
  }

  public static FilterRepositoryFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<CategorizationRepository> categorizationProvider,
      Provider<FilterConfigurationSource> configProvider,
      Provider<ILocationExperiment> experimentProvider) {
    return new FilterRepositoryFactory(module, contextProvider, categorizationProvider, configProvider, experimentProvider);
  }

  /**
   * The returned repository is the module's own result, not one of the inputs. A null from
   * createFilterRepository raises NullPointerException with the message instead of being returned.
   */
  public static FilterRepository provideFilterRepository(AppModule instance, Context context,
      CategorizationRepository categorization, FilterConfigurationSource config,
      ILocationExperiment experiment) {
    return Preconditions.checkNotNull(instance.createFilterRepository(context, categorization, config, experiment), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FilterRepository get() {
    // contextProvider is asked first and experimentProvider last, and a failure in any provider
    // aborts before createFilterRepository runs.
    return provideFilterRepository(module, contextProvider.get(), categorizationProvider.get(), configProvider.get(), experimentProvider.get());
  }
}
