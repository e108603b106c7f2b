/*
 * Dagger factory that builds ReportDataRepository from a ReportNetwork provider; get() fetches a
 * ReportNetwork and wraps it in a new repository on each call.
 */
package olx.com.delorean.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.data.repository.datasource.report.ReportNetwork;

public final class ReportDataRepository_Factory implements Factory<ReportDataRepository> {
    private final Provider<ReportNetwork> reportNetworkProvider;

    public ReportDataRepository_Factory(Provider<ReportNetwork> reportNetworkProvider) {
        this.reportNetworkProvider = reportNetworkProvider;
    }

    public static ReportDataRepository_Factory create(Provider<ReportNetwork> reportNetworkProvider) {
        return new ReportDataRepository_Factory(reportNetworkProvider);
    }

    /**
     * Direct construction path for callers that already hold a ReportNetwork.
     */
    public static ReportDataRepository newInstance(ReportNetwork reportNetwork) {
        return new ReportDataRepository(reportNetwork);
    }

    @Override
    public ReportDataRepository get() {
        return newInstance(reportNetworkProvider.get());
    }
}
