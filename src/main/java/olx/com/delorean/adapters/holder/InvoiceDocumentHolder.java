package olx.com.delorean.adapters.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;

import org.apache.commons.lang3.StringUtils;

import app.invoice.adapter.InvoiceDocumentAdapter;
import olx.com.delorean.domain.monetization.billing.entity.MonetizerOrderDocument;

/**
 * A row of an order's documents: the document's type and number. A tap hands the document to the listener
 * given at the last bind.
 */
public class InvoiceDocumentHolder extends RecyclerView.ViewHolder {

    private final TextView type;

    public InvoiceDocumentHolder(View itemView, Context context) {
        super(itemView);
        type = itemView.findViewById(R.id.invoiceDocumentType);
    }

    public void bind(final MonetizerOrderDocument document, final InvoiceDocumentAdapter.Listener listener) {
        type.setText(StringUtils.capitalize(document.getType()) + " " + document.getId());
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDocumentClick(document);
                }
            }
        });
    }
}
