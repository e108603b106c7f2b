package olx.com.delorean.adapters.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.norravia.pk.R;

import olx.com.delorean.domain.monetization.billing.entity.MonetizerOrder;
import olx.com.delorean.utils.DateResourcesImpl;

/**
 * A row of the invoices' order list: the order's date (its day, as credits show it) and total. A tap reaches the adapter.
 */
public class InvoiceOrderHolder extends ClickableViewHolder {

    private final TextView date;
    private final TextView total;
    private final DateResourcesImpl dates;

    public InvoiceOrderHolder(View itemView, Context context) {
        super(itemView);
        date = itemView.findViewById(R.id.invoiceOrderDate);
        total = itemView.findViewById(R.id.invoiceOrderTotal);
        dates = new DateResourcesImpl(context);
    }

    public void bind(MonetizerOrder order) {
        date.setText(dates.getDateForCredits(order.getDate()));
        total.setText(order.getTotal());
    }
}
