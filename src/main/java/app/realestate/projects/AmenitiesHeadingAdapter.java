/*
 * Shows a mixed list of BaseEntity items for a project's amenities, where each entity's
 * getViewType picks the row layout and holder. RecyclerView asks getItemViewType for a position
 * and passes that type to onCreateViewHolder to build a holder. onBindViewHolder then hands the
 * entity at that position to the holder's bind. The list is given once in the constructor and held
 * by reference, so the caller must notify the adapter for its own changes to show.
 */
package app.realestate.projects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;

import java.util.List;

import olx.com.delorean.adapters.holder.realEstateProjects.BaseRealEstateProjectHolder;
import olx.com.delorean.adapters.holder.realEstateProjects.RealEstateHeadingViewHolder;
import olx.com.delorean.adapters.holder.realEstateProjects.RealEstateNonCriticalAmenitiesViewHolder;
import olx.com.delorean.adapters.holder.realEstateProjects.RealEstateProjectDetailAmenitiesViewHolder;
import olx.com.delorean.domain.realestateprojects.entity.BaseEntity;

public class AmenitiesHeadingAdapter extends RecyclerView.Adapter<BaseRealEstateProjectHolder> {

    /**
     * May be null. getItemCount then reports zero, so the other list-reading methods are not
     * called.
     */
    List<BaseEntity> items;

    public AmenitiesHeadingAdapter(List<BaseEntity> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(BaseRealEstateProjectHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The entity's own type number drives holder creation, so each entity must report one of
        // the types handled in onCreateViewHolder.
        return items.get(position).getViewType();
    }

    @Override
    public BaseRealEstateProjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        // 0: section heading, 1: amenity, 2: non-critical amenities
        switch (viewType) {
            case 0:
                View sectionViewHeading = layoutInflater.inflate(R.layout.view_real_estate_heading, parent, false);
                return new RealEstateHeadingViewHolder(sectionViewHeading);

            case 1:
                View view = layoutInflater.inflate(R.layout.view_real_estate_project_detail_image_description_entity, parent, false);
                return new RealEstateProjectDetailAmenitiesViewHolder(view);

            case 2:
                View amenityNonCriticalViewHeading = layoutInflater.inflate(R.layout.view_real_estate_non_critical_amenities, parent, false);
                return new RealEstateNonCriticalAmenitiesViewHolder(amenityNonCriticalViewHeading);

        }
        // Any view type outside 0 to 2 falls through to here.
        return null;
    }

}
