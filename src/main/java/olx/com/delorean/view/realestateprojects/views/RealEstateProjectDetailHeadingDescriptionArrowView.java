/*
 * Shows a heading and a description in a tappable row and reports the row's stored position to an
 * ArrowClickListener when tapped. setData supplies the position, the listener and both texts. The
 * click handler is registered on the bound layout once, during init.
 */
package olx.com.delorean.view.realestateprojects.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.norravia.pk.R;

public class RealEstateProjectDetailHeadingDescriptionArrowView
  extends FrameLayout
  implements View.OnClickListener
{
  TextView descriptionView;
  TextView headingView;
  ConstraintLayout layout;
  private ArrowClickListener listener;
  private int position;
  
  public RealEstateProjectDetailHeadingDescriptionArrowView(Context paramContext)
  {
    super(paramContext);
    init();
  }
  
  public RealEstateProjectDetailHeadingDescriptionArrowView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    init();
  }
  
  public RealEstateProjectDetailHeadingDescriptionArrowView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    init();
  }
  
  private void bindText(String paramString1, String paramString2)
  {
    headingView.setText(paramString1);
    descriptionView.setText(paramString2);
  }
  
  private void init()
  {
    FrameLayout.inflate(getContext(), R.layout.view_real_estate_project_detail_heading_description_arrow, this);
    ButterKnife.bind(this);
    // The whole bound layout takes the taps, not only an arrow inside it.
    layout.setOnClickListener(this);
  }
  
  @Override
  public void onClick(View paramView)
  {
    // A null clicked view is ignored. Otherwise the listener must already have been set by
    // setData.
    if (paramView == null) {
      return;
    }
    listener.onArrowClick(position);
  }
  
  public void setData(int paramInt, String paramString1, String paramString2, ArrowClickListener paramArrowClickListener)
  {
    // The position is only echoed back on click, so the caller decides what it indexes.
    position = paramInt;
    listener = paramArrowClickListener;
    bindText(paramString1, paramString2);
  }
  
  public static abstract interface ArrowClickListener
  {
    public abstract void onArrowClick(int paramInt);
  }
}
