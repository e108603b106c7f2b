/*
 * Shows a single-option filter field as a row with its title and the name of its current value,
 * and reports the field to the inherited selectableFilter when the row is tapped.
 */
package olx.com.delorean.view.filter.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syletia.panamera.domain.buyers.filter.entity.filter_field.SingleOptionFilterField;

import olx.com.delorean.domain.entity.category.Value;

public class SingleOptionHolder extends FilterFieldHolder {

    TextView title;
    TextView subtitle;
    ImageView icon;
    ImageView rightIcon;


    SingleOptionHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void populate(final SingleOptionFilterField singleOptionFilterFieldEntity) {
        title.setText(singleOptionFilterFieldEntity.getTitle());
        // The field's data must be a Value; any other type makes this cast throw
        // ClassCastException.
        subtitle.setText(((Value) singleOptionFilterFieldEntity.getData()).name);
        subtitle.setVisibility(View.VISIBLE);
        subtitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0); //clear leftDrawable from drawable when binding
        // Icon visibility is set on every bind, so a reused row does not keep a previous field's
        // state.
        icon.setVisibility(View.GONE);
        rightIcon.setVisibility(View.VISIBLE);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                singleOptionFilterFieldEntity.onSelected(selectableFilter);
            }
        });
    }
}
