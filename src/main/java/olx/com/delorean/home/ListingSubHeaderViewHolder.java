/*
 * Binds a sub-header row's title, subtitle and tile list, and relays the tile adapter's two
 * callbacks to a SubHeaderActionListener. A tile selection is sent out with the row position saved
 * at the last bind. The adapter's data-update-complete callback passes out the whole row view. The
 * base class receives the same object as its widget listener only when it also implements
 * WidgetActionListener; otherwise it receives null.
 */
package olx.com.delorean.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ListingSubHeaderWidget;
import com.syletia.panamera.domain.buyers.common.entity.WidgetActionListener;
import com.syletia.panamera.domain.buyers.listings.entity.ListingSubHeaderDataEntity;
import com.syletia.panamera.domain.buyers.listings.entity.ListingSubHeaderTilesInformationEntity;

import app.listing.subheader.adapter.ListingSubHeaderAdapter;

/**
 * The sub-header row of the results: a title, a subtitle and a horizontal row of tiles. A chosen
 * tile goes to the listener with this row's position; once the tiles are bound the row's view is
 * handed on.
 */
public class ListingSubHeaderViewHolder extends BaseSearchExperienceViewHolder<ListingSubHeaderWidget>
        implements ListingSubHeaderAdapter.Listener {

    private final SubHeaderActionListener subHeaderActionListener;
    private final ListingSubHeaderAdapter adapter = new ListingSubHeaderAdapter();
    private final TextView title;
    private final TextView subtitle;
    /**
     * Defaults to 0 until bind runs. It is refreshed on every bind, so a recycled holder reports
     * its current row.
     */
    private int widgetPosition;

    public ListingSubHeaderViewHolder(View itemView, SubHeaderActionListener subHeaderActionListener) {
        // A SubHeaderActionListener that is not also a WidgetActionListener leaves the base class
        // with a null action listener.
        super(itemView, subHeaderActionListener instanceof WidgetActionListener
                ? (WidgetActionListener) subHeaderActionListener : null);
        this.subHeaderActionListener = subHeaderActionListener;
        title = itemView.findViewById(R.id.tvTitle);
        subtitle = itemView.findViewById(R.id.tvSubTitle);
        RecyclerView tiles = itemView.findViewById(R.id.subHeaderRecyclerView);
        tiles.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        tiles.setAdapter(adapter);
        // The adapter calls back into this holder, so tile events reach the listener only through
        // the two overrides below.
        adapter.setListener(this);
    }

    @Override
    public void bind(ListingSubHeaderWidget item, int position) {
        // Saved before the tiles are set, so a selection made after this bind carries this row's
        // position.
        widgetPosition = position;
        ListingSubHeaderDataEntity entity = item.getListingSubHeaderDataEntity();
        title.setText(entity.getTitle());
        subtitle.setText(entity.getSubTitle());
        // Setting the tiles can lead the adapter to call getViewOnDataUpdateComplete, which hands
        // out itemView.
        adapter.setData(entity.getTilesInfo());
    }

    @Override
    public void onEntitySelected(ListingSubHeaderTilesInformationEntity entity, int position) {
        // The tile's own position parameter is not forwarded; the listener receives only the row
        // position.
        subHeaderActionListener.onSubHeaderTilesBound(entity, widgetPosition);
    }

    @Override
    public void getViewOnDataUpdateComplete() {
        // Passes the row view itself rather than a tile view.
        subHeaderActionListener.onSubHeaderViewClicked(itemView);
    }

    /**
     * The row spans every column; the parent must use a StaggeredGridLayoutManager.
     */
    public static View inflateSubHeader(ViewGroup parent, SubHeaderActionListener listener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_listing_subheader, parent, false);
        ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).setFullSpan(true);
        return view;
    }

    public interface SubHeaderActionListener {
        void onSubHeaderTilesBound(ListingSubHeaderTilesInformationEntity subHeaderTilesInformationEntity, int widgetPosition);

        void onSubHeaderViewClicked(View view);
    }
}
