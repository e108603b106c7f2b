/*
 * Shows a growing list of order documents in a RecyclerView, one inflated row per document.
 * Callers set a click listener and append batches with addInvoices. Each bind hands the row holder
 * both the document and the current listener, so the holder reports clicks itself rather than
 * going through the adapter.
 */
package app.invoice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.adapters.holder.InvoiceDocumentHolder;
import olx.com.delorean.domain.monetization.billing.entity.MonetizerOrderDocument;

public class InvoiceDocumentAdapter extends RecyclerView.Adapter<InvoiceDocumentHolder> {

    /**
     * Starts empty and only grows, because addInvoices appends and nothing here clears it; adding
     * the same batch twice shows each document twice.
     */
    private List<MonetizerOrderDocument> invoices = new ArrayList<>();
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return invoices.size();
    }

    @Override
    public void onBindViewHolder(InvoiceDocumentHolder holder, int position) {
        // The listener is read at bind time, so rows bound before setListener is called receive
        // null until they are bound again.
        holder.bind(invoices.get(position), listener);
    }

    @Override
    public InvoiceDocumentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_invoice_document, parent, false);
        return new InvoiceDocumentHolder(view, context);
    }

    public void addInvoices(List<MonetizerOrderDocument> invoices) {
        this.invoices.addAll(invoices);
        // Redraws every row rather than only the appended range.
        notifyDataSetChanged();
    }

    public interface Listener {
        void onDocumentClick(MonetizerOrderDocument document);
    }

}
