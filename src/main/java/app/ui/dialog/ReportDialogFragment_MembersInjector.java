/*
 * Dagger members injector for ReportDialogFragment: it holds one provider per use case and, in
 * injectMembers, asks each provider for an instance and writes it into the fragment's protected
 * fields.
 */
package app.ui.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.com.delorean.domain.interactor.ReportAdUseCase;
import olx.com.delorean.domain.interactor.ReportUserUseCase;

public final class ReportDialogFragment_MembersInjector implements MembersInjector<ReportDialogFragment> {
    private final Provider<ReportUserUseCase> reportUserUseCaseProvider;
    private final Provider<ReportAdUseCase> reportAdUseCaseProvider;

    public ReportDialogFragment_MembersInjector(Provider<ReportUserUseCase> reportUserUseCaseProvider,
            Provider<ReportAdUseCase> reportAdUseCaseProvider) {
        this.reportUserUseCaseProvider = reportUserUseCaseProvider;
        this.reportAdUseCaseProvider = reportAdUseCaseProvider;
    }

    @Override
    public void injectMembers(ReportDialogFragment instance) {
        // Each call takes a fresh get from both providers; whether that yields a new instance
        // depends on the provider binding.
        injectReportUserUseCase(instance, reportUserUseCaseProvider.get());
        injectReportAdUseCase(instance, reportAdUseCaseProvider.get());
    }

    /**
     * Static, so it can run without an injector instance; it writes the field directly, which
     * works because the fragment is in the same package.
     */
    public static void injectReportUserUseCase(ReportDialogFragment instance, ReportUserUseCase reportUserUseCase) {
        instance.reportUserUseCase = reportUserUseCase;
    }

    public static void injectReportAdUseCase(ReportDialogFragment instance, ReportAdUseCase reportAdUseCase) {
        instance.reportAdUseCase = reportAdUseCase;
    }
}
