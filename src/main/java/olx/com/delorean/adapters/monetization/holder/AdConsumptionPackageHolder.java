package olx.com.delorean.adapters.monetization.holder;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.norravia.pk.R;

import olx.com.delorean.adapters.holder.ClickableViewHolder;
import olx.com.delorean.domain.monetization.listings.entity.ConsumptionPackage;
import olx.com.delorean.domain.monetization.listings.utils.MonetizationFeatureCodes;
import olx.com.delorean.utils.DateResourcesImpl;

/**
 * A package the user owns, offered for use on an ad: its name and expiry, and a radio mark for the
 * chosen one. A tap on the row reaches the adapter.
 */
public class AdConsumptionPackageHolder extends ClickableViewHolder {

    private final TextView name;
    private final TextView expiry;
    private final RadioButton selection;

    public AdConsumptionPackageHolder(View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.consumptionPackageName);
        expiry = itemView.findViewById(R.id.consumptionPackageExpiry);
        selection = itemView.findViewById(R.id.consumptionPackageSelection);
        selection.setClickable(false);
    }

    public void reset() {
        name.setText("");
        expiry.setText("");
        expiry.setVisibility(View.GONE);
        selection.setChecked(false);
    }

    public void bind(ConsumptionPackage consumptionPackage, MonetizationFeatureCodes featureCodes) {
        name.setText(consumptionPackage.getName());
        if (consumptionPackage.getExpiryDate() != null) {
            // The expiry comes as the success screen parses it (UTC, with milliseconds); the row shows its day.
            DateResourcesImpl dates = new DateResourcesImpl(itemView.getContext());
            expiry.setText(itemView.getContext().getString(R.string.ad_expiration_item_detail_expiration_date,
                    dates.reformatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", consumptionPackage.getExpiryDate(), dates.getPatternDateWithSlash())));
            expiry.setVisibility(View.VISIBLE);
        }
    }

    public void setSelected(boolean selected) {
        selection.setChecked(selected);
    }
}
