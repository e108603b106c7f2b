/*
 * Displays a real estate project's disclaimer text on a screen with its own toolbar, driven by an
 * injected presenter. In initializeViews the fragment registers itself with the presenter, sets up
 * the toolbar and then starts the presenter, which returns the text through
 * setDisclaimerTextInView. onStop and onDestroy forward to the presenter before the base class
 * runs.
 */
package olx.com.delorean.view.realestateprojects;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norravia.pk.R;

import olx.com.delorean.domain.realestateprojects.contract.RealEstateProjectDisclaimerContract;
import olx.com.delorean.domain.realestateprojects.presenter.RealEstateProjectDisclaimerPresenter;
import olx.com.delorean.view.base.BaseFragment;

public class RealEstateProjectDisclaimerFragment extends BaseFragment
    implements RealEstateProjectDisclaimerContract.IView {

  TextView projectDisclaimer;
  Toolbar toolbar;

  RealEstateProjectDisclaimerPresenter presenter;

  /**
   * Hides the activity's action bar so the fragment toolbar is the only one shown; its navigation
   * icon acts as a back press.
   */
  private void setToolBar() {
    AppCompatActivity activity = (AppCompatActivity) getActivity();
    if (activity != null) {
      activity.getSupportActionBar().hide();
      toolbar.setNavigationOnClickListener(view -> getActivity().onBackPressed());
    }
  }

  public static RealEstateProjectDisclaimerFragment newInstance() {
    return new RealEstateProjectDisclaimerFragment();
  }

  @Override
  public void setDisclaimerTextInView(String disclaimerText) {
    projectDisclaimer.setText(disclaimerText);
  }

  @Override
  public RealEstateProjectDisclaimerPresenter getPresenter() {
    return presenter;
  }

  @Override
  protected int getLayout() {
    return R.layout.fragment_real_estate_disclaimer;
  }

  @Override
  protected void initializeViews() {
    // setView comes before start() so the presenter has a view to deliver the text to.
    getPresenter().setView(this);
    setToolBar();
    getPresenter().start();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getNetComponent().inject(this);
  }

  @Override
  public void onDestroy() {
    getPresenter().onDestroy();
    super.onDestroy();
  }

  @Override
  public void onStop() {
    getPresenter().stop();
    super.onStop();
  }
}
