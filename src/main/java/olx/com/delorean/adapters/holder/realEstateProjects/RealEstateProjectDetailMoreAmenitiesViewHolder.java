/*
 * Binds the cell that closes the amenity grid, whose only content is the text taken from an
 * AmenitiesMoreIconEntity.
 */
package olx.com.delorean.adapters.holder.realEstateProjects;

import android.view.View;
import android.widget.TextView;

import com.norravia.pk.R;

import olx.com.delorean.domain.realestateprojects.entity.AmenitiesMoreIconEntity;
import olx.com.delorean.domain.realestateprojects.entity.BaseEntity;

/**
 * The "more" cell closing a short amenity grid.
 */
public class RealEstateProjectDetailMoreAmenitiesViewHolder extends BaseRealEstateProjectHolder {

    private final TextView imageText;

    public RealEstateProjectDetailMoreAmenitiesViewHolder(View itemView) {
        super(itemView);
        imageText = itemView.findViewById(R.id.imageText);
    }

    @Override
    public void bind(BaseEntity entity) {
        // The entity must be an AmenitiesMoreIconEntity or the cast throws; no icon is loaded for
        // this cell, only its text is set.
        imageText.setText(((AmenitiesMoreIconEntity) entity).getText());
    }
}
