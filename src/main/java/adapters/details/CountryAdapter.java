/*
 * Lists markets by name and reports a tapped market to an optional CountrySelectListener. The
 * inner holder is non-static so it can reach the adapter's listener and items; it makes itself its
 * row's click listener and finds the market from its layout position when clicked.
 */
package adapters.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;

import java.util.ArrayList;
import java.util.List;

import app.market.Market;

public class CountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private CountrySelectListener listener;
    /**
     * Starts empty and is never replaced, only refilled by setItems.
     */
    private List<Market> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Market market = items.get(position);
        ((CountryViewHolder) holder).titleView.setText(market.getName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_country, parent, false);
        return new CountryViewHolder(v);
    }

    public void setListener(final CountrySelectListener listener) {
        this.listener = listener;
    }

    public class CountryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView titleView;

        public CountryViewHolder(View itemView) {
            super(itemView);
            // Click handling is set once at creation, not on each bind, which works because the
            // market is looked up only when the row is clicked.
            itemView.setOnClickListener(this);
            titleView = itemView.findViewById(R.id.country_title);
        }

        @Override
        public void onClick(View v) {
            // Flips the row's selected state on every tap, even when no listener is set.
            v.setSelected(!v.isSelected());
            if (listener != null) {
                // Uses the layout position, the row's place as laid out when the click happens.
                listener.onCountrySelected(items.get(getLayoutPosition()));
            }
        }
    }

    public void setItems(List<Market> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public interface CountrySelectListener {
        void onCountrySelected(Market country);
    }
}
