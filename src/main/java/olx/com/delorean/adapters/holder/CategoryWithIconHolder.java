/*
 * Binds a category's name and loads its icon through the inherited loadImage.
 */
package olx.com.delorean.adapters.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norravia.pk.R;

import olx.com.delorean.domain.entity.category.Category;
import olx.com.delorean.utils.ImageUtils2;

/**
 * A category row with the category's icon and name.
 */
public class CategoryWithIconHolder extends ClickableViewHolder {

    private final TextView name;
    private final ImageView icon;

    public CategoryWithIconHolder(View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.category_name);
        icon = itemView.findViewById(R.id.category_icon);
    }

    public void bind(Category category) {
        name.setText(category.getName());
        // Uses the category's own icon when it has one; otherwise ImageUtils2 derives an icon from
        // the category.
        loadImage(icon, category.hasIcon() ? category.getIcon() : ImageUtils2.getCategoryIcon(category));
    }
}
