/*
 * Presenter for the posting title and attributes page. start() must run first: it stores the view,
 * loads the draft from the draft repository and fills in the title, description, dynamic fields,
 * the required-fields warning and any validation errors. When the A/B service allows it, title
 * suggestions are requested with query parameters built from the view's current fields, and an
 * inline observer stores them and shows or hides the suggestion menu and title action. Title-label
 * experiments found in the feature-flag JSON are recorded in an accumulated "name_variant,"
 * string. The tracking methods forward to the tracking service and add the stored suggestions, the
 * selection source and that experiment string.
 */
package com.syletia.panamera.domain.seller.posting.presentation_impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdAttribute;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.entity.Field;
import com.syletia.panamera.domain.seller.posting.entity.PostingDraft;
import com.syletia.panamera.domain.seller.posting.entity.Suggestion;
import com.syletia.panamera.domain.seller.posting.presentation_contract.PostingAttributesContract;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;
import com.syletia.panamera.domain.seller.posting.usecase.PostingAdTitleAutoSuggestUseCase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import olx.com.delorean.domain.entity.category.Category;
import olx.com.delorean.domain.entity.category.Rule;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.utils.TextUtils;

public class PostingAttributesPresenter extends PostingBasePresenter implements PostingAttributesContract.IActionsPostingAttributesContract {
    /**
     * Set by start(). The query parameters, the suggestion observer and updateActionVisibility all
     * read it, so they must not run before start().
     */
    protected PostingDraft postingDraft;
    /**
     * Cached from getView() in start(); the suggestion observer and getQueryParams use this field
     * instead of calling getView() again.
     */
    PostingAttributesContract.IViewPostingAttributesContract view;
    private ABTestService abTestService;
    /**
     * Becomes true once any title-label experiment matches on this page and is never reset here.
     */
    private boolean isExperimentEnabled = false;
    /**
     * Holds entries such as "title_B," appended per matched experiment;
     * getEnabledExperimentsWithVariant strips the trailing comma.
     */
    private StringBuilder enabledExperimentsWithVariant = new StringBuilder();
    /**
     * Last suggestion list received from the use case; stays null until a response is stored,
     * which getSuggestionForTracking reports differently from an empty list.
     */
    private ArrayList<Suggestion> suggestions;
    private String trackingOptionSelected;
    /**
     * The suggestion text the user picked, compared with the final title to decide the selection
     * source reported in tracking.
     */
    private String trackingOptionSelectedText;
    private TrackingService trackingService;
    private final TrackingContextRepository trackingContextRepository;
    private PostingDraftRepository postingDraftRepository;
    private PostingAdTitleAutoSuggestUseCase postingAdTitleAutoSuggestUseCase;

    public PostingAttributesPresenter(CategorizationRepository categorizationRepository,
                                      PostingAdTitleAutoSuggestUseCase postingAdTitleAutoSuggestUseCase,
                                      ABTestService abTestService,
                                      TrackingContextRepository trackingContextRepository,
                                      PostingDraftRepository postingDraftRepository,
                                      TrackingService trackingService) {
        super(categorizationRepository);
        this.abTestService = abTestService;
        this.postingAdTitleAutoSuggestUseCase = postingAdTitleAutoSuggestUseCase;
        this.trackingContextRepository = trackingContextRepository;
        this.postingDraftRepository = postingDraftRepository;
        this.trackingService = trackingService;
    }

    /**
     * Builds the suggestion request from the view's current fields. For example, fields {make:
     * "Honda"} with the default locale en_US give {category_id: <draft category>, lang: "en_US",
     * make: "Honda"}.
     */
    private Map<String, String> getQueryParams() {
        Map<String, AdAttribute> attributes = view.buildFields();
        // The price attribute is removed so it is never sent with the suggestion request.
        attributes.remove("price");
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("category_id", postingDraft.getCategoryId());
        // The language entry is added only when the default locale's string form is non-empty.
        if (Locale.getDefault() != null) {
            if (!TextUtils.isEmpty(Locale.getDefault().toString())) {
                queryParams.put("lang", Locale.getDefault().toString());
            }
        }
        // Attributes are put after category_id and lang, so an attribute with either key would
        // replace that value.
        if (attributes != null && !attributes.isEmpty()) {
            for (Map.Entry<String, AdAttribute> entry : attributes.entrySet()) {
                queryParams.put(entry.getKey(), entry.getValue().getValue());
            }
        }
        return queryParams;
    }

    /**
     * A null or blank category id skips the warning entirely, so displayRequiredWarning is not
     * called at all in that case.
     */
    private void handleRequiredFieldsWarning(String categoryId) {
        if(categoryId == null || categoryId.trim().isEmpty()) {
            return;
        }
        ((PostingAttributesContract.IViewPostingAttributesContract) getView()).displayRequiredWarning(shouldShowMandatoryAdvice(categoryId));
    }

    /**
     * Scans the category's fields in order and returns true at the first rule the view reports as
     * mandatory, checked against the field's parent id; fields with null or empty rule lists are
     * skipped.
     */
    private boolean shouldShowMandatoryAdvice(String categoryId) {
        List<Field> fields = getFields(categoryId);
        if (!fields.isEmpty()) {
            for (Field field : fields) {
                List<Rule> rules = field.getRules();
                if (rules != null && rules.size() != 0) {
                    //a field may have several rules; one mandatory rule is enough to show the warning
                    for (Rule rule : rules) {
                        if (((PostingAttributesContract.IViewPostingAttributesContract) getView()).isRuleMandatory(rule, field.getParent().getId())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Removes at most one trailing comma from the builder itself, not from a copy, so "title_B,"
     * becomes "title_B" and stays that way.
     */
    public String getEnabledExperimentsWithVariant() {
        if (enabledExperimentsWithVariant.length() > 0 && enabledExperimentsWithVariant.toString().endsWith(",")) {
            enabledExperimentsWithVariant.deleteCharAt(enabledExperimentsWithVariant.length() - 1);
        }
        return enabledExperimentsWithVariant.toString();
    }

    public String getHelperText(String label) {
        // Delegates line wrapping of the label to TextUtils with the fixed limit of 38.
        return TextUtils.carriageReturnOnMaxLength(label, 38);
    }

    /**
     * Reports where the title came from. With no picked suggestion the result is "manual"; if the
     * item equals the picked text it is "auto-suggested", otherwise "auto-suggested-edited". An
     * empty item gives "".
     */
    public String getSelectedFromForTracking(String item) {
        if (!TextUtils.isEmpty(item)) {
            if (TextUtils.isEmpty(getTrackingOptionSelectedText())) {
                return "manual";
            } else if (item.equals(getTrackingOptionSelectedText())) {
                return "auto-suggested";
            } else {
                return "auto-suggested-edited";
            }
        }
        return "";
    }

    /**
     * Null suggestions give "", an empty list gives "[0]", and ids "a" and "b" give "[a, b]" in
     * the format of Arrays.toString.
     */
    public String getSuggestionForTracking() {
        if (suggestions == null) {
            return "";
        }
        if (suggestions.isEmpty()) {
            return "[" + 0 + "]";
        }
        String[] array = new String[suggestions.size()];
        int index = 0;
        for (Suggestion suggestion : suggestions) {
            array[index] = suggestion.id;
            index++;
        }
        return Arrays.toString(array);
    }

    /**
     * A new observer is built for each request. Its callbacks read postingDraft and view, so
     * start() must have run before any response arrives.
     */
    UseCaseObserver<List<Suggestion>> getSuggestionObserver() {
        return new UseCaseObserver<List<Suggestion>>() {
            @Override
            public void onComplete() {
                super.onComplete();
                // The use case is disposed once the stream completes.
                postingAdTitleAutoSuggestUseCase.dispose();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure, a visible title action gets an error plus an empty menu; otherwise
                // the action is hidden.
                if (postingDraft.isTitleActionVisible()) {
                    view.showAutoSuggestError();
                    view.showPopUpMenu(new ArrayList<>());
                } else {
                    view.hideTitleAction();
                }
            }

            @Override
            public void onNext(List<Suggestion> response) {
                // A null response hides the title action. A non-empty list is stored and shown. An
                // empty list is stored and shown only while the title action is visible, and is
                // otherwise ignored.
                if (response == null) {
                    view.hideTitleAction();
                } else if (!response.isEmpty() || postingDraft.isTitleActionVisible()) {
                    // The cast requires the use case to emit an ArrayList.
                    setSuggestions((ArrayList<Suggestion>) response);
                    view.showPopUpMenu((ArrayList<Suggestion>) response);
                }
                super.onNext(response);
            }
        };
    }

    public ArrayList<Suggestion> getSuggestions() {
        return suggestions;
    }

    @Override
    public String getTitleAndHint(String title, Double hint) {
        // A positive hint marks the title as required: "Price" with hint 1.0 becomes "Price *",
        // while a null or zero hint leaves it unchanged.
        if (hint != null && hint > 0) {
            return title + " *";
        } else {
            return title;
        }
    }

    /**
     * Looks up the title text variant for the draft's category (or its parent category) in the
     * experiment settings. When a label matches, the experiment is recorded as enabled on this page.
     *
     * @return the matching label text, or null when there is none
     */
    @Override
    public String getTitleTextVariantBasedOnCategory(HashMap<String, JsonElement> featureFlag, String category, String experimentName) {
        String filterCategoryId;
        // The parent category's id is used as the key when the post category has one; otherwise
        // the draft's own category id is used.
        Category posCategory = categorizationRepository.getCategoryForPost(postingDraft.getCategoryId());
        if (posCategory != null && posCategory.getParentId() != null) {
            filterCategoryId = posCategory.getParentId();
        } else {
            filterCategoryId = postingDraft.getCategoryId();
        }
        // The key must be present and its value non-null; the value is then read as an object
        // whose "labels" member maps label names to text.
        if (featureFlag != null && featureFlag.containsKey(filterCategoryId)
                && featureFlag.get(filterCategoryId) != null) {
            JsonObject targetingResults = featureFlag.get(filterCategoryId).getAsJsonObject();
            JsonElement value = targetingResults.get("labels");
            if (value != null) {
                Set<Map.Entry<String, JsonElement>> variantTarget = value.getAsJsonObject().entrySet();
                for (Map.Entry<String, JsonElement> entry : variantTarget) {
                    // Label names are matched to the category argument without regard to case, and
                    // only the first match in iteration order is used.
                    if (entry.getKey().equalsIgnoreCase(category)) {
                        trackingContextRepository.setSingleEventExperimentVariant(abTestService.getPostingTitleExperimentVariant());
                        isExperimentEnabled = true;
                        // For experiment "title" with variant "B", this appends "title_B," to the
                        // string that the tracking calls report later.
                        enabledExperimentsWithVariant.append(experimentName).append("_").append(abTestService.getPostingTitleExperimentVariant()).append(",");
                        return entry.getValue().getAsString();
                    }
                }
            }
        }
        return null;
    }

    public String getTrackingOptionSelected() {
        return trackingOptionSelected;
    }

    protected String getTrackingOptionSelectedText() {
        return trackingOptionSelectedText;
    }

    public boolean isExperimentEnabledOnPage() {
        return isExperimentEnabled;
    }

    @Override
    public void loadSuggestionList(Locale language) {
        // Nothing is requested unless the A/B service enables auto-suggest; the locale argument is
        // not used, and the language comes from the default locale in getQueryParams.
        if (abTestService.shouldShowAutoSuggest()) {
            PostingAdTitleAutoSuggestUseCase.Params params = new PostingAdTitleAutoSuggestUseCase.Params(getQueryParams());
            postingAdTitleAutoSuggestUseCase.execute(getSuggestionObserver(), params);
        }
    }

    @Override
    public void nextButtonClicked() {
        // Stops the suggestion use case when the user moves on, unless it is already disposed.
        if(!postingAdTitleAutoSuggestUseCase.isDisposed()) {
            postingAdTitleAutoSuggestUseCase.dispose();
        }
    }

    public void setSuggestions(ArrayList<Suggestion> suggestions) {
        this.suggestions = suggestions;
    }

    public void setTrackingOptionSelected(String trackingOptionSelected) {
        this.trackingOptionSelected = trackingOptionSelected;
    }

    public void setTrackingOptionSelectedText(String trackingOptionSelectedText) {
        this.trackingOptionSelectedText = trackingOptionSelectedText;
    }

    @Override
    public void start() {
        // The view must be cached before the calls below, and postingDraft loaded before any of
        // them run, since they read the draft.
        view = (PostingAttributesContract.IViewPostingAttributesContract) getView();
        postingDraft = postingDraftRepository.getPostingDraft();
        view.setTitle(postingDraft.getTitle(), postingDraft.isTitleActionVisible());
        view.setDescription(postingDraft.getDescription());
        view.initDynamicFields(postingDraft.getFields(), postingDraft.getCategoryId());
        // Runs after initDynamicFields so that the warning is computed once the view has set up
        // the draft's fields.
        handleRequiredFieldsWarning(postingDraft.getCategoryId());
        if (postingDraft.hasErrors()) {
            view.showErrors(postingDraft.getAdValidationResults());
        }
    }

    @Override
    public void stop() {
        super.stop();
        // Disposed without the isDisposed check used in nextButtonClicked, after the base
        // presenter's own stop.
        postingAdTitleAutoSuggestUseCase.dispose();
    }

    @Override
    public void trackAdTitleClick() {
        trackingService.postingAdTitleClick();
    }

    @Override
    public void trackAdTitleTapSuggestion() {
        trackingService.postingAdTitleTapSuggestion();
    }

    @Override
    public void trackAttributeComplete(String attributeId, String attributeName, String formType, String source) {
        trackingService.postingAttributeComplete(attributeId, attributeName, formType, source);
    }

    @Override
    public void trackAttributeSelect(String attributeId, String attributeName) {
        trackingService.postingAttributeSelect(attributeId, attributeName);
    }

    @Override
    public void trackAttributeTitleExperimentNextClick(String categoryName) {
        // getEnabledExperimentsWithVariant trims the trailing comma before the experiment string
        // is sent.
        trackingService.trackPostingAttributeTitleExperimentNextClick(categoryName, getEnabledExperimentsWithVariant());
    }

    @Override
    public void trackAutoSuggestDropDownClose() {
        trackingService.postingAutoSuggestDropDownClose();
    }

    @Override
    public void trackAutoSuggestDropDownShown(int autoSuggestApiResponseTime) {
        // Sends the suggestion ids in the getSuggestionForTracking format: "", "[0]" or a list
        // such as "[a, b]".
        trackingService.postingAutoSuggestDropDownShown(getSuggestionForTracking(), autoSuggestApiResponseTime);
    }

    @Override
    public void trackAutoSuggestSuccessFul(String text) {
        // Combines the suggestion ids and the typed text with the stored option set by
        // setTrackingOptionSelected.
        trackingService.postingAutoSuggestSuccessFul(getSuggestionForTracking(), text, getTrackingOptionSelected());
    }

    @Override
    public void trackTapNextStep(String categoryName, boolean showABExperiment) {
        trackingService.postingTapNextStep(categoryName, showABExperiment);
    }

    @Override
    public void trackTitlePageOpen(String categoryName, Map<String, Object> appContextData) {
        trackingService.trackPostingTitlePageOpen(categoryName, getEnabledExperimentsWithVariant(), appContextData);
    }

    @Override
    public void updateActionVisibility(boolean visible) {
        // The suggestion observer reads this flag to decide whether empty results and errors still
        // show the menu.
        postingDraft.setTitleActionVisible(visible);
    }

    @Override
    public void updateDraft() {
        ((PostingAttributesContract.IViewPostingAttributesContract) getView()).updateDraft();
    }
}
