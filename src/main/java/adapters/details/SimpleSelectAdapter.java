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
import olx.com.delorean.adapters.holder.SimpleSelectViewDialogHolder;

/**
 * Lists plain strings and reports the chosen value with its position.
 */
public class SimpleSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ClickableViewHolder.OnItemClickListener {

    private List<String> items = new ArrayList<>();
    private final OnStringSelectedListener listener;

    public SimpleSelectAdapter(OnStringSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * The new list is kept by reference, and null gives zero rows. clear() runs on the list held
     * before, which is the one the caller passed last time, so that list is emptied too unless it
     * is the same list passed again.
     */
    public void setItems(List<String> items) {

        if (this.items != null && this.items != items) {
            this.items.clear();
        }
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String value = items.get(position);
        SimpleSelectViewDialogHolder viewHolder = ((SimpleSelectViewDialogHolder) holder);

        viewHolder.bindValue(value);
        viewHolder.setOnItemClickListener(this);

    }

    @Override
    public void onClickListener(View view, int position) {
            // There is no bounds check, so position must be a valid index into items.
            String value = items.get(position);
            if (listener != null) {
                listener.onItemSelected(value,position);
            }

    }

    /**
     * The return type is narrowed to the concrete holder, which onBindViewHolder casts back to.
     */
    @Override
    public SimpleSelectViewDialogHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_simple_view_holder, parent, false);
        return new SimpleSelectViewDialogHolder(view);
    }

    public interface OnStringSelectedListener {
        void onItemSelected(String item,int position);
    }
}
