/*
 * Binds a heading row that names a property type above its units, taking the text from a
 * ProjectUnitHeadingEntity.
 */
package olx.com.delorean.adapters.holder.realEstateProjects;

import android.view.View;
import android.widget.TextView;

import com.norravia.pk.R;

import olx.com.delorean.domain.realestateprojects.entity.BaseEntity;
import olx.com.delorean.domain.realestateprojects.entity.ProjectUnitHeadingEntity;

/**
 * The property type heading over its units.
 */
public class RealEstatePropertyTypeHeadingViewHolder extends BaseRealEstateProjectHolder {

    private final TextView propertyType;

    public RealEstatePropertyTypeHeadingViewHolder(View itemView) {
        super(itemView);
        propertyType = itemView.findViewById(R.id.propertyType);
    }

    @Override
    public void bind(BaseEntity entity) {
        // Any entity other than ProjectUnitHeadingEntity fails the cast; only the property type is
        // shown.
        propertyType.setText(((ProjectUnitHeadingEntity) entity).getPropertyType());
    }
}
