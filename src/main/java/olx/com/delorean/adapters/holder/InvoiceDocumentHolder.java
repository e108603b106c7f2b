package olx.com.delorean.adapters.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;

import app.invoice.adapter.InvoiceDocumentAdapter;
import olx.com.delorean.domain.monetization.billing.entity.MonetizerOrderDocument;

/**
 * A row of an order's documents: the document's type. A tap hands the document to the listener
 * given at the last bind.
 */
public class InvoiceDocumentHolder extends RecyclerView.ViewHolder {

    private final TextView type;

    public InvoiceDocumentHolder(View itemView, Context context) {
        super(itemView);
        type = itemView.findViewById(R.id.invoiceDocumentType);
    }

    public void bind(final MonetizerOrderDocument document, final InvoiceDocumentAdapter.Listener listener) {
        type.setText(document.getType());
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
