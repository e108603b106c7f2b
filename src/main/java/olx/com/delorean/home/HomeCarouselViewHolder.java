/*
 * Binds a bundle carousel row and acts as the widget listener for the ad cards inside it. bind
 * stores the carousel, sets the title, shows the view-all link only when a call to action exists,
 * and hands the bundle widgets to an inner adapter that lays the cards out in one horizontal line.
 * The holder routes each card action one of two ways. Ad-details, favourite, inspected-sheet and
 * verified-sheet actions go to the bundle listener, tagged with the stored carousel's type. Every
 * other action goes to the row's own action listener unchanged.
 */
package olx.com.delorean.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.norravia.pk.R;
import com.syletia.panamera.data.common.infrastructure.utils.JsonUtils;
import com.syletia.panamera.domain.buyers.common.entity.BundleActionListener;
import com.syletia.panamera.domain.buyers.common.entity.BundleCarousel;
import com.syletia.panamera.domain.buyers.common.entity.BundleWidget;
import com.syletia.panamera.domain.buyers.common.entity.FavouriteCarousel;
import com.syletia.panamera.domain.buyers.common.entity.WidgetActionListener;
import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceWidget;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.presentation.home.bundles.BundleAdViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A home bundle shown as a horizontal row of ad cards, with its title and a link to see all. The
 * cards' taps go to the bundle listener with the bundle's type as their source.
 */
public class HomeCarouselViewHolder extends BaseSearchExperienceViewHolder<SearchExperienceWidget>
        implements WidgetActionListener {

    public TrackingService trackingService;

    private final BundleActionListener bundleActionListener;
    private final boolean showBadges;
    private final boolean showFavourites;
    /**
     * One adapter for the life of the holder; each bind replaces its contents, not the adapter
     * itself.
     */
    private final CarouselCardsAdapter cardsAdapter = new CarouselCardsAdapter();
    /**
     * Holds the most recently bound carousel. The view-all lambda and onWidgetAction read it at
     * event time, so a recycled holder reports the newly bound carousel's type.
     */
    private BundleCarousel carousel;

    public static View inflateCarousel(ViewGroup parent) {
        // The cast below needs StaggeredGridLayoutManager params; full span makes the row cover
        // every column of the results grid.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_home_carousel, parent, false);
        ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).setFullSpan(true);
        return view;
    }

    public HomeCarouselViewHolder(View itemView, WidgetActionListener actionListener,
                                  BundleActionListener bundleActionListener, boolean showBadges, boolean showFavourites) {
        super(itemView, actionListener);
        this.bundleActionListener = bundleActionListener;
        this.showBadges = showBadges;
        this.showFavourites = showFavourites;
        RecyclerView cards = itemView.findViewById(R.id.recyclerView);
        // A staggered grid with one span and horizontal orientation makes all cards form a single
        // scrolling line.
        cards.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        cards.setAdapter(cardsAdapter);
    }

    @Override
    public void bind(SearchExperienceWidget item, int position) {
        // The widget must be a BundleCarousel; any other SearchExperienceWidget throws
        // ClassCastException here.
        carousel = (BundleCarousel) item;
        ((TextView) itemView.findViewById(R.id.title)).setText(carousel.getTitle());
        View viewAll = itemView.findViewById(R.id.viewAll);
        viewAll.setVisibility(carousel.getCallToAction() != null ? View.VISIBLE : View.GONE);
        // The click listener stays attached even while the link is GONE. The payload is the call
        // to action serialized with the custom Gson. A FavouriteCarousel opens favourites; every
        // other carousel asks for a category search.
        viewAll.setOnClickListener(v -> actionListener.onWidgetAction(
                carousel instanceof FavouriteCarousel ? WidgetActionListener.Type.OPEN_FAVOURITES
                        : WidgetActionListener.Type.CATEGORY_SEARCH, JsonUtils.getCustomGson().toJson(carousel.getCallToAction()), position));
        // A null widget list leaves the card row empty rather than failing.
        cardsAdapter.setWidgets(carousel.getBundleWidgets());
    }

    /** Binds the cards again, so that favourites changed elsewhere show. */
    public void refresh() {
        cardsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onWidgetAction(WidgetActionListener.Type action, String payload, int position) {
        // Card actions that arrive before the first bind are dropped, because there is no bundle
        // type to attach.
        if (carousel == null) {
            return;
        }
        // The four mapped cases differ only in the bundle action type they send; the payload
        // passes through untouched.
        switch (action) {
            case AD_DETAILS:
                bundleActionListener.onBundleAction(BundleActionListener.Type.AD_DETAILS, payload, carousel.getType());
                break;
            case FAVOURITE_AD:
                bundleActionListener.onBundleAction(BundleActionListener.Type.FAVOURITE_AD, payload, carousel.getType());
                break;
            case OPEN_INSPECTED_SHEET:
                bundleActionListener.onBundleAction(BundleActionListener.Type.OPEN_INSPECTED_SHEET, payload, carousel.getType());
                break;
            case OPEN_VERIFIED_SHEET:
                bundleActionListener.onBundleAction(BundleActionListener.Type.OPEN_VERIFIED_SHEET, payload, carousel.getType());
                break;
            default:
                // The position forwarded here is whatever the card holder supplied, not this row's
                // adapter position.
                actionListener.onWidgetAction(action, payload, position);
                break;
        }
    }

    /**
     * An inner, non-static class, so card holders can reach showBadges, showFavourites and this
     * holder as their listener.
     */
    private class CarouselCardsAdapter extends RecyclerView.Adapter<BundleAdViewHolder> {
        private final List<BundleWidget> widgets = new ArrayList<>();

        void setWidgets(List<BundleWidget> bundleWidgets) {
            // Copies the references into its own list, so later changes to the caller's list do
            // not alter the cards until setWidgets runs again.
            widgets.clear();
            if (bundleWidgets != null) {
                widgets.addAll(bundleWidgets);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public BundleAdViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every card holder reports its actions back to the enclosing HomeCarouselViewHolder.
            return new BundleAdViewHolder(BundleAdViewHolder.Factory.createView(parent), HomeCarouselViewHolder.this,
                    showBadges, showFavourites);
        }

        @Override
        public void onBindViewHolder(@NonNull BundleAdViewHolder holder, int position) {
            holder.bind(widgets.get(position), position);
        }

        @Override
        public int getItemCount() {
            return widgets.size();
        }
    }
}
