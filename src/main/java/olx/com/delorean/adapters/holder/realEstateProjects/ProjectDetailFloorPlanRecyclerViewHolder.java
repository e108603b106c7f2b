/*
 * Binds a floor-plan card's unit label and area unit, and loads the plan image from a URL passed
 * in by the caller.
 */
package olx.com.delorean.adapters.holder.realEstateProjects;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norravia.pk.R;

import olx.com.delorean.adapters.holder.ClickableViewHolder;
import olx.com.delorean.domain.realestateprojects.entity.UnitTypesEntity;

/**
 * A unit type card of the project's floor plans: its image, label and area unit.
 */
public class ProjectDetailFloorPlanRecyclerViewHolder extends ClickableViewHolder {

    private final ImageView imageFloorPlan;
    private final TextView unitType;
    private final TextView unitArea;

    public ProjectDetailFloorPlanRecyclerViewHolder(View itemView) {
        super(itemView);
        imageFloorPlan = itemView.findViewById(R.id.imageFloorPlan);
        unitType = itemView.findViewById(R.id.unitType);
        unitArea = itemView.findViewById(R.id.unitArea);
    }

    /**
     * The image URL comes as a separate argument, not from the entity. A null URL skips the load,
     * while both texts are still set.
     */
    public void bind(UnitTypesEntity unitTypes, String imageUrl) {
        unitType.setText(unitTypes.getLabel());
        unitArea.setText(unitTypes.getAreaUnit());
        if (imageUrl != null) {
            // Uses the image loader inherited from ClickableViewHolder.
            loadImage(imageFloorPlan, imageUrl);
        }
    }
}
