/*
 * The step joins the category's dynamic fields, built by PostingStepFragment, with a title and a
 * description field. The presenter fills them through setTitle, setDescription and
 * initDynamicFields, offers title suggestions in a popup, and maps server errors onto the views
 * with showErrors. On Next, title and description get a local required check while every field is
 * validated asynchronously. Only when both checks pass is the draft saved, ATTRIBUTES marked
 * complete and the step left. The draft is read fresh from postingDraftRepository each time
 * instead of being kept here.
 */
package olx.com.delorean.view.posting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdAttribute;
import com.syletia.panamera.domain.seller.posting.entity.AdValidationResults;
import com.syletia.panamera.domain.seller.posting.entity.PostingDraft;
import com.syletia.panamera.domain.seller.posting.entity.PostingFlow;
import com.syletia.panamera.domain.seller.posting.entity.Suggestion;
import com.syletia.panamera.domain.seller.posting.presentation_contract.PostingAttributesContract;
import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingAttributesPresenter;
import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import olx.com.delorean.domain.entity.category.Rule;
import olx.com.delorean.domain.entity.exception.IField;
import olx.com.delorean.domain.interactor.EventListenerUseCase;
import olx.com.delorean.view.BaseFieldView;

/**
 * The attributes step: the category's fields, then the ad's title and description. Going on
 * checks every field against its rules first.
 */
public class PostingAttributesWithTitleFragment extends PostingStepFragment
        implements PostingAttributesContract.IViewPostingAttributesContract {

    /**
     * The same key is written by newInstance and read by loadData.
     */
    private static final String EXTRA_DATA = "extra_data";

    /**
     * Package-private so injection can set it; onAttach injects before anything else uses it.
     */
    PostingAttributesPresenter presenter;
    EventListenerUseCase<BaseFieldView.FocusEvent> eventListenerUseCase;

    private LinearLayout fieldContainer;
    private View requiredFieldsWarning;
    private EditText title;
    private EditText description;
    /**
     * Holds the subscriptions made in onNextClicked. They are cleared in onDestroy so that a late
     * validation result cannot update a destroyed fragment.
     */
    private final CompositeDisposable validations = new CompositeDisposable();

    /** The step with the data a deep link or notification brings (its push id and type). */
    public static PostingAttributesWithTitleFragment newInstance(Map<String, Object> data) {
        PostingAttributesWithTitleFragment fragment = new PostingAttributesWithTitleFragment();
        Bundle args = new Bundle();
        // Copied into a HashMap because putSerializable needs a Serializable; the values must be
        // Serializable too, or saving the arguments fails. A null map throws here.
        args.putSerializable(EXTRA_DATA, new HashMap<>(data));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before the base class's onAttach, so the injected fields are ready
        // whatever the base class does there.
        getNetComponent().inject(this);
        super.onAttach(context);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_posting_attributes_with_title;
    }

    @Override
    protected int getTitleResId() {
        return R.string.ad_details;
    }

    @Override
    protected LinearLayout getFieldContainer() {
        return fieldContainer;
    }

    @Override
    public PostingBasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initializeViews() {
        // The views come from getView(), so this must run after the fragment's view exists.
        fieldContainer = getView().findViewById(R.id.dynamic_container);
        requiredFieldsWarning = getView().findViewById(R.id.required_fields_warning);
        title = getView().findViewById(R.id.title);
        description = getView().findViewById(R.id.description);
        // A click on the title is only tracked; it does not change the text.
        title.setOnClickListener(v -> presenter.trackAdTitleClick());
        Button next = getView().findViewById(R.id.next_button);
        next.setOnClickListener(v -> onNextClicked());
        presenter.setView(this);
    }

    @Override
    protected void loadData() {
        presenter.start();
        Serializable data = getArguments() != null ? getArguments().getSerializable(EXTRA_DATA) : null;
        // Missing arguments or a value that is not a Map fall back to an empty map, and a missing
        // draft gives the category id "".
        Map<String, Object> appContextData = data instanceof Map ? (Map<String, Object>) data : new HashMap<>();
        PostingDraft draft = postingDraftRepository.getPostingDraft();
        presenter.trackTitlePageOpen(draft != null ? draft.getCategoryId() : "", appContextData);
    }

    /** A value chosen in a field's choice dialog goes into that field. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result that carries data goes to handleFieldResult, whatever its request code.
        if (resultCode == Activity.RESULT_OK && data != null) {
            handleFieldResult(data, null);
        }
    }

    @Override
    public void onPause() {
        presenter.stop();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        validations.clear();
        super.onDestroy();
    }

    /** Goes on only when the title, the description and every field pass their rules. */
    private void onNextClicked() {
        // The presenter is told about the click before any check, so this call happens even when
        // the step then fails.
        presenter.nextButtonClicked();
        // A single & evaluates both checks, so an empty title and an empty description both get an
        // error mark; with && an empty title would skip the description.
        boolean textsValid = checkRequired(title) & checkRequired(description);
        // Field validation completes asynchronously, and its result is handled on the main thread
        // because it touches views and the draft.
        validations.add(validateAllFields()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(valid -> {
                    PostingDraft draft = postingDraftRepository.getPostingDraft();
                    String categoryId = draft != null ? draft.getCategoryId() : "";
                    // Tracking gets the combined result, so valid fields with an empty description
                    // are tracked as false.
                    presenter.trackTapNextStep(categoryId, valid && textsValid);
                    if (valid && textsValid) {
                        updateDraft();
                        // The draft is read again after updateDraft, which stores a changed draft
                        // through the repository.
                        PostingDraft updated = postingDraftRepository.getPostingDraft();
                        updated.addCompletedStep(PostingFlow.PostingFlowStep.ATTRIBUTES);
                        postingDraftRepository.updatePostingDraft(updated);
                        onStepSelected(PostingFlow.PostingFlowStep.ATTRIBUTES);
                    }
                }, error -> {
                }));
    }

    private boolean checkRequired(EditText text) {
        // The text is trimmed first, so a title of only spaces counts as empty and gets the error.
        if (text.getText().toString().trim().isEmpty()) {
            text.setError(getString(R.string.validation_field_required));
            return false;
        }
        return true;
    }

    @Override
    public void updateDraft() {
        PostingDraft draft = postingDraftRepository.getPostingDraft();
        // A call before initializeViews, while title is still null, or with no draft in the
        // repository changes nothing.
        if (draft == null || title == null) {
            return;
        }
        // The title and description are stored trimmed, matching the emptiness check in
        // checkRequired.
        draft.setTitle(title.getText().toString().trim());
        draft.setDescription(description.getText().toString().trim());
        draft.setFields(buildFields());
        postingDraftRepository.updatePostingDraft(draft);
    }

    @Override
    public Map<String, AdAttribute> buildFields() {
        PostingDraft draft = postingDraftRepository.getPostingDraft();
        // Starts from a copy of the saved attributes, or an empty map when there is no draft or no
        // fields, so filling values does not change the draft's own map.
        Map<String, AdAttribute> saved = draft != null && draft.getFields() != null
                ? new HashMap<>(draft.getFields()) : new HashMap<>();
        return saveValuesFromFields(saved);
    }

    @Override
    public void displayRequiredWarning(boolean show) {
        requiredFieldsWarning.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean isRuleMandatory(Rule rule, String categoryId) {
        // A rule is mandatory when its id is "required" and it belongs to this category or to
        // "base". For category "84", a rule for "base" counts and a rule for "81" does not.
        // categoryId must not be null.
        return "required".equals(rule.id) && (categoryId.equals(rule.categoryId) || "base".equals(rule.categoryId));
    }

    @Override
    public void setTitle(String title, boolean titleActionVisible) {
        this.title.setText(title);
        // Whether the title action shows is left to the presenter.
        presenter.updateActionVisibility(titleActionVisible);
    }

    @Override
    public void setDescription(String description) {
        this.description.setText(description);
    }

    @Override
    public void initDynamicFields(Map<String, AdAttribute> fields, String categoryId) {
        createDynamicFields(fields, categoryId);
    }

    /** The server's refusal: its message on the title, the description or the field it names. */
    @Override
    public void showErrors(AdValidationResults adValidationResults) {
        // The keys "title" and "description" go to those two fields. Any other key is matched
        // against each IField's attribute id, every matching view shows the message, and a key
        // that matches no view is dropped.
        for (Map.Entry<String, String> error : adValidationResults.getErrorList().entrySet()) {
            if ("title".equals(error.getKey())) {
                title.setError(error.getValue());
            } else if ("description".equals(error.getKey())) {
                description.setError(error.getValue());
            } else {
                for (View view : fieldViews.values()) {
                    if (view instanceof IField && ((IField) view).getField() != null
                            && error.getKey().equals(((IField) view).getField().getAttributeId())) {
                        ((IField) view).showError(error.getValue());
                    }
                }
            }
        }
    }

    /** The titles the server suggests, under the title; picking one puts it there. */
    @Override
    public void showPopUpMenu(ArrayList<Suggestion> suggestions) {
        // The isAdded check keeps requireContext from throwing when suggestions arrive after the
        // fragment has left its activity.
        if (suggestions.isEmpty() || !isAdded()) {
            return;
        }
        PopupMenu menu = new PopupMenu(requireContext(), title);
        for (int i = 0; i < suggestions.size(); i++) {
            // Each item's id is its list index, so a click on the third item has id 2 and is
            // mapped back to suggestions.get(2).
            menu.getMenu().add(0, i, i, suggestions.get(i).title);
        }
        menu.setOnMenuItemClickListener(item -> {
            title.setText(suggestions.get(item.getItemId()).title);
            presenter.trackAdTitleTapSuggestion();
            return true;
        });
        // Every close is tracked, including the one that follows picking a suggestion.
        menu.setOnDismissListener(m -> presenter.trackAutoSuggestDropDownClose());
        menu.show();
    }

    /** Nothing to show here: the empty suggestion menu that follows tells the seller. */
    @Override
    public void showAutoSuggestError() {
    }

    @Override
    public void hideTitleAction() {
        // Uses the same presenter path as setTitle, with the action forced off.
        presenter.updateActionVisibility(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Suggestions are requested again on every resume, with the device's current locale.
        presenter.loadSuggestionList(Locale.getDefault());
    }
}
