/*
 * Holds one attribute row's two text views and fills them from an AdAttribute on each bind.
 */
package olx.com.delorean.adapters.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdAttribute;

/**
 * One attribute row of the ad details: the attribute's name and its formatted value.
 */
public class AdAttributeHolder extends RecyclerView.ViewHolder {

    private final TextView name;
    private final TextView value;

    /**
     * The views are looked up once per holder, so a rebind only sets text.
     */
    public AdAttributeHolder(View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.attribute_name);
        value = itemView.findViewById(R.id.attribute_value);
    }

    /**
     * Called on every reuse, so both texts are overwritten and no earlier row's values remain.
     */
    public void bind(AdAttribute attribute) {
        name.setText(attribute.getKeyName());
        value.setText(attribute.getFormattedValue());
    }
}
