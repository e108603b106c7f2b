/*
 * Shows a picker category's name, icon and subcategory arrow. The base URL and market code given
 * at construction build the fallback icon URL.
 */
package olx.com.delorean.adapters.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norravia.pk.R;

import olx.com.delorean.domain.model.listings.CategoryDataListings;
import olx.com.delorean.utils.ImageUtils2;

/**
 * A category row of the listings' category picker: the category's icon (its own, else the market's
 * icon for its id), its name, and an arrow where it has subcategories.
 */
public class ListingsSelectCategoryViewHolder extends ClickableViewHolder {

    private final TextView name;
    private final ImageView icon;
    private final ImageView arrow;
    /**
     * Kept for building the fallback icon URL together with marketCode.
     */
    private final String baseUrl;
    private final String marketCode;

    public ListingsSelectCategoryViewHolder(View itemView, String baseUrl, String marketCode) {
        super(itemView);
        this.baseUrl = baseUrl;
        this.marketCode = marketCode;
        name = itemView.findViewById(R.id.category_name);
        icon = itemView.findViewById(R.id.category_icon);
        arrow = itemView.findViewById(R.id.arrow);
    }

    public void bind(CategoryDataListings item) {
        name.setText(item.getName());
        // The "view all" entry has no icon, so its icon view is removed from the layout.
        if (item.isViewAll()) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setVisibility(View.VISIBLE);
            // A null or empty icon falls back to the market URL. For example, a category with icon
            // "" loads ImageUtils2.getCategoryIconUrl(baseUrl, marketCode, id).
            String url = item.getIcon() != null && !item.getIcon().isEmpty()
                    ? item.getIcon() : ImageUtils2.getCategoryIconUrl(baseUrl, marketCode, item.getId());
            loadImage(icon, url);
        }
        // The arrow appears only when the category has at least one child.
        arrow.setVisibility(item.getChildren().isEmpty() ? View.GONE : View.VISIBLE);
    }
}
