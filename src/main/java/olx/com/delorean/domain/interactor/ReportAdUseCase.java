/*
 * Reports an ad through the report repository and returns the repository's Boolean outcome as an
 * Observable. Params keeps the description, report type and ad id as public final fields, in that
 * order. The repository call takes them in a different order: ad id, report type, description.
 */
package olx.com.delorean.domain.interactor;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.ReportRepository;

public class ReportAdUseCase extends TrackedUseCase<Boolean, ReportAdUseCase.Params> {

    private final ReportRepository reportRepository;

    protected ReportAdUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ReportRepository reportRepository) {
        super(threadExecutor, postExecutionThread);
        this.reportRepository = reportRepository;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(Params params) {
        // The reordering happens here: with(d, t, a) becomes reportAd(a, t, d). The strings are
        // passed on with no checks.
        return reportRepository.reportAd(params.adId, params.reportType, params.description);
    }

    public static class Params {

        public final String description;
        public final String reportType;
        public final String adId;

        public Params(String description, String reportType, String adId) {
            this.description = description;
            this.reportType = reportType;
            this.adId = adId;
        }

        public static Params with(String description, String reportType, String adId) {
            return new Params(description, reportType, adId);
        }
    }
}
