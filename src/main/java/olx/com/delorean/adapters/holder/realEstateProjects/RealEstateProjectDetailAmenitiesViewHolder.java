/*
 * Binds one amenity cell of a project's detail screen. The name goes into the label, the label's
 * enabled state follows the amenity's availability, and the icon URL goes to the inherited
 * loadImage.
 */
package olx.com.delorean.adapters.holder.realEstateProjects;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norravia.pk.R;

import olx.com.delorean.domain.realestateprojects.entity.AmenitiesCriticalEntity;
import olx.com.delorean.domain.realestateprojects.entity.BaseEntity;

/**
 * An amenity with its icon; one the project lacks shows disabled.
 */
public class RealEstateProjectDetailAmenitiesViewHolder extends BaseRealEstateProjectHolder {

    private final ImageView image;
    private final TextView imageText;

    public RealEstateProjectDetailAmenitiesViewHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.image);
        imageText = itemView.findViewById(R.id.imageText);
    }

    @Override
    public void bind(BaseEntity entity) {
        // The adapter must pass an AmenitiesCriticalEntity here; any other BaseEntity fails this
        // cast with a ClassCastException.
        AmenitiesCriticalEntity amenity = (AmenitiesCriticalEntity) entity;
        imageText.setText(amenity.getName());
        imageText.setEnabled(amenity.isAvailable());
        loadImage(image, amenity.getIconUrl());
    }
}
