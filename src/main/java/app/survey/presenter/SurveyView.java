/*
 * Callbacks the presenter invokes on errors, finishing, page changes and going back.
 */
package app.survey.presenter;

public interface SurveyView {
    void onSurveyError();

    void onSurveyFinished();

    void onPageChanged();

    void onBackPressed();
}
