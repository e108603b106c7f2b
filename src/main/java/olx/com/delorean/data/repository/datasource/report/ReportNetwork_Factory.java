/*
 * Supplies ReportNetwork instances for dependency injection, asking the provider for a report
 * client on every get.
 */
package olx.com.delorean.data.repository.datasource.report;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.data.net.ReportClient;

public final class ReportNetwork_Factory implements Factory<ReportNetwork> {
  private final Provider<ReportClient> reportClientProvider;

  public ReportNetwork_Factory(Provider<ReportClient> reportClientProvider) {
    this.reportClientProvider = reportClientProvider;
  }

  @Override
  public ReportNetwork get() {
    // Nothing is cached: each call builds a new ReportNetwork with whatever client the provider
    // returns at that moment.
    return newInstance(reportClientProvider.get());
  }

  public static ReportNetwork_Factory create(Provider<ReportClient> reportClientProvider) {
    return new ReportNetwork_Factory(reportClientProvider);
  }

  /**
   * Builds directly from a client, skipping the provider.
   */
  public static ReportNetwork newInstance(ReportClient reportClient) {
    return new ReportNetwork(reportClient);
  }
}
