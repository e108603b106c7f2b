/*
 * Binds one unit row under a property type heading. The unit's property type and area unit fill
 * two text views, and its image URL is loaded into the floor plan view through the inherited
 * loadImage.
 */
package olx.com.delorean.adapters.holder.realEstateProjects;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norravia.pk.R;

import olx.com.delorean.domain.realestateprojects.entity.BaseEntity;
import olx.com.delorean.domain.realestateprojects.entity.ProjectUnitDataEntity;

/**
 * A unit of a property type: its floor plan image, type and area unit.
 */
public class RealEstatePropertyUnitEntityViewHolder extends BaseRealEstateProjectHolder {

    private final ImageView imageFloorPlan;
    private final TextView unitType;
    private final TextView unitArea;

    public RealEstatePropertyUnitEntityViewHolder(View itemView) {
        super(itemView);
        imageFloorPlan = itemView.findViewById(R.id.imageFloorPlan);
        unitType = itemView.findViewById(R.id.unitType);
        unitArea = itemView.findViewById(R.id.unitArea);
    }

    @Override
    public void bind(BaseEntity entity) {
        ProjectUnitDataEntity unit = (ProjectUnitDataEntity) entity;
        // The type text comes from the nested unit entity, so getUnitEntity must not return null
        // or this line throws.
        unitType.setText(unit.getUnitEntity().getPropertyType());
        unitArea.setText(unit.getAreaUnit());
        loadImage(imageFloorPlan, unit.getImageUrl());
    }
}
