/*
 * Holds one option row. It shows the option's name, colours it blue when selected and primary dark
 * otherwise, and forwards taps to the listener. Both branches set a colour because a recycled row
 * would otherwise keep the previous option's colour.
 */
package olx.com.delorean.view.filter.sorting;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;

import olx.com.delorean.domain.entity.OptionModel;

public class OptionViewHolder extends RecyclerView.ViewHolder {

    private final TextView nameText;

    OptionViewHolder(View itemView) {
        super(itemView);

        // The row layout must contain a TextView with the id option.
        nameText = (TextView) itemView.findViewById(R.id.option);
    }

    public void bind(final OptionModel model, final OptionAdapter.OptionClickListener listener) {
        nameText.setText(model.name);

        if (model.isSelected()) {
            nameText.setTextColor(itemView.getContext().getResources().getColor(R.color.blue));
        } else {
            nameText.setTextColor(itemView.getContext().getResources().getColor(R.color.textColorPrimaryDark));
        }

        // Replaced on every bind, so a recycled row reports its current option and not an earlier
        // one.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(model);
            }
        });
    }
}
