/*
 * Shows one row per unit type, each bound together with an image URL found by matching the unit
 * type's first image id against the project image list. setData replaces both lists and rebinds
 * everything. Every created holder registers this adapter as its click handler. A click looks up
 * the unit type at the clicked position and passes it, along with the position, to the
 * FloorPlanClickListener.
 */
package app.realestate.projects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;

import java.util.ArrayList;

import olx.com.delorean.adapters.holder.ClickableViewHolder;
import olx.com.delorean.adapters.holder.realEstateProjects.ProjectDetailFloorPlanRecyclerViewHolder;
import olx.com.delorean.domain.realestateprojects.entity.ProjectImagesEntity;
import olx.com.delorean.domain.realestateprojects.entity.UnitTypesEntity;

public class FloorPlanAdapter extends RecyclerView.Adapter<ProjectDetailFloorPlanRecyclerViewHolder>
        implements ClickableViewHolder.OnItemClickListener {

    /**
     * Null until setData is called, during which time getItemCount returns zero.
     */
    ArrayList<UnitTypesEntity> unitTypes;
    private ArrayList<ProjectImagesEntity> images;
    /**
     * Refers only to the most recently created holder, because each onCreateViewHolder overwrites
     * it.
     */
    private ProjectDetailFloorPlanRecyclerViewHolder lastHolder;
    private FloorPlanClickListener listener;

    private UnitTypesEntity getUnitType(int position) {
        return unitTypes.get(position);
    }

    public void setData(ArrayList<UnitTypesEntity> unitTypes, ArrayList<ProjectImagesEntity> images) {
        this.unitTypes = unitTypes;
        this.images = images;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return unitTypes == null ? 0 : unitTypes.size();
    }

    @Override
    public void onClickListener(final View v, int pos) {
        // The lookup runs before the listener check, so pos must be a valid index into unitTypes
        // even when no listener is set.
        UnitTypesEntity unitType = getUnitType(pos);
        if (listener != null) {
            v.setSelected(true);
            listener.onUnitClick(unitType, pos);
        }
    }

    @Override
    public ProjectDetailFloorPlanRecyclerViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_real_estate_project_detail_floor_plan_entity, parent, false);
        lastHolder = new ProjectDetailFloorPlanRecyclerViewHolder(itemView);
        lastHolder.setOnItemClickListener(this);
        return lastHolder;
    }

    @Override
    public void onBindViewHolder(ProjectDetailFloorPlanRecyclerViewHolder holder, int position) {
        // Both getUnitType calls read the same index and so return the same element.
        holder.bind(getUnitType(position),
                findImageUrl(getUnitType(position), images));
    }

    // Url of the project image matching the first image id of the first unit, or null
    private String findImageUrl(UnitTypesEntity unitType, ArrayList<ProjectImagesEntity> images) {
        String imageUrl = null;
        // The checks short-circuit from left to right, so the units list and the image id list are
        // indexed only after each is known to be non-empty. images itself must be non-null here
        // because isEmpty is called on it directly.
        if (unitType != null && !images.isEmpty() &&
                !unitType.getUnits().isEmpty() &&
                !unitType.getUnits().get(0).getImageIds().isEmpty()) {

            int imageId = unitType.getUnits().get(0).getImageIds().get(0);
            for (ProjectImagesEntity image : images) {
                // imageId is boxed for equals, so the match holds when getId returns an Integer
                // with the same value, for example id 42 against 42.
                if (image.getId().equals(imageId)) {
                    imageUrl = image.getUrl();
                    // The first matching image wins, and later images with the same id are
                    // ignored.
                    break;
                }
            }
        }
        return imageUrl;
    }

    public void setListener(FloorPlanClickListener listener) {
        this.listener = listener;
    }

    public interface FloorPlanClickListener {
        void onUnitClick(UnitTypesEntity entity, int position);
    }
}
