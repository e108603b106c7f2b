/*
 * A project-list holder that shows the heading text of a heading widget entity.
 */
package olx.com.delorean.adapters.holder.realEstateProjects;

import android.view.View;
import android.widget.TextView;

import com.norravia.pk.R;

import olx.com.delorean.domain.realestateprojects.entity.BaseEntity;
import olx.com.delorean.domain.realestateprojects.entity.ProjectParamsHeadingWidgetEntity;

/**
 * A section heading of a project list.
 */
public class RealEstateHeadingViewHolder extends BaseRealEstateProjectHolder {

    private final TextView heading;

    public RealEstateHeadingViewHolder(View itemView) {
        super(itemView);
        heading = itemView.findViewById(R.id.heading);
    }

    @Override
    public void bind(BaseEntity entity) {
        // The adapter must pass a ProjectParamsHeadingWidgetEntity here; any other BaseEntity
        // throws ClassCastException.
        heading.setText(((ProjectParamsHeadingWidgetEntity) entity).getHeading());
    }
}
