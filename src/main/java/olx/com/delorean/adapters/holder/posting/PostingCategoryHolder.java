package olx.com.delorean.adapters.holder.posting;

import android.view.View;
import android.widget.TextView;

import com.norravia.pk.R;

import olx.com.delorean.adapters.holder.ClickableViewHolder;
import olx.com.delorean.domain.entity.category.Category;

/**
 * A category row of the posting's category step: the category's name and, when asked for, the
 * name of its parent above it.
 */
public class PostingCategoryHolder extends ClickableViewHolder {

    private final TextView name;
    private final TextView parentName;

    public PostingCategoryHolder(View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.category_name);
        parentName = itemView.findViewById(R.id.subtitle);
    }

    public void bind(Category category, boolean showParent) {
        name.setText(category.getName());
        if (showParent && category.getParent() != null) {
            parentName.setVisibility(View.VISIBLE);
            parentName.setText(category.getParent().getName());
        } else {
            parentName.setVisibility(View.GONE);
        }
    }
}
