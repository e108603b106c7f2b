/*
 * Shows a given category list as rows from item_category_with_parent, each bound with the
 * showParent flag. Every bind attaches a fresh click listener that captures that row's category
 * and reports it with the position the holder passes back.
 */
package adapters.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.adapters.holder.ClickableViewHolder;
import olx.com.delorean.adapters.holder.posting.PostingCategoryHolder;
import olx.com.delorean.domain.entity.category.Category;

public class PostingCategoryAdapter extends RecyclerView.Adapter<PostingCategoryHolder> {
    /**
     * The constructor replaces both initial values, so the list is the caller's own, held by
     * reference, and may be null.
     */
    private List<Category> categories = new ArrayList<>();
    private boolean showParent = true;
    private final OnCategoryClickListener listener;
    public interface OnCategoryClickListener {
        void onCategoryClick(Category category, int position);
    }
    public PostingCategoryAdapter(List<Category> categories, boolean showParent, OnCategoryClickListener listener) {
        this.categories = categories;
        this.showParent = showParent;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give zero rows.
        return categories != null && !categories.isEmpty() ? categories.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull PostingCategoryHolder holder, int position) {
        Category category = categories.get(position);
        holder.bind(category, showParent);
        // The inner position parameter shadows the bound one, so the listener receives whatever
        // position the holder reports.
        holder.setOnItemClickListener(new ClickableViewHolder.OnItemClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                listener.onCategoryClick(category, position);
            }
        });
    }

    @NonNull
    @Override
    public PostingCategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_with_parent, parent, false);
        return new PostingCategoryHolder(itemView);
    }
}
