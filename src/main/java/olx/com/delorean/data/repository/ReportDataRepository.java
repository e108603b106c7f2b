/*
 * Implements the report repository by handing ad and user reports to ReportNetwork, with the
 * arguments unchanged and in the same order, and returning its Boolean Observable as is.
 */
package olx.com.delorean.data.repository;

import io.reactivex.Observable;

import olx.com.delorean.data.repository.datasource.report.ReportNetwork;
import olx.com.delorean.domain.repository.ReportRepository;

public class ReportDataRepository implements ReportRepository {

    private ReportNetwork reportNetwork;

    public ReportDataRepository(ReportNetwork reportNetwork) {
        this.reportNetwork = reportNetwork;
    }

    @Override
    public Observable<Boolean> reportAd(String ad, String email, String reason) {
        // No mapping, scheduling or error handling is added here, so whatever the network
        // Observable emits reaches the caller.
        return reportNetwork.reportAd(ad, email, reason);
    }

    @Override
    public Observable<Boolean> reportUser(String userId, String email, String reason) {
        return reportNetwork.reportUser(userId, email, reason);
    }
}
