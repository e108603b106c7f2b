package olx.com.delorean.adapters.holder.realEstateProjects;

import android.view.View;

/**
 * The heading of a group of project parameters.
 */
public class RealEstateProjectParamsHeadingViewHolder extends RealEstateHeadingViewHolder {

    public RealEstateProjectParamsHeadingViewHolder(View itemView) {
        super(itemView);
    }
}
