/*
 * Binds one project card of the listing. The name, subtitle, location label and available units go
 * straight into text views, and the picture comes from the first entry of the project's image
 * list, loaded through the loadImage inherited from ClickableViewHolder.
 */
package olx.com.delorean.adapters.holder.realEstateProjects;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norravia.pk.R;

import olx.com.delorean.adapters.holder.ClickableViewHolder;
import olx.com.delorean.domain.realestateprojects.entity.RealEstateProjectItemDataEntity;

/**
 * A project of the listing: its first image, name, subtitle, location and available units.
 */
public class RealEstateProjectsListingViewHolder extends ClickableViewHolder {

    private final ImageView projectImage;
    private final TextView projectName;
    private final TextView projectPriceRange;
    private final TextView projectLocation;
    private final TextView availableUnits;

    public RealEstateProjectsListingViewHolder(View itemView) {
        super(itemView);
        projectImage = itemView.findViewById(R.id.projectImage);
        projectName = itemView.findViewById(R.id.projectName);
        projectPriceRange = itemView.findViewById(R.id.projectPriceRange);
        projectLocation = itemView.findViewById(R.id.projectLocation);
        availableUnits = itemView.findViewById(R.id.availableUnits);
    }

    public void bind(RealEstateProjectItemDataEntity project) {
        projectName.setText(project.getName());
        projectPriceRange.setText(project.getProjectParamSubtitle());
        // A project without locations gets a null label, which TextView shows as empty text,
        // instead of failing on getLocationLabel.
        projectLocation.setText(project.getLocations() != null ? project.getLocations().getLocationLabel() : null);
        availableUnits.setText(project.getAvailableUnitsDisplayValue());
        // The image is loaded only when the list exists, is not empty and its first entry has a
        // URL; later images are never shown here.
        if (project.getImagesList() != null && !project.getImagesList().isEmpty()
                && project.getImagesList().get(0).getUrl() != null) {
            loadImage(projectImage, project.getImagesList().get(0).getUrl());
        } else {
            // Clearing the drawable stops a recycled card from keeping the previous project's
            // picture when this project has none.
            projectImage.setImageDrawable(null);
        }
    }
}
