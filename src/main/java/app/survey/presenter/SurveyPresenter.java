/*
 * Drives a paged survey. It keeps the current page index, one answer per question id, and a
 * per-page history of rule jumps that goBack unwinds. Call setView before anything that can report
 * an error, then initAnswers to create empty answers. The update methods edit the current
 * question's answer, and goForward follows a matching rule or the next page and refreshes
 * carried-forward options. finish and dismiss send every collected answer to the tracker and clear
 * the map.
 */
package app.survey.presenter;

import android.text.TextUtils;

import com.syletia.laquesis.domain.entities.Options;
import com.syletia.laquesis.domain.entities.Pages;
import com.syletia.laquesis.domain.entities.Questions;
import com.syletia.laquesis.domain.entities.Rules;
import com.syletia.laquesis.domain.entities.SurveyData;
import com.syletia.laquesis.domain.entities.SurveyEvent;
import com.syletia.laquesis.main.Laquesis;
import com.syletia.laquesis.surveys.answers.SurveyAnswer;
import com.syletia.laquesis.surveys.common.QuestionType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SurveyPresenter {
    private SurveyView view;
    /**
     * Index into surveyData.getPages(); rule jumps assign a page's getOrder here, so orders must
     * equal list positions.
     */
    private int currentPage;
    private int pageCount;
    private SurveyData surveyData;
    /**
     * Only the first question of each non-static page gets an entry from initAnswers.
     */
    private Map<String, SurveyAnswer> answersByQuestionId = new HashMap<>();
    // Page index -> comma-separated ids of the pages linked by rule jumps
    private Map<Integer, String> pageHistory = new HashMap<>();

    /**
     * Tracks SHOW_SURVEY on creation; no view is set yet, so nothing here may report to one.
     */
    public SurveyPresenter(SurveyData surveyData) {
        this.surveyData = surveyData;
        currentPage = 0;
        pageCount = surveyData.getPages().size();
        trackSurveyEvent(SurveyEvent.SHOW_SURVEY, surveyData);
    }

    /**
     * Drops the newest id from the current page's history, and removes the entry when only one id
     * is left. Example: "p2,p5" becomes "p2", and "p2" deletes the entry.
     */
    private void removeLastHistoryEntry() {
        String csv = pageHistory.get(currentPage);

        if (csv != null) {
            List<String> pageIds = new ArrayList<>(Arrays.asList(csv.split(",")));
            int last = pageIds.size() - 1;

            if (pageIds.isEmpty() || last <= 0) {
                pageHistory.remove(currentPage);
            } else {
                pageIds.remove(last);
                pageHistory.put(currentPage, TextUtils.join(",", pageIds));
            }
        }
    }

    /**
     * When the current question draws options from an earlier question, its carried options are
     * swapped for ones built from that question's answer. Nothing changes if the source question
     * has no answer entry.
     */
    private void applyCarriedForwardOptions() {
        Questions currentQuestion = getCurrentQuestion();
        List<Options> options = currentQuestion.getOptions();
        String carryFromQuestionId = currentQuestion.userPreviousAnswersFromQuestionId();

        if (carryFromQuestionId != null) {
            SurveyAnswer answers = answersByQuestionId.get(carryFromQuestionId);

            if (answers == null) {
                return;
            }
            // An empty answer still splits into one empty id, [""], which is what
            // optionsForUsingFromQuestion receives.
            List<String> previousAnswers = Arrays.asList(answers.getOptionIds().split(","));
            List<Options> carriedOptions = surveyData.optionsForUsingFromQuestion(carryFromQuestionId, previousAnswers, currentQuestion.useSelectedAnswers());

            // Walks backwards so a removal does not shift elements still to visit. The list from
            // getOptions is changed in place, and at least one non-carried option must remain
            // because the insert goes at size() - 1.
            for (int i = (options.size() - 1); i > -1; i--) {
                if (options.get(i).isCarriedForward()) {
                    options.remove(i);
                }
            }

            // Inserted before the last option, which stays at the end
            options.addAll(options.size() - 1, carriedOptions);
            getCurrentQuestion().setOptions(options);
        }
    }

    /**
     * Takes the newest jump id for the current page and shortens its history. "p2,p5" returns "p5"
     * and leaves "p2"; a single "p2" is returned and the entry removed; no history gives "".
     */
    private String popHistoryPageId() {
        String pageId = pageHistory.get(currentPage);

        if (pageId == null) {
            return "";
        }

        List<String> pageIds = new ArrayList<>(Arrays.asList(pageId.split(",")));
        int last = pageIds.size() - 1;

        if (pageIds.isEmpty() || last <= 0) {
            pageHistory.remove(currentPage);
        } else {
            pageId = pageIds.get(last);
            pageIds.remove(last);
            pageHistory.put(currentPage, TextUtils.join(",", pageIds));
        }

        return pageId;
    }

    /**
     * The current question must already have an answer entry, normally from initAnswers.
     */
    private List<String> getCurrentAnswerIds() {
        return Arrays.asList(
                answersByQuestionId.get(getCurrentQuestionId())
                        .getOptionIds()
                        .split(","));
    }

    /**
     * Null when the page has no questions, in which case getCurrentQuestion has already called
     * onSurveyError.
     */
    private QuestionType getCurrentQuestionType() {
        if (getCurrentQuestion() != null) {
            return QuestionType.fromString(getCurrentQuestion().getType());
        } else {
            return null;
        }
    }

    /**
     * Sends each answer's event with its map, plus its other event when it holds answer values.
     * Then it swaps in an empty map, so the update methods find no entry and change nothing.
     */
    private void trackAndResetAnswers() {
        if (!answersByQuestionId.isEmpty()) {

            Set<Map.Entry<String, SurveyAnswer>> entrySet = answersByQuestionId.entrySet();

            for (Map.Entry<String, SurveyAnswer> e : entrySet) {
                final SurveyAnswer answer = e.getValue();
                Laquesis.trackSurvey(answer.getAnswerEvent(), answer.toMap());
                if (!answer.getAnswerValues().isEmpty()) {
                    Laquesis.trackSurvey(answer.getOtherEvent(), answer.getAnswerValues());
                }
            }

            answersByQuestionId = new HashMap<>();
        }
    }

    public int getCurrentPageIndex() {
        return currentPage;
    }

    /**
     * The first question stands for the page; an empty page calls onSurveyError and returns null,
     * so setView must have run.
     */
    public Questions getCurrentQuestion() {
        if (!getCurrentPage().getQuestions().isEmpty()) {
            return getCurrentPage().getQuestions().get(0);
        } else {
            view.onSurveyError();
            return null;
        }
    }

    public String getCurrentQuestionId() {
        if (getCurrentQuestion() != null) {
            return getCurrentQuestion().getId();
        } else {
            return null;
        }
    }

    /**
     * Returns the live map; trackAndResetAnswers replaces it, so a reference taken earlier goes
     * stale.
     */
    public Map<String, SurveyAnswer> getAnswers() {
        return answersByQuestionId;
    }

    public Pages getCurrentPage() {
        return surveyData.getPages().get(currentPage);
    }

    public List<Rules> getCurrentRules() {
        return getCurrentPage().getRules();
    }

    /**
     * pageCount is the page total, so a 5-page survey gives 4.
     */
    public int getLastPageIndex() {
        return pageCount - 1;
    }

    /**
     * Follows the jump history when the current page has one, otherwise steps to the previous
     * index. Example: after a jump from index 1 to order 4, page 4's history is "id1", so going
     * back lands on index 1, and removeLastHistoryEntry then drops page 1's record "id4".
     */
    public void goBack() {
        String pageId = popHistoryPageId();

        if (pageId == null || pageId.equals("")) {
            currentPage--;
        } else {
            // An id with no matching page falls back to stepping back one index.
            Pages previousPage = surveyData.getPageForId(pageId);

            if (previousPage != null) {
                int previousIndex = previousPage.getOrder();
                currentPage = previousIndex;
                removeLastHistoryEntry();
            } else {
                currentPage--;
            }
        }

        view.onBackPressed();
    }

    /**
     * Unlike finish, the view is not notified.
     */
    public void dismiss() {
        trackAndResetAnswers();
        trackSurveyEvent(SurveyEvent.DISMISS_SURVEY, surveyData);
    }

    public void finish() {
        trackAndResetAnswers();
        trackSurveyEvent(SurveyEvent.FINISH_SURVEY, surveyData);
        view.onSurveyFinished();
    }

    /**
     * Jumps when the current page's rules map its answer ids to a page, otherwise moves to the
     * next index. On a jump each end records the other: jumping from index 1 to order 4 stores 1 →
     * "id4" and 4 → "id1".
     */
    public void goForward() {
        final int currentPageIndex = currentPage;

        if (!getCurrentRules().isEmpty()) {

            Pages jumpToPage = surveyData.getPageOrderFromRule(getCurrentAnswerIds(), getCurrentRules());

            if (jumpToPage != null) {
                // Only when the source already has history is the target's history appended to;
                // otherwise the target's entry is replaced by the source id.
                if (pageHistory.containsKey(currentPageIndex)) {
                    pageHistory.put(currentPageIndex, pageHistory.get(currentPageIndex) + "," + jumpToPage.getId());
                    String targetHistory = pageHistory.get(jumpToPage.getOrder());
                    // getCurrentPage is still the source page here, because currentPage changes
                    // only below.
                    pageHistory.put(jumpToPage.getOrder(), targetHistory == null ? getCurrentPage().getId() : targetHistory + "," + getCurrentPage().getId());
                } else {

                    pageHistory.put(currentPageIndex, jumpToPage.getId());
                    pageHistory.put(jumpToPage.getOrder(), getCurrentPage().getId());
                }

                currentPage = jumpToPage.getOrder();
            } else {
                currentPage++;
            }
        } else {
            currentPage++;
        }

        // Runs after the index has moved, so only a checkbox or radio question on the new page
        // gets its carried options refreshed.
        if ((getCurrentQuestionType() == QuestionType.CHECKBOX) || (getCurrentQuestionType() == QuestionType.RADIO)) {
            applyCarriedForwardOptions();
        }

        view.onPageChanged();
    }

    /**
     * Walks every page with currentPage as the cursor, adding an empty SurveyAnswer for each
     * page's first question unless it is static text, then rewinds to page 0. A page without
     * questions reports an error and stops the walk, leaving later pages without entries.
     */
    public void initAnswers() {
        while (currentPage < pageCount) {
            if (getCurrentQuestionType() != QuestionType.STATICTEXT) {
                if (getCurrentQuestionId() == null) {
                    view.onSurveyError();
                    break;
                }

                SurveyAnswer answer = new SurveyAnswer(surveyData.getId(), getCurrentPage().getId(), getCurrentQuestionId());
                answersByQuestionId.put(getCurrentQuestionId(), answer);
            }

            currentPage++;
        }

        currentPage = 0;
        pageCount = surveyData.getPages().size();
    }

    /**
     * A required question counts as answered once its entry holds option ids (or typed text);
     * the empty entry initAnswers creates does not.
     */
    public boolean isCurrentPageComplete() {
        boolean result = true;

        // Stops at the first required question without option ids; optional questions never affect
        // the result.
        for (Questions question : getCurrentPage().getQuestions()) {
            SurveyAnswer answer = getAnswers().get(question.getId());
            if (question.isRequired() && (answer == null || TextUtils.isEmpty(answer.getOptionIds()))) {
                result = false;
                break;
            }
        }

        return result;
    }

    /**
     * Undoes an exclusive selection: clears the other-option id and the selected flag, then
     * removes the id from the list.
     */
    private void clearAnswer(String questionId, SurveyAnswer surveyAnswer, String optionId) {
        surveyAnswer.setOtherOptionId("");
        surveyAnswer.setSelected(false);
        removeAnswerValue(questionId, surveyAnswer, optionId);
    }

    public void setView(SurveyView surveyView) {
        this.view = surveyView;
    }

    /**
     * Every survey-level event carries data.getSurveyIdData() as its payload.
     */
    private void trackSurveyEvent(SurveyEvent surveyEvent, SurveyData data) {
        Laquesis.trackSurvey(surveyEvent, data.getSurveyIdData());
    }

    /**
     * Removes the first occurrence of optionId from the comma list and stores the result. "a,b,c"
     * without "b" gives "a,c"; removing "a" from "a" leaves an empty list, stored as "".
     */
    private void removeAnswerValue(String questionId, SurveyAnswer surveyAnswer, String optionId) {
        List<String> newValues = new ArrayList<>(Arrays.asList(surveyAnswer.getOptionIds().split(",")));

        int index = newValues.indexOf(optionId);
        if (index != -1) {
            newValues.remove(index);
        }

        if (newValues.size() == 0) {
            surveyAnswer.setOptionIds("");
            answersByQuestionId.put(questionId, surveyAnswer);
        } else {
            surveyAnswer.setOptionIds(TextUtils.join(",", newValues));
            answersByQuestionId.put(questionId, surveyAnswer);
        }
    }

    /**
     * A selection stores the label as the answer's other text and leaves the option ids unchanged;
     * a deselection clears the other-option id and makes the label the only option id. Nothing
     * happens if the current question has no entry.
     */
    public void updateSingleChoice(String labelOrTag, boolean selected) {
        String questionId = getCurrentQuestionId();
        SurveyAnswer surveyAnswer = answersByQuestionId.get(questionId);
        if (surveyAnswer != null) {
            surveyAnswer.setSelected(selected);

            if (selected) {
                surveyAnswer.setOtherText(labelOrTag);
            } else {
                surveyAnswer.setOtherOptionId("");
                surveyAnswer.setOptionIds(labelOrTag);
            }
            answersByQuestionId.put(questionId, surveyAnswer);
        }
    }

    /**
     * The text replaces the option ids whether or not it is selected, so typed text counts for
     * isCurrentPageComplete; when selected it also becomes the other-option id. The entry is not
     * put back, since the map already holds this object.
     */
    public void updateTextAnswer(String textAnswer, boolean selected) {
        String questionId = getCurrentQuestionId();
        SurveyAnswer surveyAnswer = answersByQuestionId.get(questionId);
        if (surveyAnswer != null) {
            surveyAnswer.setSelected(selected);
            surveyAnswer.setOptionIds(textAnswer);
            if (selected) {
                surveyAnswer.setOtherOptionId(textAnswer);
            }
        }
    }

    /**
     * Records an exclusive option as the other-option id and marks the answer selected before
     * appending the id.
     */
    private void selectAndSave(String questionId, SurveyAnswer surveyAnswer, String optionId) {
        surveyAnswer.setOtherOptionId(optionId);
        surveyAnswer.setSelected(true);
        addAnswerValue(questionId, surveyAnswer, optionId);
    }

    /**
     * Exclusive options also set or clear the other-option id and selected flag; plain options
     * only add or remove their id. With no entry for the current question nothing changes.
     */
    public void updateMultiChoice(String labelOrTag, boolean selected, boolean exclusive) {
        String questionId = getCurrentQuestionId();
        SurveyAnswer answers = answersByQuestionId.get(questionId);
        if (answers != null) {
            if (exclusive) {
                if (selected) {
                    selectAndSave(questionId, answers, labelOrTag);
                } else {
                    clearAnswer(questionId, answers, labelOrTag);
                }
            } else {
                if (selected) {
                    addAnswerValue(questionId, answers, labelOrTag);
                } else {
                    removeAnswerValue(questionId, answers, labelOrTag);
                }
            }
        }
    }

    /**
     * Appends optionId unless it is already present: "" with "b" gives "b", "a" with "b" gives
     * "a,b", and "a,b" with "b" stays "a,b".
     */
    private void addAnswerValue(String questionId, SurveyAnswer surveyAnswer, String optionId) {
        String currentValues = surveyAnswer.getOptionIds();
        if (!currentValues.equals("")) {
            List<String> answerOptionIds = Arrays.asList(currentValues.split(","));
            if (!answerOptionIds.isEmpty() && !answerOptionIds.contains(optionId)) {
                optionId = currentValues + "," + optionId;
            } else {
                optionId = currentValues;
            }
        }
        surveyAnswer.setOptionIds(optionId);
        answersByQuestionId.put(questionId, surveyAnswer);
    }
}
