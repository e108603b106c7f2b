/*
 * Shows categories with icons and reports each tap, with the tapped category and a position, to a
 * CategoryClickListener. The list passed to the constructor is kept and read directly, not copied.
 */
package adapters.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;

import java.util.List;

import olx.com.delorean.adapters.holder.CategoryWithIconHolder;
import olx.com.delorean.adapters.holder.ClickableViewHolder;
import olx.com.delorean.domain.entity.category.Category;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryWithIconHolder> {

    private List<Category> categories;
    private final CategoryClickListener listener;

    public CategoryAdapter(List<Category> categories, final CategoryClickListener listener) {
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The constructor's list must be non-null; nothing here checks it.
        return categories.size();
    }

    @Override
    public void onBindViewHolder(CategoryWithIconHolder holder, int position) {
        final Category category = categories.get(position);
        holder.bind(category);
        // A new click listener is attached on every bind and captures this bind's category, so a
        // recycled holder reports the category it shows now.
        holder.setOnItemClickListener(new ClickableViewHolder.OnItemClickListener() {
            @Override
            public void onClickListener(View v, int position) {
                // The position reported is the one the holder passes to its callback, not the bind
                // position captured above.
                listener.onCategoryClicked(category, position);
            }
        });
    }

    @Override
    public CategoryWithIconHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_with_icon, parent, false);
        return new CategoryWithIconHolder(v);
    }

    /**
     * Implement this listener to get callbacks upon category selection
     */
    public interface CategoryClickListener {
        /**
         * Called when user clicks on any category element
         * @param position position of the clicked category in the list
         */
        void onCategoryClicked(Category category, int position);
    }
}
