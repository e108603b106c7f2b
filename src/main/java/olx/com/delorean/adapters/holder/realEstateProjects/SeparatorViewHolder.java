package olx.com.delorean.adapters.holder.realEstateProjects;

import android.view.View;

/**
 * A divider line between groups of a project list.
 */
public class SeparatorViewHolder extends BaseRealEstateProjectHolder {

    public SeparatorViewHolder(View itemView) {
        super(itemView);
    }
}
