/*
 * Drives the price step of the posting flow. It sets up a currency-aware price field, an optional
 * currency toggle group, a price recommendation view and a Next button, and works with a presenter
 * that holds the currency choice and the prediction data. Each price edit re-runs the asynchronous
 * price validator, which enables Next only on a Success result, and rebuilds the recommendations
 * from the presenter. Next validates once more, then marks the price step completed in the shared
 * posting draft and moves the flow on, by a route that depends on whether the flow is reversed.
 * All Rx subscriptions share one CompositeDisposable that is cleared in onDestroy.
 */
package olx.com.delorean.view.posting;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.norravia.pk.R;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.seller.posting.entity.AdValidationResults;
import com.syletia.panamera.domain.seller.posting.entity.PostingDraft;
import com.syletia.panamera.domain.seller.posting.entity.PostingFlow;
import com.syletia.panamera.domain.seller.posting.entity.price.PostingPriceCurrencyModel;
import com.syletia.panamera.domain.seller.posting.entity.price_prediction.Prediction;
import com.syletia.panamera.domain.seller.posting.entity.price_prediction.PricePredictionInfoEntity;
import com.syletia.panamera.domain.seller.posting.presentation_contract.PostingPriceContract;
import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingBasePresenter;
import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingPricePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ui.toggle.ToggleItem;
import app.ui.toggle.ToggleListener;

import olx.com.customviews.buttongroupview.view.ScrollableButtonGroupView;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.actions.posting.IsPriceAttributeValid;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.view.PostingCurrencyFieldView;

/**
 * Acts as its own toggle, recommendation, bottom-sheet and attribute-selection listener, so the
 * views and the presenter call back into the methods below.
 */
public class PostingPriceFragment extends PostingStepFragment implements PostingPriceContract.IViewPostingPriceContract, ToggleListener,
        PostingPriceRecommendationView.Listener, PriceRecommendationBottomSheet.DismissListener, AttributeSelectionListener {

    /**
     * Step handed to flow navigation in goToNextStep; the draft update in the Next handler names
     * PRICE directly.
     */
    private static final PostingFlow.PostingFlowStep priceStep = PostingFlow.PostingFlowStep.PRICE;

    protected PostingPricePresenter presenter;

    protected PostingCurrencyFieldView priceField;
    protected ScrollableButtonGroupView currenySelectField;
    protected Button nextBtn;
    protected IsPriceAttributeValid priceAttributeValidator;
    protected LogService logService;

    protected LinearLayout bestPriceFieldLayout;
    protected PostingPriceRecommendationView priceRecommendationView;
    /**
     * Starts true so the first onTextChanged after the watcher is attached only flips it to false;
     * every later change is validated.
     */
    boolean ignoreTextChange = true;
    protected PriceRecommendationHelper priceRecommendationHelper;
    protected ABTestService abTestService;
    /**
     * Holds the validation and draft-update subscriptions; clear() disposes them but leaves the
     * container usable.
     */
    private CompositeDisposable disposables2 = new CompositeDisposable();

    /**
     * Installs the Next click handler. It validates the current value with the selected currency's
     * multiplier and the draft's category on the io scheduler, and handles the result on the main
     * thread. A Success result hides the keyboard, tracks the tap, adds PRICE to the draft's
     * completed steps, saves the draft and navigates. Any other result shows a toast and tracks a
     * failed tap, and errors show a generic snackbar.
     */
    private void hideFieldContainer() {
        nextBtn.setOnClickListener(view -> {
            // Clearing focus first fires the blur handling, so completion tracking and keyboard
            // hiding happen before validation starts.
            if (priceField.hasFocus()) {
                priceField.clearFocus();
            }
            final Consumer<Throwable> errorAction =
                    throwable -> showErrorSnackBar(getView(), getResources().getString(R.string.something_went_wrong));

            disposables2.add(priceAttributeValidator.invoke(priceField.getField().getAttributeId(), priceField.getValue(), presenter.getSelectedCurrencyModel().getMultiplier(), postingDraftRepository.getPostingDraft().getCategoryId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(errorAction)
                    .subscribe(result -> {
                        if (result instanceof IsPriceAttributeValid.Result.Success) {
                            hideKeyboard();
                            presenter.trackTapNextStep("price", true, presenter.getSelectedCurrencyModel().getIsoCode());
                            // The draft is read, changed and written back before navigation, so
                            // the next step already sees PRICE as completed.
                            PostingDraft postingDraft = postingDraftRepository.getPostingDraft();
                            postingDraft.addCompletedStep(PostingFlow.PostingFlowStep.PRICE);
                            postingDraftRepository.updatePostingDraft(postingDraft);
                            goToNextStep();
                        } else {
                            Toast.makeText(DeloreanApplication.getAppContext(), R.string.posting_error_in_fields,
                                    Toast.LENGTH_LONG).show();
                            presenter.trackTapNextStep("price", false, presenter.getSelectedCurrencyModel().getIsoCode());
                        }
                    }, errorAction));
        });
    }

    /**
     * Sets up the currency selector. With two or more currencies it shows the group, fills it with
     * one button per currency and receives taps in onItemToggled; with zero or one currency it
     * hides the group entirely.
     */
    private void removeAllFieldViews() {
        List<ToggleItem> currencyButtons = buildCurrencyButtons();
        if (currencyButtons.size() > 1) {
            currenySelectField.setVisibility(View.VISIBLE);
            currenySelectField.setButtons(currencyButtons);
            currenySelectField.setButtonClickListener(this);
            currenySelectField.setTitle(getResources().getString(R.string.posting_currency_type_title));
        } else {
            currenySelectField.setVisibility(View.GONE);
        }
    }

    /**
     * Configures the price field from the presenter's model for the draft's category and applies
     * the current currency multiplier. Focus changes are routed to tracking and blur handling, and
     * a watcher revalidates the value on each edit.
     */
    private void showFieldContainer() {
        priceField.setIdentifier("price");
        priceField.setField(presenter.getPriceFieldModel(postingDraftRepository.getPostingDraft().getCategoryId()));
        priceField.bindField();
        priceField.setTitle(R.string.new_posting_price_placeholder);
        priceField.setCurrencyMultiplier(presenter.getSelectedCurrencyModel().getMultiplier());
        priceField.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                onPriceFieldBlur(priceField);
            } else {
                onPriceFieldFocus(priceField);
            }
        });

        // After every edit the recommendation view is rebuilt without animation; onTextChanged
        // runs before afterTextChanged.
        priceField.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                updatePriceRecommendations(false);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The first change comes from filling the field, so it is not validated
                if (!ignoreTextChange) {
                    validatePriceField(priceField);
                } else {
                    ignoreTextChange = false;
                }
                // Gives Next an immediate state from the field's local check; the asynchronous
                // result from validatePriceField arrives later and sets it again.
                nextBtn.setEnabled(priceField.isFieldValid());
            }
        });
    }

    /**
     * In a reversed flow the activity is told the price step changed; otherwise the normal
     * step-selection path advances from the price step.
     */
    private void goToNextStep() {
        if (postingActivity.postingFlow.isStepReversed()) {
            postingActivity.notifyStepChanged(priceStep);
        } else {
            onStepSelected(priceStep);
        }
    }

    /**
     * Creates a fresh list on each call, with one unselected toggle item per currency model, in
     * the presenter's order.
     */
    private List<ToggleItem> buildCurrencyButtons() {
        List<PostingPriceCurrencyModel> postingPriceCurrencyModels = presenter.loadAvailableCurrencyModels();
        List<ToggleItem> currencyModels = new ArrayList<>();

        for (PostingPriceCurrencyModel currencyModel : postingPriceCurrencyModels) {
            currencyModels.add(createCurrencyButton(currencyModel));
        }

        return currencyModels;
    }

    /**
     * The soft keyboard is shown even when priceField is null.
     */
    private void focusPriceField() {
        if (priceField != null) {
            priceField.requestFocus();
        }
        DeloreanApplication.showSoftKeyboard();
    }

    /**
     * When the bottom sheet is cancelled, focus goes back to the price field and the keyboard
     * reopens.
     */
    @Override
    public void onSheetCancelled() {
        focusPriceField();
    }

    @Override
    public PostingBasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public String getPricePosting() {
        return "price";
    }

    @Override
    public int getTitleResId() {
        return R.string.new_posting_price_header;
    }

    /**
     * The presenter gets its view before any other call here; the currency group and the price
     * field are set up before focus is requested and the Next handler is attached.
     */
    @Override
    protected void initializeViews() {
        presenter.setView(this);
        removeAllFieldViews();
        showFieldContainer();
        focusPriceField();
        hideFieldContainer();
    }


    @Override
    public void loadData() {
        presenter.start();
        // Recommendations are requested only in the flow that the price recommendation reversed,
        // where the location step comes before price, so the draft holds the state they ask for.
        if (postingActivity.postingFlow.isStepReversed()) {
            // Parameters come from the helper; results later reach this view through
            // updatePriceRecommendations and recommendationDataFetched.
            presenter.getPriceRecommendations(priceRecommendationHelper.getParams());
        }
    }


    @Override
    public void onAttach(Context context) {

        // Injected fields are set before super.onAttach, so every later lifecycle callback can use
        // them.
        getNetComponent().inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_posting_price;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing pending validation and draft updates here stops their callbacks from running
        // after destruction.
        disposables2.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard only if the host activity has a focused view with a window token.
        hideKeyboard();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-validates on every resume so Next matches the current value, for example after coming
        // back from a later step.
        validatePriceField(priceField);
    }

    @Override
    public void recommendationDataFetched() {
        presenter.trackSuggestedPriceShown("price");
    }

    /**
     * Looks for the currency whose ISO code hash equals the given id; if several match, the last
     * one wins. If none matches, the field keeps its old multiplier and prefix, but the selected
     * currency is still read from the presenter. A button built by createCurrencyButton passes its
     * ISO code's hashCode, which matches that same model here.
     */
    @Override
    public void setCurrencySelected(int currencyIsoHashCode, boolean shouldUpdateView) {
        PostingPriceCurrencyModel currencyModel = null;
        for (PostingPriceCurrencyModel model : presenter.loadAvailableCurrencyModels()) {
            if (model.getIsoCode().hashCode() == currencyIsoHashCode) {
                currencyModel = model;
            }
        }

        if (currencyModel != null) {
            priceField.setCurrencyMultiplier(currencyModel.getMultiplier());
            priceField.setCurrencyPrefix(currencyModel.getCurrencyPrefix());
        }
        if (shouldUpdateView) refreshCurrencyButtons(currencyIsoHashCode);
        priceField.setSelectedCurrency(presenter.getSelectedCurrency());
    }

    /**
     * A null or empty prediction leaves the current text as it is.
     */
    @Override
    public void setPrice(String predictionPrice) {
        if (!TextUtils.isEmpty(predictionPrice)) {
            priceField.setText(predictionPrice);
        }
    }

    @Override
    public void showPostingDraftError() {
        showErrorSnackBar(getView(), R.string.draft_removed);
    }

    /**
     * Only the error stored under the price key is shown; entries for other keys are ignored.
     */
    @Override
    public void showValidationErrors(AdValidationResults adValidationResults) {
        Map<String, String> errorList = adValidationResults.getErrorList();
        if (!TextUtils.isEmpty(errorList.get("price"))) {
            priceField.showError(errorList.get("price"));
        }
    }

    /**
     * Writes the price attribute to the draft asynchronously without waiting, so the presenter
     * saves the price and currency straight away. A failure with a message shows that message;
     * otherwise the generic text is used.
     */
    @Override
    public void updateDraft() {
        disposables2.add(updateDraftAction.invoke(priceField.getField().getAttributeId(), priceField.getValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError((Consumer<Throwable>) throwable -> {
                    final String errorMessage = !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : getResources().getString(R.string.something_went_wrong);
                    showErrorSnackBar(getView(), errorMessage);

                })
                .subscribe(() -> {
                }, throwable -> showErrorSnackBar(getView(), getResources().getString(R.string.something_went_wrong))));
        presenter.savePrice(priceField.getValue());
        // The currency code is saved only when the presenter has a selected currency model.
        if (presenter.getSelectedCurrencyModel() != null) {
            presenter.saveCurrencyCodeForPrice(presenter.getSelectedCurrencyModel().getIsoCode());
        }
    }

    /**
     * Shows the recommendation view only when the presenter has prediction info with at least one
     * prediction or deal-closure probability. The field value is parsed as a long for the
     * presenter's list, and empty text passes null. Text that does not parse is logged, the view
     * keeps its previous predictions, and the best price is still updated.
     */
    @Override
    public void updatePriceRecommendations(boolean shouldAnimate) {
        PricePredictionInfoEntity infoEntity = presenter.getPricePredictionInfo();
        if (infoEntity != null && (!infoEntity.getPredictions().isEmpty() || !infoEntity.getDealClosureProbabilityList().isEmpty())) {
            setRecommendationViewVisible(true);
            presenter.updateSelectedPrice(priceField.getValue());
            try {
                priceRecommendationView.setPredictions(this, presenter.getPricePredictionBaseEntityList(!TextUtils.isEmpty(priceField.getValue()) ? Long.valueOf(Long.parseLong(priceField.getValue())) : null, presenter.getPricePredictionInfo()));
            } catch (NumberFormatException e) {
                logService.logException(e);
            }
            updateBestPrice(shouldAnimate);
        } else {
            setRecommendationViewVisible(false);
        }
    }

    /**
     * Leaving the field hides the keyboard and tracks the attribute as completed with the field
     * text, always passing an empty source.
     */
    private void onPriceFieldBlur(PostingCurrencyFieldView view) {
        DeloreanApplication.hideSoftKeyboard(view.getWindowToken());
        if (view != null) {
            onAttributeCompleted(view.getField().getGroupKey(), view.getText(), "");
        }
    }

    /**
     * Runs the same validator as the Next handler but only toggles Next; the isAdded check drops
     * results that arrive after the fragment is detached.
     */
    private void validatePriceField(PostingCurrencyFieldView view) {
        final Consumer<Throwable> errorAction =
                throwable -> showErrorSnackBar(getView(), getResources().getString(R.string.something_went_wrong));

        disposables2.add(priceAttributeValidator.invoke(view.getField().getAttributeId(), view.getValue(), presenter.getSelectedCurrencyModel().getMultiplier(), postingDraftRepository.getPostingDraft().getCategoryId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(errorAction)
                .subscribe(result -> {
                    if (isAdded()) {
                        nextBtn.setEnabled(result instanceof IsPriceAttributeValid.Result.Success);
                    }
                }, errorAction));
    }

    // The button id is the hash of the ISO code, matched again in setCurrencySelected
    private ToggleItem createCurrencyButton(PostingPriceCurrencyModel model) {
        return new ToggleItem(model.getIsoCode().hashCode(), model.getIsoCode());
    }

    /**
     * Rebuilds the buttons, toggles the one whose id equals selectedItemId and replaces the
     * group's buttons; if no id matches, all stay untoggled.
     */
    private void refreshCurrencyButtons(int selectedItemId) {
        List<ToggleItem> buttons = buildCurrencyButtons();
        for (ToggleItem button : buttons) {
            if (selectedItemId == button.itemId) {
                button.toggle();
            }
        }
        currenySelectField.removeButtons();
        currenySelectField.setButtons(buttons);
    }

    private void onPriceFieldFocus(PostingCurrencyFieldView view) {
        if (view != null) {
            onAttributeSelected(view.getField().getGroupKey());
        }
    }

    /**
     * When animation is requested and the field is empty, the best prediction is written into the
     * field and tracked as completed. The best-price layout is shown only when the field value
     * equals the prediction's price text, ignoring case: a value of 15000 against a prediction of
     * 15000 shows it.
     */
    private void updateBestPrice(boolean isAnimationNeeded) {
        Prediction prediction = presenter.getBestPrice();
        if ((isAnimationNeeded) && TextUtils.isEmpty(priceField.getText())) {
            if (prediction != null) {
                setPrice(prediction.getPrice().toString());
                onAttributeCompleted(priceField.getField().getGroupKey(), prediction.getPrice() == null ? "" : String.valueOf(prediction.getPrice()), "");
            }
        }
        if (prediction != null) {
            setBestPriceLayoutVisible(priceField.getValue().equalsIgnoreCase(prediction.getPrice().toString()));
        }
    }

    private void hideKeyboard() {
        if (getNavigationActivity() != null && getNavigationActivity().getCurrentFocus() != null && getNavigationActivity().getCurrentFocus().getWindowToken() != null) {
            DeloreanApplication.hideSoftKeyboard(getNavigationActivity().getCurrentFocus().getWindowToken());
        }
    }

    private void setBestPriceLayoutVisible(boolean shouldBeVisible) {
        if (shouldBeVisible) {
            bestPriceFieldLayout.setVisibility(View.VISIBLE);
        } else {
            bestPriceFieldLayout.setVisibility(View.GONE);
        }
    }

    private void setRecommendationViewVisible(boolean shouldBeVisible) {
        if (shouldBeVisible) {
            priceRecommendationView.setVisibility(View.VISIBLE);
        } else {
            priceRecommendationView.setVisibility(View.GONE);
        }
    }

    /**
     * Lets the presenter switch currency by button id, then writes the current non-empty text back
     * into the field after the switch.
     */
    @Override
    public void onItemToggled(ToggleItem item) {
        presenter.toggleCurrencySelection(item.itemId, false);
        final String lastPrice = priceField.getText();
        if (!TextUtils.isEmpty(lastPrice)) {
            priceField.setText(lastPrice);
        }
    }

    /**
     * Copies the chosen prediction into the presenter, the field and attribute tracking. A null
     * price becomes an empty string, which setPrice ignores, so the field keeps its text.
     */
    @Override
    public void onPredictionSelected(int position, Prediction prediction) {
        presenter.updateSelectedPrice(prediction.getPrice().toString());
        String price = prediction.getPrice() != null ? String.valueOf(prediction.getPrice()) : "";
        setPrice(price);
        onAttributeCompleted(priceField.getField().getGroupKey(), price, "");
    }

    @Override
    public void onAttributeSelected(String attributeId) {
        presenter.trackAttributeSelect("price", attributeId);
    }

    /**
     * Closes the keyboard and opens the recommendation bottom sheet with the presenter's
     * powered-by info, using this fragment as its listener.
     */
    @Override
    public void onDismiss() {
        DeloreanApplication.hideSoftKeyboard(priceField.getWindowToken());
        PriceRecommendationBottomSheet bottomSheet = PriceRecommendationBottomSheet.Companion.create();
        bottomSheet.setListenerAndInfo(this, presenter.getPricePredictionInfo().getPoweredByInfo());
        bottomSheet.setStyle(0, R.style.AppBottomSheetDialogTheme);
        bottomSheet.show(getActivity().getSupportFragmentManager(), PriceRecommendationBottomSheet.class.getName());
    }

    @Override
    public void onAttributeCompleted(String attributeId, String value, String source) {
        presenter.trackAttributeComplete("price", attributeId);
    }

    /**
     * Returns this fragment, so focus and completion events reach the tracking methods above.
     */
    @Override
    public AttributeSelectionListener getAttributeSelectionListener() {
        return this;
    }
}
