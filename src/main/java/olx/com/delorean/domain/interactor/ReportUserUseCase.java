/*
 * Reports a user through the report repository and exposes the repository's Boolean result as an
 * Observable. Params stores the description, report type and user id as public final fields, in
 * the order its constructor and with take them.
 */
package olx.com.delorean.domain.interactor;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.ReportRepository;

public class ReportUserUseCase extends TrackedUseCase<Boolean, ReportUserUseCase.Params> {

    private final ReportRepository reportRepository;

    protected ReportUserUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ReportRepository reportRepository) {
        super(threadExecutor, postExecutionThread);
        this.reportRepository = reportRepository;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(Params params) {
        // The repository takes the user id first and the description last, so with(d, t, u)
        // becomes reportUser(u, t, d). The strings pass through with no checks here.
        return reportRepository.reportUser(params.userId, params.reportType, params.description);
    }

    public static class Params {

        public final String description;
        public final String reportType;
        public final String userId;

        public Params(String description, String reportType, String userId) {
            this.description = description;
            this.reportType = reportType;
            this.userId = userId;
        }

        public static Params with(String description, String reportType, String userId) {
            return new Params(description, reportType, userId);
        }
    }
}
