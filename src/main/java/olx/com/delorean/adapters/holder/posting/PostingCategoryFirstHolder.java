package olx.com.delorean.adapters.holder.posting;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import olx.com.delorean.domain.entity.category.Category;

/**
 * A row of the posting's category-first list. A category with sub-categories opens their
 * selection, a leaf category is chosen directly, and a "view all" element opens the full list.
 * The row layout is an empty container, so the name is shown in a text view added here.
 */
public class PostingCategoryFirstHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final TextView name;
    private Category category;
    private CategoryClickListener listener;

    public PostingCategoryFirstHolder(@NonNull View itemView) {
        super(itemView);
        name = new TextView(itemView.getContext());
        ((ViewGroup) itemView).addView(name);
        itemView.setOnClickListener(this);
    }

    public void bind(Category category) {
        this.category = category;
        name.setText(category.getName());
    }

    public void setCategoryClickListener(CategoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener == null || category == null) {
            return;
        }
        if (category.isViewAll()) {
            listener.onMoreCategoriesClicked();
        } else if (category.isParentCategory()) {
            listener.onParentCategoryClicked(category);
        } else {
            listener.onSubCategoryClicked(category);
        }
    }

    public interface CategoryClickListener {
        void onParentCategoryClicked(Category category);

        void onSubCategoryClicked(Category category);

        void onMoreCategoriesClicked();
    }
}
