/*
 * Shows the title, message and button label of a successful form post, and closes its activity
 * with RESULT_OK when the button is clicked. newInstance stores the data in arguments, onCreate
 * reads it back and onStart fills the texts. On attach it keeps the activity as a Listener if the
 * activity implements that interface. Toolbar setup first notifies the Listener through onDismiss,
 * then installs the fragment's own toolbar with an empty title and a tinted clear icon as the up
 * indicator.
 */
package olx.com.delorean.view.dynamicform;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.norravia.pk.R;

import olx.com.delorean.domain.dynamicform.entity.DynamicFormPostDataResponseSuccessEntity;
import olx.com.delorean.utils.DrawableUtils;
import olx.com.delorean.view.base.BaseFragment;

public class DynamicFormSuccessFragment extends BaseFragment {
  AppCompatButton btnContinueBrowsing;
  TextView tvMessageTitle;
  TextView tvMessageDescription;
  Toolbar toolbar;
  private DynamicFormPostDataResponseSuccessEntity successData;
  private Listener listener;

  @Override
  protected int getLayout() {
    return R.layout.fragment_dynamic_form_success;
  }

  @Override
  protected void initializeViews() {
    setupToolbar();
  }

  private void setupToolbar() {
    final AppCompatActivity activity = (AppCompatActivity) getActivity();
    // Runs before setSupportActionBar, so the host's action bar is hidden before this fragment's
    // toolbar replaces it.
    listener.onDismiss();
    if (activity != null) {
      activity.setSupportActionBar(toolbar);
      if (activity.getSupportActionBar() != null) {
        activity.getSupportActionBar().setTitle("");
        activity.getSupportActionBar()
                .setHomeAsUpIndicator(DrawableUtils.getTintedDrawable(getContext(),
                        R.drawable.ic_clear, R.color.neutral_main_light));
      }
    }
  }

  @Override
  public void onAttach(Activity activity) {
    if (activity instanceof Listener) {
      this.listener = (Listener) activity;
    }
    super.onAttach(activity);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    successData =
            (DynamicFormPostDataResponseSuccessEntity) getArguments().getSerializable("formSuccessData");
    getArguments().getBoolean("isFormFullScreen", true);
  }

  @Override
  public void onStart() {
    super.onStart();
    // The texts are filled only when success data was passed; otherwise the layout's own text
    // stays.
    if (successData != null) {
      tvMessageTitle.setText(successData.getTitle());
      tvMessageDescription.setText(successData.getMessage());
      btnContinueBrowsing.setText(successData.getButtonLabel());
    }
  }

  public static DynamicFormSuccessFragment newInstance(DynamicFormPostDataResponseSuccessEntity data
          , boolean isFullScreen) {
    DynamicFormSuccessFragment successFragment = new DynamicFormSuccessFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable("formSuccessData", data);
    bundle.putBoolean("isFormFullScreen", isFullScreen);
    successFragment.setArguments(bundle);
    return successFragment;
  }

  /**
   * Called by the click binding on the continue-browsing button.
   */
  public void onViewClicked() {
    finishActivity();
  }

  private void finishActivity() {
    getActivity().setResult(Activity.RESULT_OK);
    getActivity().finish();
  }

  public interface Listener {
    void onDismiss();
  }
}
