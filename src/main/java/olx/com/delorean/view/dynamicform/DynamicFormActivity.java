/*
 * Hosts a DynamicFormFragment full screen. onCreate injects dependencies and gives the toolbar a
 * tinted up arrow. It then copies the launch Intent's extras into fields and passes those fields
 * to the fragment it creates. The order matters because initFragment reads the fields that the
 * extras step fills. Pressing back ends the screen with result code 11041, not the default back
 * handling.
 */
package olx.com.delorean.view.dynamicform;

import android.graphics.PorterDuff;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import com.norravia.pk.R;

import java.util.Map;

import olx.com.delorean.domain.dynamicform.entity.DynamicFormDataEntity;
import olx.com.delorean.view.base.BaseFragmentActivity;

public class DynamicFormActivity extends BaseFragmentActivity {

  protected DynamicFormFragment mFragment;
  protected DynamicFormDataEntity dynamicFormData;
  private int categoryId;
  private String source;
  private String dynamiFormName;
  Map<String, Object> postDataParams;
  private Map<String, String> formFilterParams;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getNetComponent().inject(this);
    setActionBarTitle();
    checkGooglePlayServices();
    initFragment();
  }

  private void setActionBarTitle() {
    setSupportActionBar(toolbar);
    toolbar.setContentInsetStartWithNavigation(0);
    ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setDisplayHomeAsUpEnabled(true);
      // The tint is applied after the up arrow is enabled, which is what gives the toolbar a
      // navigation icon to recolor with toolbar_text.
      toolbar.getNavigationIcon().setColorFilter(ContextCompat.getColor
              (this, R.color.toolbar_text), PorterDuff.Mode.SRC_ATOP);
    }
  }

  private void checkGooglePlayServices() {
    // Despite the method's name, it only reads launch extras. A missing categoryId becomes 0,
    // missing serializable extras stay null, and all of them reach the fragment unchanged.
    source = getIntent().getStringExtra("source");
    dynamiFormName = getIntent().getStringExtra("dynamiFormName");
    categoryId = getIntent().getIntExtra("categoryId", 0);
    postDataParams = (Map<String, Object>) getIntent().getSerializableExtra
            ("postDataParams");
    formFilterParams = (Map<String, String>) getIntent().getSerializableExtra
            ("formFilterParams");
    dynamicFormData = (DynamicFormDataEntity) getIntent().getSerializableExtra("dynamicFormGetResponse");
  }


  private void initFragment() {
    mFragment =
            DynamicFormFragment.newInstance
                    (source, dynamiFormName, categoryId, postDataParams, formFilterParams,
                            dynamicFormData, true);
    showFragmentWithOptions(mFragment, false, true);
  }

  @Override
  public void onBackPressed() {
    // Back always finishes with result code 11041 instead of running the superclass behaviour, so
    // this exit differs from the RESULT_OK exits the fragment makes.
    setResult(11041);
    finish();
  }

}
