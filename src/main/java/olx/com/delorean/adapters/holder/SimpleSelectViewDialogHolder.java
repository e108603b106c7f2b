/*
 * Holder for a plain text option in a select dialog. It shows one value, and a row tap is reported
 * with its layout position to the base click listener.
 */
package olx.com.delorean.adapters.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class SimpleSelectViewDialogHolder extends ClickableViewHolder {

    TextView mValue;

    public SimpleSelectViewDialogHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
    }

    public void bindValue(String value) {
        mValue.setText(value);
    }

    /**
     * This works like the base handling: NO_POSITION is ignored and a missing listener is skipped.
     */
    @Override
    public void onClick(View v) {
        int position = getLayoutPosition();
        if (position == RecyclerView.NO_POSITION) return;

        if (itemClickListener != null) {
            itemClickListener.onClickListener(v, position);
        }
    }
}
