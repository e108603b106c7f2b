/*
 * Lists categories to pick from and reports the tapped one to a CategorySelectListener. At
 * construction it reads the statics URL and site code from the selected market and passes both to
 * every holder it creates. Items are copied into a list the adapter owns, which setItems refills;
 * bound holders send their clicks back here, where the position is mapped to an item.
 */
package adapters.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.adapters.holder.ClickableViewHolder;
import olx.com.delorean.adapters.holder.ListingsSelectCategoryViewHolder;
import olx.com.delorean.domain.model.listings.CategoryDataListings;
import app.market.Market;
import app.services.ServiceLocator;

public class CategorySelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ClickableViewHolder.OnItemClickListener {

    /**
     * Final and created in the constructor, so it is never null and the null check in getItemCount
     * never applies.
     */
    private final List<CategoryDataListings> items;
    private final String staticsUrl;
    private final String marketCode;
    private CategorySelectListener listener;

    /**
     * The statics URL and site code are read once, from the market selected at construction. A
     * later market change does not reach holders created by this adapter.
     */
    public CategorySelectAdapter(CategorySelectListener listener) {
        this.listener = listener;
        Market market = ServiceLocator.getSelectedMarket().getMarket();
        this.staticsUrl = market.getConfiguration().getStaticsUrl();
        this.marketCode = market.getSiteCode();
        items = new ArrayList<>();
    }

    public void setItems(List<CategoryDataListings> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryDataListings item = items.get(position);
        // The cast holds because onCreateViewHolder builds only this holder type.
        ListingsSelectCategoryViewHolder h = (ListingsSelectCategoryViewHolder) holder;
        h.bind(item);
        // Set again on every bind since holders are recycled; clicks come back to this adapter.
        h.setOnItemClickListener(this);
    }

    @Override
    public void onClickListener(View v, int position) {
        // Clicks past the end are dropped, for example position 3 once the list holds only 3
        // items.
        if (position < items.size()) {
            CategoryDataListings item = items.get(position);
            listener.onCategorySelected(item);
        }
    }

    @Override
    public ListingsSelectCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_listings_select_category, parent, false);
        // Every holder gets the market values fixed at construction.
        return new ListingsSelectCategoryViewHolder(v, staticsUrl, marketCode);
    }


    /**
     * Implement this listener to get callbacks upon category selection
     */
    public interface CategorySelectListener {
        /**
         * Called when user clicks on any category element
         */
        void onCategorySelected(final CategoryDataListings category);
    }
}
