/*
 * A project-list holder that sets an amenity entity's name in a single text view.
 */
package olx.com.delorean.adapters.holder.realEstateProjects;

import android.view.View;
import android.widget.TextView;

import com.norravia.pk.R;

import olx.com.delorean.domain.realestateprojects.entity.AmenitiesEntity;
import olx.com.delorean.domain.realestateprojects.entity.BaseEntity;

/**
 * An amenity listed by name only.
 */
public class RealEstateNonCriticalAmenitiesViewHolder extends BaseRealEstateProjectHolder {

    private final TextView nonCriticalAmenity;

    public RealEstateNonCriticalAmenitiesViewHolder(View itemView) {
        super(itemView);
        nonCriticalAmenity = itemView.findViewById(R.id.nonCriticalAmenity);
    }

    @Override
    public void bind(BaseEntity entity) {
        // The cast requires an AmenitiesEntity; the adapter must route only those entities to this
        // holder.
        nonCriticalAmenity.setText(((AmenitiesEntity) entity).getName());
    }
}
