/*
 * Supplies ReportRepository by passing a ReportDataRepository to the AppModule's
 * bindReportRepository and then handing out that same data repository.
 */
package app.di.providers;

import static dagger.internal.Preconditions.checkNotNull;

import javax.inject.Provider;
import olx.com.delorean.data.repository.ReportDataRepository;
import olx.com.delorean.domain.repository.ReportRepository;

import dagger.internal.Factory;

public final class ProvideReportRepositoryFactory implements Factory<ReportRepository> {
  private final AppModule module;

  private final Provider<ReportDataRepository> repositoryProvider;

  public ProvideReportRepositoryFactory(AppModule module, Provider<ReportDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReportRepository get() {
    // The data repository is resolved from its provider at each get(), so the returned repository
    // is whatever that provider yields.
    return provideReportRepository(module, repositoryProvider.get());
  }

  public static ProvideReportRepositoryFactory create(AppModule module, Provider<ReportDataRepository> repositoryProvider) {
    return new ProvideReportRepositoryFactory(module, repositoryProvider);
  }

  public static ReportRepository provideReportRepository(AppModule instance, ReportDataRepository repository) {
    // Because the module call precedes the null check, a null data repository is passed to
    // bindReportRepository before checkNotNull throws.
    instance.bindReportRepository(repository);
    // the data repository itself is handed out as the repository
    return checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
  }
}
