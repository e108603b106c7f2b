/*
 * Hosts the success screen shown after a form post. It adjusts the container margins, toolbar and
 * close icon, reads the success data and full-screen flag from the Intent, and shows a
 * DynamicFormSuccessFragment built from them. The fragment calls onDismiss while setting up its
 * toolbar, which hides this activity's action bar.
 */
package olx.com.delorean.view.dynamicform;

import android.app.Activity;
import android.os.Bundle;

import olx.com.delorean.domain.dynamicform.entity.DynamicFormPostDataResponseSuccessEntity;
import olx.com.delorean.view.base.BaseFragmentActivity;

public class DynamicFormSuccessActivity extends BaseFragmentActivity implements DynamicFormSuccessFragment.Listener {
  private boolean isFullScreen;
  private DynamicFormPostDataResponseSuccessEntity successData;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    getNetComponent().inject(this);

    resetContainerMargins();
    setupToolbar();
    setToolbarShadowVisible(false);
    showCloseIcon();
    successData = (DynamicFormPostDataResponseSuccessEntity)
            getIntent().getSerializableExtra("formSuccessData");
    // The full-screen flag defaults to true when the extra is absent.
    isFullScreen = getIntent().getBooleanExtra("isFormFullScreen", true);

    initFragment();
  }

  @Override
  public void onDismiss() {
    hideActionBar();
  }

  private void initFragment() {
    this.showFragmentWithOptions(
            DynamicFormSuccessFragment.newInstance(successData, isFullScreen),
            false,
            true
    );
  }

  @Override
  public void onBackPressed() {
    // RESULT_OK is set before the default back handling runs.
    setResult(Activity.RESULT_OK);
    super.onBackPressed();
  }
}
