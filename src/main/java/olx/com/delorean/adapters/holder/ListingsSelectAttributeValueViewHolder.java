package olx.com.delorean.adapters.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norravia.pk.R;

import olx.com.delorean.domain.model.listings.AttributeDataListings;

/**
 * A value row of the listings' attribute picker; the arrow shows where the value has values one
 * level down.
 */
public class ListingsSelectAttributeValueViewHolder extends ClickableViewHolder {

    private final TextView name;
    private final ImageView arrow;

    public ListingsSelectAttributeValueViewHolder(View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.name);
        arrow = itemView.findViewById(R.id.arrow);
    }

    public void bind(AttributeDataListings item) {
        name.setText(item.getName());
        arrow.setVisibility(item.getChildren().isEmpty() ? View.GONE : View.VISIBLE);
    }
}
