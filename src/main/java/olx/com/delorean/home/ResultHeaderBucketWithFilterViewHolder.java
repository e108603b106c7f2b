/*
 * Binds a distance-bucket header. It applies the position's margin, hides the empty-location line,
 * and then either hides the title or fills it. The title shows the near-me text for the near-me
 * criterion and otherwise the formatted distance text.
 */
package olx.com.delorean.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.SearchBucketResultHeader;
import com.syletia.panamera.domain.buyers.common.entity.WidgetActionListener;
import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceFeed;

import olx.com.delorean.home.margins.MarginApplier;

/**
 * Results header of a distance bucket: "near me" for the first bucket, else the bucket's distance.
 */
public class ResultHeaderBucketWithFilterViewHolder extends BaseSearchExperienceViewHolder<SearchBucketResultHeader> {

    private final MarginApplier marginApplier;
    private final TextView title;
    private final TextView emptyLocation;

    public ResultHeaderBucketWithFilterViewHolder(View itemView, WidgetActionListener actionListener, MarginApplier marginApplier) {
        super(itemView, actionListener);
        this.marginApplier = marginApplier;
        title = itemView.findViewById(R.id.feed_information);
        emptyLocation = itemView.findViewById(R.id.empty_location);
    }

    @Override
    public void bind(SearchBucketResultHeader item, int position) {
        // Applied before the early return, so the margin is set even when the title ends up
        // hidden.
        marginApplier.applyMargin(position, itemView.getContext(), itemView);
        // This header never shows the empty-location line. Hiding it on every bind matters because
        // the polygon header inflates the same layout and can leave it visible.
        emptyLocation.setVisibility(View.GONE);
        if (!item.isShouldAddLocationHeadersText()) {
            title.setVisibility(View.GONE);
            return;
        }
        title.setVisibility(View.VISIBLE);
        // equals is called on the constant, so a null criterion falls through to the distance text
        // instead of throwing.
        if (SearchExperienceFeed.ExtendedBucketOffset.CRITERIA_NEAR_ME.equals(item.getCriterion())) {
            title.setText(R.string.results_header_near_me);
        } else {
            title.setText(itemView.getContext().getString(R.string.results_header_within_distance, item.getDistance()));
        }
    }

    public static View inflateHeader(ViewGroup parent) {
        // Shares viewholder_results_header with the polygon header, so both expect the same view
        // ids.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_results_header, parent, false);
        ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).setFullSpan(true);
        return view;
    }
}
