package olx.com.delorean.adapters.monetization.holder;

import android.view.View;
import android.widget.TextView;

import com.norravia.pk.R;

import olx.com.delorean.adapters.holder.ClickableViewHolder;
import olx.com.delorean.domain.monetization.listings.entity.ConsumptionPackage;
import olx.com.delorean.domain.monetization.listings.utils.OrderStatusType;
import olx.com.delorean.utils.DateResourcesImpl;

/**
 * A package of the user's orders: its name, category, location and expiry; an expired one says
 * so. A tap on the row reaches the adapter, which offers to buy it again.
 */
public class OrderStatusHolder extends ClickableViewHolder {

    private final TextView name;
    private final TextView category;
    private final TextView location;
    private final TextView expiry;

    public OrderStatusHolder(View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.orderPackageName);
        category = itemView.findViewById(R.id.orderPackageCategory);
        location = itemView.findViewById(R.id.orderPackageLocation);
        expiry = itemView.findViewById(R.id.orderPackageExpiry);
    }

    public void reset() {
        name.setText("");
        category.setText("");
        location.setText("");
        expiry.setText("");
    }

    public void bind(ConsumptionPackage consumptionPackage, OrderStatusType statusType, String categoryLabel,
                     String locationText) {
        name.setText(consumptionPackage.getName());
        category.setText(categoryLabel);
        location.setText(locationText);
        if (statusType == OrderStatusType.EXPIRED) {
            expiry.setText(R.string.expired_package);
        } else if (consumptionPackage.getExpiryDate() != null) {
            // The expiry comes as the success screen parses it (UTC, with milliseconds); the row shows its day.
            DateResourcesImpl dates = new DateResourcesImpl(itemView.getContext());
            expiry.setText(itemView.getContext().getString(R.string.ad_expiration_item_detail_expiration_date,
                    dates.reformatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", consumptionPackage.getExpiryDate(), dates.getPatternDateWithSlash())));
        }
    }
}
