/*
 * Binds one project parameter row: it casts the entity to ProjectParamsDataWidgetEntity and writes
 * its label and value into two text views, which are looked up once in the constructor.
 */
package olx.com.delorean.adapters.holder.realEstateProjects;

import android.view.View;
import android.widget.TextView;

import com.norravia.pk.R;

import olx.com.delorean.domain.realestateprojects.entity.BaseEntity;
import olx.com.delorean.domain.realestateprojects.entity.ProjectParamsDataWidgetEntity;

/**
 * A project parameter: its label and value.
 */
public class RealEstateProjectParamViewHolder extends BaseRealEstateProjectHolder {

    private final TextView label;
    private final TextView paramValue;

    public RealEstateProjectParamViewHolder(View itemView) {
        super(itemView);
        label = itemView.findViewById(R.id.label);
        paramValue = itemView.findViewById(R.id.paramValue);
    }

    @Override
    public void bind(BaseEntity entity) {
        // Any other BaseEntity type fails this cast, so the adapter must map this holder only to
        // parameter entities.
        ProjectParamsDataWidgetEntity param = (ProjectParamsDataWidgetEntity) entity;
        label.setText(param.getLabel());
        paramValue.setText(param.getValue());
    }
}
