/*
 * Binds a location-polygon header. After applying the position's margin, it hides both text lines
 * when the item asks for no location header text. Otherwise it sets the empty-location line and
 * the result-count title. Every branch sets the visibility of each view it touches, so a recycled
 * row never keeps a previous binding's state.
 */
package olx.com.delorean.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.SearchPolygonResultHeader;
import com.syletia.panamera.domain.buyers.common.entity.WidgetActionListener;

import olx.com.delorean.home.margins.MarginApplier;
import olx.com.delorean.utils.TextStyleUtils;

/**
 * Results header of a location polygon: the count of ads in the location and, for a search that
 * found nothing in the user's place, the line saying so.
 */
public class ResultHeaderPolygonWithFilterViewHolder extends BaseSearchExperienceViewHolder<SearchPolygonResultHeader> {

    private final MarginApplier marginApplier;
    private final TextView title;
    private final TextView emptyLocation;

    public ResultHeaderPolygonWithFilterViewHolder(View itemView, WidgetActionListener actionListener, MarginApplier marginApplier) {
        super(itemView, actionListener);
        this.marginApplier = marginApplier;
        title = itemView.findViewById(R.id.feed_information);
        emptyLocation = itemView.findViewById(R.id.empty_location);
    }

    @Override
    public void bind(SearchPolygonResultHeader item, int position) {
        marginApplier.applyMargin(position, itemView.getContext(), itemView);
        // Hides both lines before returning, because a recycled view may have shown them.
        if (!item.isShouldAddLocationHeadersText()) {
            title.setVisibility(View.GONE);
            emptyLocation.setVisibility(View.GONE);
            return;
        }
        Context context = itemView.getContext();
        // The no-ads line needs both an empty search and an extended location. An empty search
        // without one shows only the count title.
        if (item.isEmptySearch() && item.hasExtendedLocation()) {
            emptyLocation.setVisibility(View.VISIBLE);
            // This line names the plain location, while the title below names the extended one.
            emptyLocation.setText(context.getString(R.string.no_ads_in_location, item.getLocationName()));
        } else {
            emptyLocation.setVisibility(View.GONE);
        }
        // The raw result count is formatted for display before it goes into the title string.
        String count = TextStyleUtils.formatNumber(item.getResultCount());
        // Example: with an extended location, the title counts ads in the extended area while the
        // line above says the plain location had none.
        String locationName = item.hasExtendedLocation() ? item.getExtendedLocationName() : item.getLocationName();
        title.setVisibility(View.VISIBLE);
        title.setText(context.getString(R.string.x_ads_in_location, count, locationName));
    }

    public static View inflateHeader(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_results_header, parent, false);
        ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).setFullSpan(true);
        return view;
    }
}
