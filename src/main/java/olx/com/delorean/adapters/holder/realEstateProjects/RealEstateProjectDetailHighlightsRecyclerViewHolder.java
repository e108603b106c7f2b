/*
 * A plain RecyclerView holder that shows one highlight string; bind only sets the text, so
 * whatever the adapter passes is shown as it is, and null shows as empty text.
 */
package olx.com.delorean.adapters.holder.realEstateProjects;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;

/**
 * One highlight of the project.
 */
public class RealEstateProjectDetailHighlightsRecyclerViewHolder extends RecyclerView.ViewHolder {

    private final TextView highlight;

    public RealEstateProjectDetailHighlightsRecyclerViewHolder(View itemView) {
        super(itemView);
        highlight = itemView.findViewById(R.id.highlight);
    }

    public void bind(String value) {
        highlight.setText(value);
    }
}
