/*
 * Real estate project holder whose view fields are bound once the base constructor has run.
 */
package olx.com.delorean.adapters.holder;

import android.view.View;

import butterknife.ButterKnife;

import olx.com.delorean.adapters.holder.realEstateProjects.BaseRealEstateProjectHolder;

public class RealEstateProjectHolder extends BaseRealEstateProjectHolder {
    public RealEstateProjectHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
