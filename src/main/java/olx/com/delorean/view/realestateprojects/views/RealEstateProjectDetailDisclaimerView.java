/*
 * Shows a project's last-updated date and its disclaimer, each through a formatted string
 * resource. A read-more control appears when either string has text. The three views are bound
 * once in init, and setDisclaimerInfo only ever makes views visible.
 */
package olx.com.delorean.view.realestateprojects.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norravia.pk.R;

public class RealEstateProjectDetailDisclaimerView
  extends FrameLayout
{
  TextView projectDisclaimer;
  TextView projectLastUpdateDate;
  RealEstateProjectReadMoreView readMoreDisclaimer;
  
  public RealEstateProjectDetailDisclaimerView(Context paramContext)
  {
    super(paramContext);
    init();
  }
  
  public RealEstateProjectDetailDisclaimerView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    init();
  }
  
  public RealEstateProjectDetailDisclaimerView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    init();
  }
  
  private void init()
  {
    FrameLayout.inflate(getContext(), R.layout.view_real_estate_project_detail_disclaimer, this);
    ButterKnife.bind(this);
  }
  
  public void setDisclaimerInfo(String paramString1, String paramString2, RealEstateProjectReadMoreView.OnReadMoreListener paramOnReadMoreListener)
  {
    // If both strings are null or empty, nothing changes, and the views keep the visibility given
    // in the layout. TextUtils.isEmpty treats null the same as an empty string.
    if ((TextUtils.isEmpty(paramString1)) && (TextUtils.isEmpty(paramString2))) {
      return;
    }
    // 0 is View.VISIBLE. The read-more control appears whenever at least one of the two strings
    // has text.
    readMoreDisclaimer.setVisibility(0);
    readMoreDisclaimer.setOnReadMoreListener(1, paramOnReadMoreListener);
    // Each text view is filled and shown on its own terms, so a date with no disclaimer shows only
    // the date line.
    if (!TextUtils.isEmpty(paramString1))
    {
      projectLastUpdateDate.setText(getResources().getString(R.string.re_last_updated_date, new Object[] { paramString1 }));
      projectLastUpdateDate.setVisibility(0);
    }
    if (!TextUtils.isEmpty(paramString2))
    {
      projectDisclaimer.setText(getResources().getString(R.string.re_disclaimer, new Object[] { paramString2 }));
      projectDisclaimer.setVisibility(0);
    }
  }
}
