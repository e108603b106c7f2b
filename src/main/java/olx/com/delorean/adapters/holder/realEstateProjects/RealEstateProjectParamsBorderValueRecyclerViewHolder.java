/*
 * Shows one parameter value inside a bordered box: the text view is looked up once when the holder
 * is created, and each bind writes only the given value string into it.
 */
package olx.com.delorean.adapters.holder.realEstateProjects;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;

/**
 * One value of a parameter, shown in a bordered box.
 */
public class RealEstateProjectParamsBorderValueRecyclerViewHolder extends RecyclerView.ViewHolder {

    private final TextView value;

    public RealEstateProjectParamsBorderValueRecyclerViewHolder(View itemView) {
        super(itemView);
        value = itemView.findViewById(R.id.value);
    }

    public void bind(int position, String value) {
        this.value.setText(value);
    }
}
