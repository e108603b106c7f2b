/*
 * Shows a project's unit types as a horizontal list of floor plans, with an optional separator and
 * an optional heading. setFloorPlans indexes the unit types by label, builds a new
 * FloorPlanAdapter from the unit types and images, and sets the layout manager and adapter. Unit
 * taps travel from the adapter through onUnitClick to the FloorPlanListener.
 */
package olx.com.delorean.view.realestateprojects.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norravia.pk.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.realestate.projects.FloorPlanAdapter;

import olx.com.delorean.domain.realestateprojects.entity.ProjectImagesEntity;
import olx.com.delorean.domain.realestateprojects.entity.UnitTypesEntity;

public class RealEstateProjectDetailFloorPlanView
  extends LinearLayout
  implements FloorPlanAdapter.FloorPlanClickListener
{
  private FloorPlanAdapter adapter;
  RecyclerView floorPlansRecyclerView;
  TextView heading;
  private FloorPlanListener listener;
  View viewSeperator;
  /**
   * Recreated on each setFloorPlans call, in the order of the unit-type list. A repeated label
   * keeps its first position but holds the last entity with that label.
   */
  LinkedHashMap<String, UnitTypesEntity> unitTypesByLabel;
  
  public RealEstateProjectDetailFloorPlanView(Context paramContext)
  {
    super(paramContext);
    init();
  }
  
  public RealEstateProjectDetailFloorPlanView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    init();
  }
  
  public RealEstateProjectDetailFloorPlanView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    init();
  }
  
  private void indexUnitTypes(ArrayList<UnitTypesEntity> paramArrayList)
  {
    // Iterates the caller's list directly, so a null list throws NullPointerException here.
    for (UnitTypesEntity localUnitTypesEntity : paramArrayList) {
      unitTypesByLabel.put(localUnitTypesEntity.getLabel(), localUnitTypesEntity);
    }
  }
  
  private void init()
  {
    LinearLayout.inflate(getContext(), R.layout.view_real_estate_project_recycler_view, this);
    ButterKnife.bind(this);
    floorPlansRecyclerView.setNestedScrollingEnabled(false);
  }
  
  @Override
  public void onUnitClick(UnitTypesEntity paramUnitTypesEntity, int paramInt)
  {
    // Passes on the unit and position exactly as the adapter reported them. Requires setFloorPlans
    // to have set a listener first.
    listener.onFloorPlanClick(paramUnitTypesEntity, paramInt);
  }
  
  public void setFloorPlans(ArrayList<UnitTypesEntity> paramArrayList, ArrayList<ProjectImagesEntity> paramArrayList1, boolean paramBoolean1, boolean paramBoolean2, String paramString, FloorPlanListener paramFloorPlanListener)
  {
    listener = paramFloorPlanListener;
    unitTypesByLabel = new LinkedHashMap<>();
    indexUnitTypes(paramArrayList);
    adapter = new FloorPlanAdapter();
    // The adapter reports clicks to this view, which relays them through onUnitClick.
    adapter.setListener(this);
    adapter.setData(paramArrayList, paramArrayList1);
    // 0 is the horizontal orientation, and false means the list is not reversed.
    floorPlansRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
    floorPlansRecyclerView.setAdapter(adapter);
    // The separator and heading are only ever made visible here, never hidden. A reused view
    // therefore keeps them shown from an earlier call.
    if (paramBoolean1) {
      viewSeperator.setVisibility(0);
    }
    if (paramBoolean2)
    {
      heading.setVisibility(0);
      heading.setText(paramString);
    }
  }
  
  public static abstract interface FloorPlanListener
  {
    public abstract void onFloorPlanClick(UnitTypesEntity paramUnitTypesEntity, int paramInt);
  }
}
