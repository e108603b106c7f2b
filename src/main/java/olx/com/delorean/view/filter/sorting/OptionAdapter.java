/*
 * Lists option models in a RecyclerView with one row layout, binding each row to its option and to
 * the click listener passed in. The list is kept as given, so later changes to it appear only
 * after the adapter is notified.
 */
package olx.com.delorean.view.filter.sorting;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;

import java.util.List;

import olx.com.delorean.domain.entity.OptionModel;

public class OptionAdapter extends RecyclerView.Adapter<OptionViewHolder> {

    /**
     * Told which option a row stands for when that row is tapped.
     */
    public interface OptionClickListener {
        void onItemClick(OptionModel optionModel);
    }

    private final List<OptionModel> options;
    private final OptionClickListener listener;

    public OptionAdapter(List<OptionModel> options, final OptionClickListener listener) {
        this.options = options;
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        holder.bind(options.get(position), listener);
    }

    @Override
    public int getItemCount() {
        // options must not be null, because it is read without a check.
        return options.size();
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OptionViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.single_option_row, parent, false));
    }
}
