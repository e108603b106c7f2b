package app.monetization.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;

import java.util.ArrayList;

import olx.com.delorean.adapters.holder.ClickableViewHolder;
import olx.com.delorean.adapters.monetization.holder.OrderStatusHolder;
import olx.com.delorean.domain.monetization.listings.entity.City;
import olx.com.delorean.domain.monetization.listings.entity.ConsumptionPackage;
import olx.com.delorean.domain.monetization.listings.utils.OrderStatusType;

/**
 * Shows packages of a single status type. Category and location labels come from the listener.
 */
public class OrderStatusAdapter extends RecyclerView.Adapter<OrderStatusHolder> implements ClickableViewHolder.OnItemClickListener {


    private OrderStatusType statusType;
    private ArrayList<ConsumptionPackage> packages;
    private Context context;
    private Listener listener;

    public OrderStatusAdapter(Context context, ArrayList<ConsumptionPackage> packages, OrderStatusType statusType) {
        this.context = context;
        // Keeps the caller's list. setPackages clears and refills that same object.
        this.packages = packages;
        this.statusType = statusType;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (packages == null) return 0;
        else {
            return packages.size();
        }
    }

    @Override
    public void onClickListener(View view, int position) {
        // Only the position is passed, and -1 (no position) is ignored. The listener looks up the
        // package itself.
        if (position != -1 && packages != null && !packages.isEmpty() && listener != null) {
            listener.onRepeatPurchaseClickListener(position);
        }
    }

    public void setPackages(ArrayList<ConsumptionPackage> packages) {
        this.packages.clear();
        this.packages.addAll(packages);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OrderStatusHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderStatusHolder(LayoutInflater.from(context).inflate(R.layout.item_user_order, parent, false));
    }

    @Override
    public void onBindViewHolder(OrderStatusHolder holder, int position) {
        // A null entry skips reset and bind, so its row keeps what the reused holder showed
        // before.
        if (packages != null && packages.get(position) != null) {
            holder.reset();
            holder.bind(packages.get(position), statusType, getCategoryLabelFor(position), getLocationText(packages.get(position)));
            holder.setItemClickListener(this);
        }
    }

    private String getCategoryLabelFor(int position) {
        // Gives "" without a listener. Rows bound before setListener stay blank until they are
        // rebound.
        return listener != null ? listener.getCategoryLabel(packages.get(position).getCategoryId()) : "";
    }

    private String getLocationText(ConsumptionPackage cp) {
        // Country-level packages get the country label, others a label built from their cities.
        // Gives "" without a listener.
        return listener != null ? cp.getCountryLevel() ? listener.getCountryLabel() : listener.getLocationLabel(new ArrayList<>(cp.getCities())) : "";
    }

    public interface Listener {
        void onRepeatPurchaseClickListener(int position);

        String getCategoryLabel(int categoryId);

        String getLocationLabel(ArrayList<City> cities);

        String getCountryLabel();
    }
}
