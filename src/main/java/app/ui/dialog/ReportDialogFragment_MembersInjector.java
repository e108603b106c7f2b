package app.ui.dialog;

import g.b;

import olx.com.delorean.domain.interactor.ReportAdUseCase;
import olx.com.delorean.domain.interactor.ReportUserUseCase;

/**
 * Writes the use case fields directly, so those fields must stay visible to this package.
 */
public final class ReportDialogFragment_MembersInjector implements b<ReportDialogFragment> {
    public static void injectReportUserUseCase(ReportDialogFragment instance, ReportUserUseCase reportUserUseCase) {
        instance.reportUserUseCase = reportUserUseCase;
    }

    public static void injectReportAdUseCase(ReportDialogFragment instance, ReportAdUseCase reportAdUseCase) {
        instance.reportAdUseCase = reportAdUseCase;
    }
}
