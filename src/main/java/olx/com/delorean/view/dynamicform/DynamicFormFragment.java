/*
 * Shows a form described by server data, lets the user fill it in and submit it, and routes the
 * outcome. initializeViews loads the arguments into the presenter and asks it to load the form.
 * The presenter answers through the IView methods, and showFormDataInView(true) hands the fields
 * to the renderer and puts its container in the view. Submitting merges the entered values into
 * the presenter's post params, may ask for confirmation, then either starts phone verification or
 * posts directly. The login and verification screens report back through onActivityResult, and
 * isFullScreen decides whether the host activity is finished.
 */
package olx.com.delorean.view.dynamicform;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.norravia.pk.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import app.navigation.intents.NavigationIntents;
import app.ui.dialog.CustomAlertDialog;

import olx.com.delorean.activities.LoginActivity;
import olx.com.delorean.domain.dynamicform.contract.DynamicFormContract;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormDataEntity;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormGetUpdateEntity;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormLoginUpdateEntity;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormPostDataResponseEntity;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormPostDataResponseSuccessEntity;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormPostUpdateEntity;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormUserConfirmationEntity;
import olx.com.delorean.domain.dynamicform.presenter.DynamicFormPresenter;
import olx.com.delorean.domain.utils.EventBus;
import olx.com.delorean.network.responses.BaseErrorResponse;
import olx.com.delorean.view.DefaultEmptyView;
import olx.com.delorean.view.base.BaseFragment;
import olx.com.delorean.view.dynamicform.views.DynamicFormView;
import olx.com.delorean.view.linkaccount.phone.PhoneVerificationActivity;

public class DynamicFormFragment extends BaseFragment implements
        DynamicFormContract.IView, DynamicFormRenderer.Listener, DynamicFormView.DynamicFormListener {

  /**
   * These names are passed as strings to showGlobalError and parsed back with valueOf, so a
   * caller's string must match one exactly. PANAMERA gets no fallback text there.
   */
  enum ErrorKind {
    NETWORK,
    UNKNOWN,
    PANAMERA,
  }

  DynamicFormPresenter presenter;
  DynamicFormRenderer formRenderer;
  protected EventBus eventBus;
  ProgressBar loadingProgress;
  FrameLayout frameDynamicForm;
  DynamicFormView dynamicFormView;
  DefaultEmptyView emptyView;
  /**
   * Holds the last form-load error, set only in full-screen mode.
   */
  private BaseErrorResponse errorResponse;
  private String source;
  private String formName;
  private Integer categoryId;
  private Map<String, Object> postDataParams;
  private Map<String, Object> formFilterParams;

  private DynamicFormDataEntity formDataEntity;
  /**
   * Defaults to true when the argument is absent. When false, the fragment never finishes its
   * activity, never shows the error screen and never sets the title; failures reach other code
   * only through the event bus.
   */
  private boolean isFullScreen;
  /**
   * Built in initializeViews. The renderer draws fields into it, and addViewsToLayout then hands
   * it to dynamicFormView.
   */
  private LinearLayout formContainer;

  private void renderForm() {
    // Reads getFormDataEntity() with no null check, so the presenter must already hold the loaded
    // form when this runs.
    formRenderer.bind(
            getContext(),
            formContainer,
            getPresenter().getFormDataEntity().getFields(),
            this,
            getPresenter().isUserLoggedIn()
    );
    formRenderer.renderFields();
  }

  private void onEditDeclined() {
    getPresenter().trackDynamicFormEditDeclineButtonClick();
    // Declining the confirmation dialog re-enables submit without posting anything.
    formRenderer.setSubmitEnabled(true);
  }

  private void readArguments() {
    // Without arguments, every field keeps its Java default (categoryId null, isFullScreen false),
    // and the presenter gets no form name or entity.
    if (getArguments() != null) {
      source = getArguments().getString("source");
      formName = getArguments().getString("dynamiFormName");
      categoryId = getArguments().getInt("categoryId", 0);
      postDataParams = (Map<String, Object>) getArguments().getSerializable("postDataParams");
      formFilterParams = (Map<String, Object>) getArguments().getSerializable
              ("formFilterParams");
      isFullScreen = getArguments().getBoolean("isFormFullScreen", true);
      formDataEntity = (DynamicFormDataEntity) getArguments().getSerializable("dynamicFormGetResponse");
      getPresenter().setFormName(formName);
      getPresenter().setFormDataEntity(formDataEntity);
    }
  }

  @Override
  protected int getLayout() {
    return R.layout.fragment_dynamic_form_view;
  }

  @Override
  protected void initializeViews() {
    // Order matters here. The view is attached to the presenter first, then readArguments fills
    // the fields and the presenter, and only then does loadFormData run, because it reads those
    // fields.
    getPresenter().setView(this);
    readArguments();
    dynamicFormView.setOnClickListener(DynamicFormFragment.this);
    // The form view is enabled only for logged-out users. The same flag is recomputed after a
    // login result.
    dynamicFormView.setFormEnabled(!getPresenter().isUserLoggedIn());
    getPresenter().setPostDataParams(postDataParams);
    formContainer = new LinearLayout(getContext());
    formContainer.setOrientation(LinearLayout.VERTICAL);
    loadFormData(isFullScreen);
    getPresenter().trackDynamicFormOpen();
  }

  private void addViewsToLayout() {
    dynamicFormView.setViewsInLinearLayout(formContainer);
  }

  private void setTitleFromForm() {
    // The title changes only when this fragment sits in a DynamicFormActivity in full-screen mode
    // and the form supplies a non-empty title.
    if (isFullScreen && getActivity() instanceof DynamicFormActivity) {
      final String title = getPresenter().getFormDataEntity().getTitle();
      if (!TextUtils.isEmpty(title)) {
        getNavigationActivity().getSupportActionBar().setTitle(title);
      }
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        // 11037 is the request code used by openPhoneOtpPage. Once the phone is verified, the post
        // that submitForm held back is made here.
        case 11037:
          // Make post call and submit.
          getPresenter().trackDynamicFormOtpSubmitSuccess();
          getPresenter().postFormData(source);
          break;
        // 11040 is the request code used by requireLogin. After login, the cached form is dropped,
        // listeners are told of the login, the form view's enabled state is recomputed and the
        // form is loaded again in full screen.
        case 11040:
          // Get form update and render data.
          clearFormData();
          eventBus.postEvent(new DynamicFormLoginUpdateEntity(true));
          dynamicFormView.setFormEnabled(!getPresenter().isUserLoggedIn());
          loadFormData(true);
          break;
      }
    } else if (resultCode == Activity.RESULT_CANCELED) {
      // A cancelled screen of any kind re-enables submit. A login_error extra is shown as a toast
      // under the UNKNOWN kind.
      formRenderer.setSubmitEnabled(true);
      if (data != null && data.getExtras() != null && data.getExtras().containsKey("login_error")) {
        this.showGlobalError(ErrorKind.UNKNOWN.name(), data.getStringExtra("login_error"));
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getNetComponent().inject(this);
    if (savedInstanceState != null) {
      // Restores the entity that onSaveInstanceState stored under dynamicFormData.
      getPresenter().setFormDataEntity((DynamicFormDataEntity) savedInstanceState.getSerializable("dynamicFormData"));
    }
  }

  @Override
  public void onDestroy() {
    formRenderer.reset();
    getPresenter().onDestroy();
    super.onDestroy();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    outState.putSerializable("dynamicFormData", getPresenter().getFormDataEntity());
    // The renderer's current field values are saved next to the form entity.
    outState.putSerializable("userFilledInformation", formRenderer.collectValues());
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onStop() {
    getPresenter().stop();
    super.onStop();
  }

  @Override
  public void openPhoneOtpPage() {
    // The phone number comes from the presenter's post params, which onSubmit merged the entered
    // values into. The result returns under request code 11037.
    startActivityForResult
            (PhoneVerificationActivity.createVerificationIntent
                            ("phoneVerificationFlow",
                                    (String) getPresenter().getPostDataParams().get("phone")),
                    11037);
  }

  @Override
  public void showFormDataInView(boolean show) {
    // true renders the form, shows it and sets the title. false closes the host with RESULT_OK,
    // but only in full-screen mode; otherwise it does nothing.
    if (show) {
      renderForm();
      addViewsToLayout();
      setTitleFromForm();
    } else {
      if (isFullScreen) {
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
      }
    }
  }

  @Override
  public void showFormErrors() {
    formRenderer.showErrors(getPresenter().getPostDataResponseEntity().getError());
  }

  @Override
  public void showFormSuccessPage() {
    getPresenter().trackDynamicFormSubmitSuccess();
    formRenderer.setSubmitEnabled(true);
    // The cached form is dropped before the success screen or toast is shown and before the
    // full-screen finish.
    getPresenter().setFormDataEntity(null);
    handleSuccessResponse();
    // In full-screen mode the activity closes with the success message template and lead info as
    // result extras. handleSuccessResponse has already shown the toast or launched the success
    // screen.
    if (isFullScreen) {
      DynamicFormPostDataResponseSuccessEntity successDataEntity
              = getPresenter().getPostDataResponseEntity().getData();
      finishWithResult(successDataEntity.getMessageTemplate(), successDataEntity.getLeadInfo(),
              Activity.RESULT_OK);
    }
  }

  @Override
  public void showGlobalError(String errorKind, String errorMessage) {
    // Empty messages get fallback text by kind. NETWORK uses the connection text, UNKNOWN the
    // generic text, and PANAMERA keeps the empty message. A kind string that matches no constant
    // makes valueOf throw.
    if (TextUtils.isEmpty(errorMessage)) {
      switch (ErrorKind.valueOf(errorKind)) {
        case NETWORK:
          errorMessage = getContext().getString(R.string.connection_error_subtitle);
          break;
        case UNKNOWN:
          errorMessage = getContext().getString(R.string.error_subtitle);
          break;
        default:
          break;
      }
    }
    formRenderer.setSubmitEnabled(true);
    Toast.makeText(getContext(), errorMessage, Toast.LENGTH_LONG).show();
  }

  private void finishWithResult(String messageTemplate, HashMap<String, String> infoTemplate,
                                int resultType) {
    Intent intent = new Intent();
    intent.putExtra("dynamicFormMessageTemplate", messageTemplate);
    intent.putExtra("dynamicFormInfoTemplate", infoTemplate);
    getActivity().setResult(resultType, intent);
    getActivity().finish();
  }

  @Override
  public void showProgressBar() {
    if (loadingProgress != null) {
      loadingProgress.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void hideProgressBar() {
    if (loadingProgress != null) {
      loadingProgress.setVisibility(View.GONE);
    }
  }

  @Override
  public void handleFormGetErrorResponse(Throwable error) {
    // Listeners always learn of the failure together with the source. Only in full-screen mode
    // does it become an error screen; a throwable that is not a BaseErrorResponse is wrapped as a
    // connection error.
    eventBus.postEvent(new DynamicFormGetUpdateEntity(false, error, source));
    if (isFullScreen) {
      errorResponse = error instanceof BaseErrorResponse ? (BaseErrorResponse) error :
              new BaseErrorResponse(error.getMessage(), BaseErrorResponse.ErrorType.CONNECTION_ERROR);
      showErrorState(errorResponse);
    }
  }

  @Override
  public void handleFormPostErrorResponse(Throwable error) {
    formRenderer.setSubmitEnabled(true);
    eventBus.postEvent(new DynamicFormPostUpdateEntity(false, error, source));
    if (isFullScreen) {
      // A null or empty message leads showGlobalError to use the generic UNKNOWN text.
      showGlobalError(ErrorKind.UNKNOWN.name(), TextUtils.isEmpty(error.getMessage()) ? "" :
              error.getMessage());
    }
  }

  public DynamicFormPresenter getPresenter() {
    return presenter;
  }

  private void showErrorState(BaseErrorResponse error) {
    // Runs only while attached. Connection errors get the connection title, subtitle and picture;
    // every other type, including null, gets the generic ones.
    if (isAdded() && error != null) {
      BaseErrorResponse.ErrorType errorType = error.getErrorType();
      String errorTitle = getString(R.string.error_title);
      String errorSubtitle = getString(R.string.error_subtitle);
      int errorDrawableId = R.drawable.pic_error;
      if (errorType != null && errorType == BaseErrorResponse.ErrorType.CONNECTION_ERROR) {
        errorTitle = getString(R.string.connection_error_title);
        errorSubtitle = getString(R.string.connection_error_subtitle);
        errorDrawableId = R.drawable.pic_error_connection;
      }
      showError(errorTitle, errorSubtitle, errorDrawableId);
    }
  }

  private void showError(String errorTitle, String errorSubtitle, int errorDrawableId) {
    if (isAdded()) {
      emptyView.setEmptyContent(errorTitle, errorSubtitle, errorDrawableId);
      toggleEmptyView(true);
    }
  }

  public static DynamicFormFragment newInstance(String source, String dynamiFormName,
                                                Integer categoryId,
                                                Map<String, Object> params,
                                                Map<String, String> savedParams,
                                                DynamicFormDataEntity formDataEntity,
                                                boolean isFullScreen) {
    DynamicFormFragment formFragment = new DynamicFormFragment();
    final Bundle args = new Bundle();
    args.putString("source", source);
    args.putString("dynamiFormName", dynamiFormName);
    args.putInt("categoryId", categoryId);
    // Both maps are cast to Serializable, so callers must pass a serializable map type such as
    // HashMap, or the cast fails here.
    args.putSerializable("postDataParams", (Serializable) params);
    args.putSerializable("formFilterParams", (Serializable) savedParams);
    args.putBoolean("isFormFullScreen", isFullScreen);
    args.putSerializable("dynamicFormGetResponse", formDataEntity);
    formFragment.setArguments(args);
    return formFragment;
  }

  private void loadFormData(boolean fullScreen) {
    // The user id is sent only when a user is logged in; otherwise null is sent.
    getPresenter().loadData(source,
            formName,
            categoryId,
            presenter.isUserLoggedIn() ? presenter.getLoggedInUserId() : null,
            formFilterParams, fullScreen);
  }

  private void showConfirmationDialog() {
    CustomAlertDialog.AlertBuilder builder = new CustomAlertDialog.AlertBuilder(getContext());
    builder.setMessage(
            presenter.getFormDataEntity() != null ?
                    presenter.getFormDataEntity().getUserConfirmationMessage() : ""
    );
    builder.setPositiveText(getString(R.string.dialog_button_ok));
    builder.setNegativeText(getString(R.string.dialog_button_cancel));
    // The dialog cannot be dismissed, so the user must choose either OK, which submits with
    // confirmation, or Cancel, which only re-enables submit.
    builder.setCancelable(false);
    builder.setCanceledOnTouchOutside(false);
    builder.setPositiveButton((dialog, which) -> {
      submitForm(true);
    });
    builder.setNegativeButton((dialog, which) -> {
      onEditDeclined();
    });
    builder.createAndShow();
  }

  private void submitForm(boolean userConfirmed) {
    if (userConfirmed) {
      // A confirmed edit posts the form's id on the event bus before submitting. This reads the
      // entity without a null check.
      eventBus.postEvent(new DynamicFormUserConfirmationEntity(getPresenter().getFormDataEntity().getId()));
      getPresenter().trackDynamicFormEditAcceptButtonClick();
    }
    // A changed phone number must be verified first: a PIN is requested here, and the post is made
    // in onActivityResult once the 11037 result arrives. Otherwise the data is posted immediately.
    if (formRenderer.isPhoneChanged()) {
      getPresenter().generateAuthenticationPin(
              (String) getPresenter().getPostDataParams().get("phone")
      );
    } else {
      getPresenter().postFormData(source);
    }
  }

  private void handleSuccessResponse() {
    try {
      // The server's show-by type is upper-cased and matched by valueOf. For example, "toast"
      // becomes TOAST and shows a long toast.
      switch (DynamicFormPostDataResponseEntity.DynamicFormShowSuccessByTypeEnum.valueOf
              (getPresenter().getPostDataResponseEntity().getData().getShowSuccessByType().toUpperCase())) {
        case TOAST:
          Toast.makeText(getContext(),
                  getPresenter().getPostDataResponseEntity().getData().getMessage(),
                  Toast.LENGTH_LONG).show();
          break;
        case FULLPAGE:
          getPresenter().trackDynamicFormSuccessPageLoad();
          startActivity(
                  NavigationIntents.dynamicFormSuccessIntent(
                          getPresenter().getPostDataResponseEntity().getData(), isFullScreen
                  )
          );
          break;
      }
    } catch (IllegalArgumentException e) {
      // A type that matches no constant makes valueOf throw IllegalArgumentException, which falls
      // back to the full-page success screen.
      startActivity(
              NavigationIntents.dynamicFormSuccessIntent(
                      getPresenter().getPostDataResponseEntity().getData(), isFullScreen
              )
      );
    }
  }

  @Override
  public void onSubmit(HashMap<String, String> info) {
    // The keyboard is hidden and focus moves to the root view before the entered values are merged
    // into the shared post params, which both the post and the verification step read.
    BaseFragment.hideKeyboard(getActivity(), getView());
    getView().requestFocus();
    getPresenter().getPostDataParams().putAll(info);
    // Unsaved changes require confirmation first. The submit click is tracked on either path, even
    // before the dialog is answered.
    if (formRenderer.hasUnsavedChanges()) {
      showConfirmationDialog();
    } else {
      submitForm(false);
    }
    getPresenter().trackDynamicFormSubmitButtonClick();
  }

  @Override
  public void onBlocked() {
    requireLogin();
  }

  public void requireLogin() {
    // Does nothing when the user is already logged in. Otherwise the login result returns under
    // request code 11040.
    if (!getPresenter().isUserLoggedIn()) {
      startActivityForResult(
              LoginActivity.createIntent(), 11040
      );
    }
  }

  /**
   * Clears the form data held by the {@link DynamicFormPresenter presenter}.
   */
  public void clearFormData() {
    getPresenter().setFormDataEntity(null);
  }

  private void toggleEmptyView(boolean showEmptyView) {
    // Shows either the error view or the form view, never both at once.
    if (showEmptyView) {
      emptyView.setVisibility(View.VISIBLE);
      dynamicFormView.setVisibility(View.GONE);
    } else {
      emptyView.setVisibility(View.GONE);
      dynamicFormView.setVisibility(View.VISIBLE);
    }
  }

}
