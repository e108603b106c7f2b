/*
 * Builds the posting form for a leaf category from the fields the presenter returns, and keeps
 * those field views in sync with the posting draft. A FieldVisitor turns each Field into the
 * matching view and hands it back through a one-element array. The build loop then sets keyboard
 * actions, records the view in fieldViews by field id and appends it to the container with a top
 * margin. Focus handlers notify the attribute selection listener, and on blur they validate the
 * value and write it to the draft. saveValuesFromFields and restoreFieldValues move values between
 * the container's children and an attribute map, while handleFieldResult applies a picked
 * categorization by either filling an existing select view or rebuilding the form. The injected
 * actions and repository are used without null checks, so they must be set before fields are built
 * or blurred.
 */
package olx.com.delorean.view.posting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdAttribute;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdAttributeValue;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.seller.posting.entity.ButtonSelectionField;
import com.syletia.panamera.domain.seller.posting.entity.DateYearField;
import com.syletia.panamera.domain.seller.posting.entity.Field;
import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingBasePresenter;
import com.syletia.panamera.domain.seller.posting.entity.FieldVisitor;
import com.syletia.panamera.domain.seller.posting.entity.InputField;
import com.syletia.panamera.domain.seller.posting.entity.InputNumericField;
import com.syletia.panamera.domain.seller.posting.entity.InputNumericFloatField;
import com.syletia.panamera.domain.seller.posting.entity.InputPhoneField;
import com.syletia.panamera.domain.seller.posting.entity.MultiSelectField;
import com.syletia.panamera.domain.seller.posting.entity.PostingDraft;
import com.syletia.panamera.domain.seller.posting.entity.PriceField;
import com.syletia.panamera.domain.seller.posting.entity.RangeField;
import com.syletia.panamera.domain.seller.posting.entity.SelectField;
import com.syletia.panamera.domain.seller.posting.presentation_contract.PostingBaseContract;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;

import app.services.ServiceLocator;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import olx.com.delorean.domain.actions.posting.IsAttributeValid;
import olx.com.delorean.domain.actions.posting.UpdateDraft;
import olx.com.delorean.domain.entity.category.AttributeValue;
import olx.com.delorean.domain.entity.category.ICategorization;
import olx.com.delorean.domain.entity.category.ISelect;
import olx.com.delorean.domain.entity.exception.IField;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.view.BaseFieldView;
import olx.com.delorean.view.ButtonSelectionView;
import olx.com.delorean.view.MultiSelectView;
import olx.com.delorean.view.ParentCategorySelectView;
import olx.com.delorean.view.PhoneNumberFieldView;
import olx.com.delorean.view.PickerView;
import olx.com.delorean.view.PostingCurrencyFieldView;
import olx.com.delorean.view.PostingTextFieldView;
import olx.com.delorean.view.SelectView;
import olx.com.delorean.view.base.BaseFragment;
import olx.com.delorean.view.posting.validation.ValidationResultHandler;

public abstract class PostingFieldsFragment extends BaseFragment implements PostingBaseContract.IView {

    /**
     * Set through PostingFieldsInjector; every blur of a field with a focus listener invokes it
     * with the field's attribute id and text to persist that value into the draft.
     */
    protected UpdateDraft updateDraftAction;

    /**
     * Set through PostingFieldsInjector; requestFieldValidation calls it with the attribute id,
     * the field text and the draft's current category id.
     */
    protected IsAttributeValid isAttributeValidAction;

    /**
     * Set through PostingFieldsInjector; provides the draft that is read and written back by
     * category changes, child-value clearing and validation.
     */
    protected PostingDraftRepository postingDraftRepository;

    /**
     * Resolved from the ServiceLocator when the fragment is constructed; only the phone field
     * reads it, to prefill the market's calling code.
     */
    protected SelectedMarket selectedMarket = ServiceLocator.INSTANCE.getSelectedMarket();

    protected int currentFieldIndex;
    /**
     * Keyed by Field.getId(), not by the attribute id used as the view tag. handleFieldResult
     * looks up select views here by the "field_id" extra, and validateAllFields validates every
     * value.
     */
    protected Map<String, View> fieldViews = new HashMap<>();

    /**
     * Holds the blur-triggered validation and draft-update subscriptions so onDestroy can dispose
     * them together; a CompositeDisposable that is already disposed disposes anything added later
     * straight away.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Target for all generated field views; most methods here call it without a null check, so a
     * subclass that builds fields must return a real layout.
     */
    protected abstract LinearLayout getFieldContainer();

    /**
     * Supplies the field list per category plus the helpers that save, clean and resolve attribute
     * values.
     */
    public abstract PostingBasePresenter getPresenter();

    @Override
    public void createDynamicFields(Map<String, AdAttribute> savedValues, String currentLeafCategoryId) {
        if (currentLeafCategoryId != null) {
            final List<Field> formFields = getPresenter().getFields(currentLeafCategoryId);
            removeAllFieldViews();
            if (formFields.isEmpty()) {
                hideFieldContainer();
            } else {
                showFieldContainer();
                // Anonymous visitor methods cannot assign a local variable, so each accept writes
                // its new view into slot 0, and the loop reads that slot right after visit
                // returns.
                final View[] view = new View[1];
                // A new map replaces the old one rather than clearing it, so entries from the
                // previous category are dropped before the new ones are put.
                fieldViews = new HashMap<>();
                FieldVisitor visitor = new FieldVisitor() {

                    @Override
                    public void accept(InputField field) {
                        final PostingTextFieldView postingTextFieldView = new PostingTextFieldView(getContext(), field);
                        view[0] = postingTextFieldView;
                        view[0].setTag(field.getAttributeId());
                        // Blur validates and saves the text, and focus tells the selection
                        // listener which group is being edited; the same pattern is used for the
                        // price and numeric fields.
                        postingTextFieldView.setOnFocusChangeListener((v, hasFocus) -> {
                            if (!hasFocus) {
                                onFieldBlurred(postingTextFieldView);
                            }else {
                                onFieldFocused(postingTextFieldView);
                            }
                        });
                    }

                    @Override
                    public void accept(PriceField priceField) {
                        PostingCurrencyFieldView postingPriceField = new PostingCurrencyFieldView(getContext(), priceField);
                        view[0] = postingPriceField;
                        view[0].setTag(priceField.getAttributeId());
                        postingPriceField.setOnFocusChangeListener((v, hasFocus) -> {
                            if (!hasFocus) {
                                onFieldBlurred(postingPriceField);
                            }else {
                                onFieldFocused(postingPriceField);
                            }
                        });
                    }

                    @Override
                    public void accept(InputPhoneField inputPhoneField) {
                        PhoneNumberFieldView postingTextFieldView = new PhoneNumberFieldView(getContext(), inputPhoneField);
                        // The phone view is tagged "phone" instead of its attribute id; save and
                        // restore still find it by getField().getAttributeId(), so they do not
                        // depend on the tag.
                        postingTextFieldView.setTag("phone");
                        postingTextFieldView.setCountryCode(selectedMarket.getMarket().getCallingCode());
                        view[0] = postingTextFieldView;
                        // Only blur is handled here, so focusing the phone field does not call
                        // onAttributeSelected.
                        view[0].setOnFocusChangeListener((v, hasFocus) -> {
                            if (!hasFocus) {
                                onFieldBlurred(postingTextFieldView);
                            }
                        });
                    }

                    @Override
                    public void accept(InputNumericField field) {
                        final PostingTextFieldView postingTextFieldView = new PostingTextFieldView(getContext(), field);
                        // Same wiring as a plain InputField, with the input restricted to numbers.
                        postingTextFieldView.setNumericInput();
                        view[0] = postingTextFieldView;
                        view[0].setTag(field.getAttributeId());
                        postingTextFieldView.setOnFocusChangeListener((v, hasFocus) -> {
                            if (!hasFocus) {
                                onFieldBlurred(postingTextFieldView);
                            }else {
                                onFieldFocused(postingTextFieldView);
                            }
                        });
                    }

                    @Override
                    public void accept(InputNumericFloatField field) {
                        // No focus listener is set, so a decimal field is neither validated nor
                        // written to the draft on blur; its value reaches the map only through
                        // saveValuesFromFields, which treats it as a PostingTextFieldView.
                        final PostingTextFieldView postingTextFieldView = new PostingTextFieldView(getContext(), field);
                        postingTextFieldView.setDecimalInput();
                        view[0] = postingTextFieldView;
                        view[0].setTag(field.getAttributeId());
                    }

                    @Override
                    public void accept(SelectField field) {

                        final SelectView postingSelectField = new SelectView(getContext(), field);
                        // Selections are reported to the listener, and the fragment manager plus
                        // this fragment are handed to the view so it can open its own picker
                        // screens.
                        postingSelectField.setOnAttributeSelectedEventListener(getAttributeSelectionListener());
                        postingSelectField.setTag(field.getAttributeId());
                        postingSelectField.setFragments(getNavigationActivity().getSupportFragmentManager(), PostingFieldsFragment.this);
                        view[0] = postingSelectField;
                        view[0].setOnFocusChangeListener((v, hasFocus) -> {
                            if (!hasFocus) {
                                onFieldBlurred(postingSelectField);
                            }
                        });
                    }

                    @Override
                    public void accept(MultiSelectField multiSelectField) {
                        final MultiSelectView multiSelectView = new MultiSelectView(getContext(), multiSelectField);
                        multiSelectView.setTag(multiSelectField.getAttributeId());
                        // Unlike the single select view, no selection listener is attached; its
                        // chosen options are read back later by saveValuesFromFields.
                        multiSelectView.setFragments(getNavigationActivity().getSupportFragmentManager(), PostingFieldsFragment.this);
                        view[0] = multiSelectView;
                        view[0].setOnFocusChangeListener((v, hasFocus) -> {
                            if (!hasFocus) {
                                onFieldBlurred(multiSelectView);
                            }
                        });
                    }

                    @Override
                    public void accept(DateYearField dateYearField) {
                        PickerView pickerView = new PickerView(getContext(),dateYearField) ;
                        pickerView.setFragments(getNavigationActivity().getSupportFragmentManager(), PostingFieldsFragment.this);
                        pickerView.setTag(dateYearField.getAttributeId());
                        // The year range is computed on each call, from a fixed lower bound up to
                        // the current calendar year, so the maximum follows the device clock.
                        pickerView.setDeliverPickerData(new PickerView.YearRangeProvider() {
                            @Override
                            public int getMinYear() {
                                return 1920;
                            }

                            @Override
                            public int getMaxYear() {
                                return Calendar.getInstance().get(Calendar.YEAR);
                            }
                        });

                        pickerView.setTag(dateYearField.getAttributeId());
                       view[0] = pickerView;
                    }

                    @Override
                    public void accept(RangeField field) {
                        // A range field reuses the currency view and gets no focus listener, so it
                        // is not validated or saved on blur.
                        ViewGroup rangeField = new PostingCurrencyFieldView(getContext(), field);
                        rangeField.setTag(field.getAttributeId());
                        view[0] = rangeField;
                    }

                    @Override
                    public void accept(ButtonSelectionField buttonSelectionField) {
                        final ButtonSelectionView buttonFieldView = new ButtonSelectionView(getContext(), buttonSelectionField);
                        buttonFieldView.setTag(buttonSelectionField.getAttributeId());
                        // No focus listener is set; saveValuesFromFields either stores the chosen
                        // answer or cleans the saved value for this field.
                        buttonFieldView.setAttributeSelectedEventListener(getAttributeSelectionListener());
                        view[0] = buttonFieldView;
                    }

                    // Notifies the listener of a completed non-empty value, then starts two
                    // independent subscriptions on the io scheduler: one validation and one draft
                    // update. The two have no ordering between them, and the draft is written
                    // whether or not validation passes. It relies on a subclass overriding
                    // getAttributeSelectionListener, since the base version returns null.
                    private void onFieldBlurred(final IField field) {
                        if(!TextUtils.isEmpty(field.getText())){
                            getAttributeSelectionListener().onAttributeCompleted(field.getField().getGroupKey(), field.getText(), "");
                        }

                        // Shared fallback for both subscriptions; a failure first passes through
                        // each chain's doOnError and then reaches this handler, so more than one
                        // snackbar can appear for one error.
                        final Consumer<Throwable> onError = e ->
                                showErrorSnackBar(getView(), getResources().getString(R.string.something_went_wrong));



                        // The boolean result is discarded because validateFieldAndReport already
                        // shows the outcome on the field itself.
                        disposables.add(validateFieldAndReport(field)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnError((Throwable e) -> showErrorSnackBar(getFieldContainer(), !TextUtils.isEmpty(e.getMessage())
                                        ? e.getMessage() : getResources().getString(R.string.something_went_wrong))
                                ).subscribe(
                                        valid -> {
                                        },
                                        onError
                                ));

                        // Persists the raw text under the field's attribute id; an empty string is
                        // written too, even though the completion callback above was skipped for
                        // it.
                        disposables.add(updateDraftAction.invoke(field.getField().getAttributeId(), field.getText())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnError((Throwable e) -> showErrorSnackBar(getFieldContainer(), !TextUtils.isEmpty(e.getMessage())
                                        ? e.getMessage() : getResources().getString(R.string.something_went_wrong))
                                )
                                .subscribe(
                                        () -> {
                                        },
                                        onError
                                ));

                    }

                    // Focus reports only the group key, which lets the listener track the field
                    // being edited.
                    private void onFieldFocused(final IField field) {
                        getAttributeSelectionListener().onAttributeSelected(field.getField().getGroupKey());
                    }
                };

                // Views are added in presenter order, so container child order matches the field
                // list that configureImeOptions indexes into.
                int fieldCount = formFields.size();
                for (int i = 0; i < fieldCount; i++) {
                    final Field field = formFields.get(i);
                    field.visit(visitor);
                    // Runs before the view is added, using the index to look one field ahead.
                    configureImeOptions(formFields, i, view[0]);
                    fieldViews.put(field.getId(), view[0]);
                    // addView must come first: LinearLayout gives a view without layout params
                    // default LinearLayout.LayoutParams when it is added, which makes the cast on
                    // the next line valid.
                    getFieldContainer().addView(view[0]);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view[0].getLayoutParams();
                    // The params object is changed in place after being attached; the new top
                    // margin applies on the next layout pass.
                    params.setMargins(0, getResources().getDimensionPixelSize(R.dimen.module_medium), 0, 0);
                }
            }
        }
        // Runs even when the category id is null or the field list was empty; restoreFieldValues
        // ignores a null or empty map.
        restoreFieldValues(currentLeafCategoryId, savedValues);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing after super cancels pending validation and draft-update work, so their
        // callbacks do not reach a destroyed fragment.
        disposables.dispose();

    }

    @Override
    public Map<String, AdAttribute> removeChildrenFromFieldValues(Map<String, AdAttribute> fieldValues) {
        if (fieldValues == null) {
            return new HashMap<>();
        }

        // Keys are collected first and removed afterwards, because removing from a HashMap while
        // iterating its values throws ConcurrentModificationException. Removal uses each
        // attribute's getKeyValue() as the map key.
        List<String> childKeyToDelete = new ArrayList<>();

        for (AdAttribute adAttribute : fieldValues.values()) {
            String key = adAttribute.getKeyValue();
            String parentAttributeId = ((CategorizationRepository) ServiceLocator.INSTANCE.getCategorizationRepository().getValue()).getFieldParentId(key);
            if (parentAttributeId != null) {
                childKeyToDelete.add(key);
            }
        }

        for (String key : childKeyToDelete) {
            fieldValues.remove(key);
        }

        return fieldValues;
    }

    @Override
    public Map<String, AdAttribute> saveValuesFromFields(Map<String, AdAttribute> fieldValues) {
        Map<String, AdAttribute> savedValues;
        if (fieldValues == null) {
            savedValues = new HashMap<>();
        } else {
            savedValues = fieldValues;
        }
        if (getFieldContainer() != null) {
            int childCount = getFieldContainer().getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = getFieldContainer().getChildAt(i);

                if (view instanceof SelectView) {
                    final SelectView singleSelectView = (SelectView) view;
                    if (singleSelectView.getCategory() != null && !TextUtils.isEmpty(singleSelectView.getCategory().getId())) {
                        getPresenter().saveFieldsValues(singleSelectView.getCategory(), savedValues);
                    }
                } else if (view instanceof MultiSelectView) {
                    final MultiSelectView multiSelectView = (MultiSelectView) view;
                    if (multiSelectView.getCategories() != null && !multiSelectView.getCategories().isEmpty()) {
                        getPresenter().saveFieldsValues(multiSelectView.getCategories(), savedValues);
                    }
                } else if (view instanceof PostingTextFieldView) {
                    final PostingTextFieldView textField = (PostingTextFieldView) view;
                    // The presenter decides whether the stored entry needs replacing; the new
                    // AdAttribute uses the text as both key and value, plus the field name and
                    // attribute id.
                    if (getPresenter().needToUpdateField(textField.getText(), savedValues, textField)) {
                        savedValues.put(textField.getField().getAttributeId(),
                                new AdAttribute(textField.getText(), textField.getField().getName(), textField.getText(),
                                        textField.getField().getAttributeId(), true));
                    }
                } else if (view instanceof PhoneNumberFieldView) {
                    final PhoneNumberFieldView textField = (PhoneNumberFieldView) view;
                    if (getPresenter().needToUpdateField(textField.getText(), savedValues, textField)) {
                        savedValues.put(textField.getField().getAttributeId(),
                                new AdAttribute(textField.getText(), textField.getField().getName(), textField.getText(),
                                        textField.getField().getAttributeId(), true));
                    }
                } else if (view instanceof ButtonSelectionView) {
                    final ButtonSelectionView buttonSelectionView = (ButtonSelectionView) view;
                    // A selected answer with a non-empty id is saved, while no answer or an empty
                    // id makes the presenter clean this field's saved value.
                    if (buttonSelectionView.getAnswer() != null && !TextUtils.isEmpty(buttonSelectionView.getAnswer().getId())) {
                        getPresenter().saveFieldsValues(buttonSelectionView.getAnswer(), savedValues);
                    } else {
                        getPresenter().cleanSavedFieldsValues(buttonSelectionView.getField(), fieldValues);
                    }
                }
            }
        }
        return savedValues;
    }

    private void clearChildFieldValues() {
        // Read, modify and write back, so the repository holds the draft without child attribute
        // values before a child select view receives its new value.
        PostingDraft postingDraft = postingDraftRepository.getPostingDraft();
        postingDraft.setFields(removeChildrenFromFieldValues(postingDraft.getFields()));
        postingDraftRepository.updatePostingDraft(postingDraft);
    }

    private void clearDynamicFields() {
        // Clears the existing map in place, unlike createDynamicFields, which swaps in a new map.
        if (fieldViews != null) {
            fieldViews.clear();
        }
        removeAllFieldViews();
    }

    private void hideFieldContainer() {
        getFieldContainer().setVisibility(View.GONE);
    }

    private void removeAllFieldViews() {
        getFieldContainer().removeAllViews();
    }

    private void showFieldContainer() {
        getFieldContainer().setVisibility(View.VISIBLE);
    }

    /**
     * Called when the top-level category changes. The draft gets the new category id and has its
     * fields and title action reset before the form is rebuilt from it. The draft is written back
     * to the repository only after the new views exist.
     */
    protected void setCategoryAndRebuildFields(String categoryId) {
        PostingDraft postingDraft = postingDraftRepository.getPostingDraft();
        postingDraft.setCategoryId(categoryId);
        //Once the user change the category we need to get rid of previous fields and get the new ones
        postingDraft.setFields(null);
        // same goes for title
        postingDraft.setTitleActionVisible(false);
        createDynamicFields(postingDraft.getFields(), postingDraft.getCategoryId());
        postingDraftRepository.updatePostingDraft(postingDraft);
    }

    protected Single<IsAttributeValid.Result> requestFieldValidation(IField field) {
        // Validation is always checked against the draft's current category id, not against the
        // category the views were built for.
        return isAttributeValidAction.invoke(field.getField().getAttributeId(), String.valueOf(field.getText()), postingDraftRepository.getPostingDraft().getCategoryId());
    }

    /**
     * Gives an input field the DONE keyboard action when the next field is not an input, so the
     * keyboard closes instead of trying to move into a picker. For example, [InputField,
     * SelectField] sets DONE on index 0, while [InputField, InputField] or a last field stay
     * unchanged. The cast assumes every input field view extends BaseFieldView.
     */
    private void configureImeOptions(final List<Field> fields, final int current, View fieldView) {

        final Field currentField = fields.get(current);
        final int nextFieldIndex = current + 1;
        if (nextFieldIndex < fields.size() && isInputField(currentField)) {
            Field field = fields.get(nextFieldIndex);
            if (field != null && !isInputField(field)) {
                ((BaseFieldView) fieldView).setImeOptions(EditorInfo.IME_ACTION_DONE);
            }
        }
    }

    private boolean isInputField(Field currentField) {
        // Decimal, price and range fields are not counted as inputs, so a text field followed by
        // one of them also gets DONE.
        return currentField instanceof InputNumericField
                || currentField instanceof InputField
                || currentField instanceof InputPhoneField;
    }


    /**
     * The base class returns null; subclasses must override it, because focus, blur and selection
     * handlers call it directly.
     */
    public AttributeSelectionListener getAttributeSelectionListener() {
        return null;
    }

    /**
     * Resets the presenter's field model first, so even a result without extras resets it. If
     * "field_id" names a view built here, the result is a child choice: child values are cleared
     * from the draft and the choice is set on that view, which must implement ISelect. Otherwise
     * it is a top-level category pick: it is shown on the parent selector if given, the old fields
     * are dropped, and a non-null categorization triggers a rebuild.
     */
    protected void handleFieldResult(Intent result, ParentCategorySelectView parentCategorySelectView) {
        getPresenter().resetFieldsModel();
        final Bundle bundle = result.getExtras();

        if (bundle != null && bundle.containsKey("field_id")) {
            String fieldId = (String) bundle.getSerializable("field_id");
            ICategorization selectedCategorization = (ICategorization) bundle.getSerializable("categorization");
            if (fieldViews != null && fieldViews.containsKey(fieldId)) {
                ISelect selectView = (ISelect) fieldViews.get(fieldId);
                clearChildFieldValues();
                selectView.setCategory(selectedCategorization);
            } else {
                if (parentCategorySelectView != null) {
                    parentCategorySelectView.setCategory(selectedCategorization);
                }
                //Clear fields after we know user really select new category
                clearDynamicFields();

                if (selectedCategorization != null) {
                    setCategoryAndRebuildFields(selectedCategorization.getId());
                }

            }
        }
    }

    /**
     * Every stored view is cast to IField, so each field view must implement it. flatMapSingle
     * subscribes to all validations rather than stopping at the first failure, so each field shows
     * its own result. The AND fold starts from true, which makes an empty form valid, and any
     * error fails the whole Single.
     */
    protected Single<Boolean> validateAllFields() {
        return Observable.fromIterable(fieldViews.values())
                .cast(IField.class)
                .flatMapSingle(this::validateFieldAndReport)
                .reduce(true, (v1, v2) -> v1 && v2);
    }

    /**
     * Moves to the main thread before showing results. The isAdded checks avoid touching views or
     * resources once the fragment is detached. doOnError only shows a snackbar and still passes
     * the error on to subscribers.
     */
    protected Single<Boolean> validateFieldAndReport(IField field){
        return requestFieldValidation(field)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(result -> {
                    if (isAdded()) {
                        // The handler is picked from the result's type, then applied to this
                        // field.
                        ValidationResultHandler.Companion.createHandler(result).onValidationResult(field, result);
                    }
                })
                .doOnError((Throwable e) -> {
                            if (isAdded()) {
                                showErrorSnackBar(getView(), getResources().getString(R.string.something_went_wrong));
                            }
                        }
                )
                .map(this::isValidResult);
    }

    protected boolean isValidResult(IsAttributeValid.Result result) {
        // Only a Success result counts as valid, and every other result subtype maps to false.
        return result instanceof IsAttributeValid.Result.Success;
    }

    /**
     * Does nothing for a null or empty map. Otherwise it walks the container's children and fills
     * each supported view from the saved attribute stored under its attribute id. Views with no
     * saved entry stay as built.
     */
    private void restoreFieldValues(String currentCategory, Map<String, AdAttribute> values) {
        if (values != null && !values.isEmpty()) {
            int childCount = getFieldContainer().getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = getFieldContainer().getChildAt(i);

                if (view instanceof SelectView) {
                    final SelectView singleSelectView = (SelectView) view;
                    // if there are no values to set to view no action needed
                    final String attributeId = view.getTag().toString();
                    if (values.get(attributeId) != null) {
                        // Resolves the saved key to an attribute value within the current
                        // category. When that value has children, the presenter picks the child
                        // matching the saved values, and findAttributeForCategorization may then
                        // swap in a dependent value.
                        AttributeValue categoryOfAttr = ((CategorizationRepository) ServiceLocator.INSTANCE.getCategorizationRepository().getValue()).getAttributesValuesNameForPosting(currentCategory, attributeId, values.get(attributeId).getKey());
                        if (categoryOfAttr != null) {
                            List<ICategorization> children = categoryOfAttr.getChildren();
                            if (children != null && !children.isEmpty()) {
                                categoryOfAttr = getPresenter().getValueFromAttributes(children, values);
                            }
                            if (categoryOfAttr != null) {
                                singleSelectView.setCategory(findAttributeForCategorization(values, categoryOfAttr));
                            }
                        }
                    }

                } else if (view instanceof MultiSelectView) {
                    final MultiSelectView multiSelectView = (MultiSelectView) view;
                    final AdAttribute savedValues = values.get(view.getTag().toString());
                    // Options are checked one at a time, and setCategory is called once for each
                    // option whose id matches a saved entry. The saved values list is used when it
                    // is non-empty; only otherwise are the saved keys used.
                    for (ICategorization field : multiSelectView.getField().getValues()) {
                        if (savedValues != null) {

                            if (savedValues.getValues() != null && !savedValues.getValues().isEmpty()) {

                                for (AdAttributeValue savedAttribute : savedValues.getValues()) {
                                    if (field.getId().equals(savedAttribute.getValue())) {
                                        multiSelectView.setCategory(field);
                                    }
                                }
                            } else {
                                if (savedValues.getKeys() != null && savedValues.getKeys().size() > 0) {
                                    for (String savedValue : savedValues.getKeys()) {
                                        if (field.getId().equals(savedValue)) {
                                            multiSelectView.setCategory(field);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else if (view instanceof PostingTextFieldView) {
                    final PostingTextFieldView textField = (PostingTextFieldView) view;
                    String attributeId = textField.getField().getAttributeId();
                    if (values.get(attributeId) != null) {
                        textField.setText(values.get(attributeId).getValue());
                    }
                } else if (view instanceof PhoneNumberFieldView) {
                    final PhoneNumberFieldView textField = (PhoneNumberFieldView) view;
                    String attributeId = textField.getField().getAttributeId();
                    if (values.get(attributeId) != null) {
                        // The phone view is filled through setPhone instead of setText.
                        textField.setPhone(values.get(attributeId).getValue());
                    }
                } else if (view instanceof ButtonSelectionView) {
                    final ButtonSelectionView buttonSelectionView = (ButtonSelectionView) view;
                    final String attributeId = buttonSelectionView.getField().getAttributeId();
                    if (values.get(attributeId) != null) {
                        // Unlike select views, the lookup is by attribute id and saved key only,
                        // without the current category.
                        AttributeValue motorType = ((CategorizationRepository) ServiceLocator.INSTANCE.getCategorizationRepository().getValue()).getAttributesValuesNameForPosting(attributeId, values.get(attributeId).getKey());
                        if (motorType != null) {
                            buttonSelectionView.setAnswer(motorType);
                        }
                    }
                }
            }
        }
    }

    /**
     * Looks for a saved attribute whose parent field id equals the chosen value's group key,
     * resolves that attribute's own value, links it to the chosen value as its parent and returns
     * it. For example, if value A has group key G and saved attribute B's field has parent G, then
     * B's resolved value with parent A is returned. The first match in HashMap order wins; with no
     * match, the input is returned unchanged.
     */
    private ICategorization findAttributeForCategorization(Map<String, AdAttribute> values, ICategorization categoryOfAttr) {
        for (AdAttribute adAttribute : values.values()) {
            String fieldParentId = ((CategorizationRepository) ServiceLocator.INSTANCE.getCategorizationRepository().getValue()).getFieldParentId(adAttribute.getKeyValue());
            if (fieldParentId != null && fieldParentId.equals(categoryOfAttr.getGroupKey())) {
                //If the CURRENT attribute has a parent defined that is the same as the category that's mean the ADATTRIBUTE holds a attributevalue
                //that should be visualized
               AttributeValue present = ((CategorizationRepository) ServiceLocator.INSTANCE.getCategorizationRepository().getValue()).getAttributesValuesNameForPosting(adAttribute.getKeyValue(), adAttribute.getKey());
                if (present != null) {
                    present.setParent(categoryOfAttr);
                    return present;
                }
            }
        }
        return categoryOfAttr;
    }
}
