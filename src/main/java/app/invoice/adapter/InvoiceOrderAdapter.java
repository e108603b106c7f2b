package app.invoice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.adapters.holder.ClickableViewHolder;
import olx.com.delorean.adapters.holder.InvoiceOrderHolder;
import olx.com.delorean.domain.monetization.billing.entity.MonetizerOrder;

/**
 * Append-only list of orders. The adapter is the click listener of every holder it creates.
 */
public class InvoiceOrderAdapter extends RecyclerView.Adapter<InvoiceOrderHolder> implements ClickableViewHolder.OnItemClickListener {

    private List<MonetizerOrder> orders = new ArrayList<>();
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public void onClickListener(View view, int position) {
        // Not null-checked, so setListener must run before any row can be clicked, or this throws
        // NullPointerException.
        listener.onOrderClick(orders.get(position));
    }

    @Override
    public void onBindViewHolder(InvoiceOrderHolder holder, int position) {
        holder.bind(orders.get(position));
    }

    @Override
    public InvoiceOrderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_invoice_order, parent, false);
        InvoiceOrderHolder itemHolder = new InvoiceOrderHolder(view, context);
        itemHolder.setItemClickListener(this);
        return itemHolder;
    }

    public void addOrders(List<MonetizerOrder> orders){
        // Appends, with a full refresh. Passing null throws NullPointerException.
        this.orders.addAll(orders);
        notifyDataSetChanged();
    }

    public interface Listener {
        void onOrderClick(MonetizerOrder order);
    }

}
