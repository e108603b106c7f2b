package olx.com.delorean.adapters.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;

import app.customheader.CustomHeaderAdapter;
import app.market.CustomHeader;

/**
 * A row of the debug settings' custom request headers: the header's name and value. A tap hands
 * the header to the listener given at the last bind.
 */
public class CustomHeaderHolder extends RecyclerView.ViewHolder {

    private final TextView key;
    private final TextView value;

    public CustomHeaderHolder(View itemView) {
        super(itemView);
        key = itemView.findViewById(R.id.customHeaderKey);
        value = itemView.findViewById(R.id.customHeaderValue);
    }

    public void bind(final CustomHeader header, final CustomHeaderAdapter.HeaderClickListener listener) {
        key.setText(header.getKey());
        value.setText(header.getValue());
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onHeaderClick(header);
                }
            }
        });
    }
}
