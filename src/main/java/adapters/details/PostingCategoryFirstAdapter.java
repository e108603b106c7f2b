/*
 * Shows a caller-supplied category list as vertical icon rows. Each bind passes the category and
 * the shared click listener to the holder, which handles the click itself.
 */
package adapters.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;

import java.util.List;

import olx.com.delorean.adapters.holder.posting.PostingCategoryFirstHolder;
import olx.com.delorean.domain.entity.category.Category;

public class PostingCategoryFirstAdapter extends RecyclerView.Adapter<PostingCategoryFirstHolder> {
    /**
     * Held by reference, so changes to the caller's list appear only after the caller notifies
     * this adapter.
     */
    private List<Category> categories;
    private final PostingCategoryFirstHolder.CategoryClickListener listener;

    public PostingCategoryFirstAdapter(List<Category> categories, PostingCategoryFirstHolder.CategoryClickListener listener) {
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull PostingCategoryFirstHolder holder, int position) {
        holder.bind(categories.get(position));
        // The listener is set again on every bind, so recycled holders keep the same one.
        holder.setCategoryClickListener(listener);
    }

    @Override
    public int getItemCount() {
        // Null and empty lists give zero rows, so onBindViewHolder is not asked for any position.
        return categories != null && !categories.isEmpty() ? categories.size() : 0;
    }

    @NonNull
    @Override
    public PostingCategoryFirstHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_with_icon_vertical, parent, false);
        return new PostingCategoryFirstHolder(itemView);
    }
}
