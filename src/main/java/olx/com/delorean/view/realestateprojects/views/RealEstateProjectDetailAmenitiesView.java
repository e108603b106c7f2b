/*
 * Builds a four-column grid of amenity tiles that never scrolls. It shows at most
 * maxVisibleAmenities critical amenities, followed by one "more" tile. setAmenities turns the data
 * into a list of tile entities. Available critical amenities come first with their normal icon. If
 * fewer are available than the cap, unavailable critical ones fill the gap with their disabled
 * icon. The list is handed to a new AmenitiesWithMoreAdapter, and tile taps come back through
 * onPositionClick to the AmenitiesListener.
 */
package olx.com.delorean.view.realestateprojects.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norravia.pk.R;

import java.util.ArrayList;
import java.util.List;

import app.realestate.projects.AmenitiesWithMoreAdapter;

import olx.com.delorean.domain.realestateprojects.entity.AmenitiesCriticalEntity;
import olx.com.delorean.domain.realestateprojects.entity.AmenitiesEntity;
import olx.com.delorean.domain.realestateprojects.entity.AmenitiesMoreIconEntity;
import olx.com.delorean.domain.realestateprojects.entity.BaseEntity;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectAmenitiesDataEntity;

public class RealEstateProjectDetailAmenitiesView
  extends FrameLayout
  implements AmenitiesWithMoreAdapter.AmenityPositionListener
{
  private AmenitiesWithMoreAdapter adapter;
  RecyclerView amenitiesImageDescriptionView;
  ConstraintLayout amenitiesViewLayout;
  private RealEstateProjectAmenitiesDataEntity amenitiesData;
  private AmenitiesListener listener;
  /**
   * Cap on the number of critical tiles placed before the "more" tile. Both branches of
   * setAmenities and getMoreText compare against it.
   */
  private int maxVisibleAmenities = 3;
  
  public RealEstateProjectDetailAmenitiesView(Context paramContext)
  {
    super(paramContext);
    init();
  }
  
  public RealEstateProjectDetailAmenitiesView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    init();
  }
  
  public RealEstateProjectDetailAmenitiesView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    init();
  }
  
  /**
   * paramInt is the count of available critical plus non-critical amenities. Above the cap, the
   * text carries the number of non-critical amenities; for example, 1 available critical plus 4
   * non-critical gives 5 > 3, and the text shows 4. At or below the cap, the text has no number.
   */
  private String getMoreText(int paramInt)
  {
    if (paramInt > maxVisibleAmenities) {
      return getResources().getString(R.string.re_amenities_more_with_number_click_text, new Object[] { String.valueOf(amenitiesData.getNonCriticalAmenities().size()) });
    }
    return getResources().getString(R.string.re_amenities_more_click_text);
  }
  
  private void init()
  {
    FrameLayout.inflate(getContext(), R.layout.view_real_estate_project_detail_amenities, this);
    ButterKnife.bind(this);
    amenitiesImageDescriptionView.setNestedScrollingEnabled(false);
    // Uses four columns. The layout manager subclass below refuses vertical scrolling, so the grid
    // itself never scrolls.
    amenitiesImageDescriptionView.setLayoutManager(new amenitiesGridLayoutManager(getContext(), 4));
    clearData();
  }
  
  /**
   * Only drops the stored data. The adapter and the tiles already on screen stay as they are.
   */
  public void clearData()
  {
    amenitiesData = null;
  }
  
  @Override
  public void onPositionClick(int paramInt)
  {
    // Requires setAmenities to have set the listener before the adapter reports a click.
    listener.onMoreClick(paramInt);
  }
  
  public void setAmenities(RealEstateProjectAmenitiesDataEntity paramRealEstateProjectAmenitiesDataEntity, AmenitiesListener paramAmenitiesListener)
  {
    amenitiesData = paramRealEstateProjectAmenitiesDataEntity;
    listener = paramAmenitiesListener;
    List<BaseEntity> localList = new ArrayList<>();
    // When more critical amenities are available than the cap, only the first maxVisibleAmenities
    // are shown, and the "more" tile counts the rest of all amenities. For example, 5 available
    // critical and 4 non-critical give 3 tiles plus a "more" tile showing 5 + 4 - 3 = 6.
    if (paramRealEstateProjectAmenitiesDataEntity.getCriticalAvailableAmenities().size() > maxVisibleAmenities)
    {
      for (AmenitiesEntity localAmenitiesEntity : paramRealEstateProjectAmenitiesDataEntity.getCriticalAvailableAmenities().subList(0, maxVisibleAmenities)) {
        localList.add(new AmenitiesCriticalEntity(localAmenitiesEntity.getName(), true, localAmenitiesEntity.getIconUrl()));
      }
      localList.add(new AmenitiesMoreIconEntity(getResources().getString(R.string.re_amenities_more_with_number_click_text, new Object[] { String.valueOf(paramRealEstateProjectAmenitiesDataEntity.getCriticalAvailableAmenities().size() + paramRealEstateProjectAmenitiesDataEntity.getNonCriticalAmenities().size() - maxVisibleAmenities) })));
      adapter = new AmenitiesWithMoreAdapter(localList, this);
    }
    else
    {
      // Total handed to getMoreText. Unavailable critical amenities are not counted in it.
      int i = paramRealEstateProjectAmenitiesDataEntity.getCriticalAvailableAmenities().size() + paramRealEstateProjectAmenitiesDataEntity.getNonCriticalAmenities().size();
      for (AmenitiesEntity localAmenitiesEntity : paramRealEstateProjectAmenitiesDataEntity.getCriticalAvailableAmenities()) {
        localList.add(new AmenitiesCriticalEntity(localAmenitiesEntity.getName(), true, localAmenitiesEntity.getIconUrl()));
      }
      // Fill the remaining slots with unavailable critical amenities
      if (paramRealEstateProjectAmenitiesDataEntity.getCriticalAvailableAmenities().size() != maxVisibleAmenities) {
        // Takes exactly the number of missing slots from the unavailable list. That list must be
        // at least that long, or subList throws IndexOutOfBoundsException. For example, 1
        // available amenity means 2 unavailable tiles.
        for (AmenitiesEntity localAmenitiesEntity : paramRealEstateProjectAmenitiesDataEntity.getCriticalUnavailableAmenities().subList(0, maxVisibleAmenities - paramRealEstateProjectAmenitiesDataEntity.getCriticalAvailableAmenities().size())) {
          localList.add(new AmenitiesCriticalEntity(localAmenitiesEntity.getName(), false, localAmenitiesEntity.getDisbaleIconUrl()));
        }
      }
      // Both branches end with the "more" tile as the last grid item.
      localList.add(new AmenitiesMoreIconEntity(getMoreText(i)));
      adapter = new AmenitiesWithMoreAdapter(localList, this);
    }
    // Replaces any earlier adapter, so each setAmenities call rebuilds the grid from scratch.
    amenitiesImageDescriptionView.setAdapter(adapter);
  }
  
  public static abstract interface AmenitiesListener
  {
    public abstract void onMoreClick(int paramInt);
  }
  
  /**
   * Grid layout manager that reports it cannot scroll vertically, which keeps the RecyclerView
   * from scrolling on its own.
   */
  public class amenitiesGridLayoutManager
    extends GridLayoutManager
  {
    public amenitiesGridLayoutManager(Context paramContext, int paramInt)
    {
      super(paramContext, paramInt);
    }
    
    @Override
    public boolean canScrollVertically()
    {
      return false;
    }
  }
}
