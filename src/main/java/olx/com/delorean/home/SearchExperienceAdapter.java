/*
 * Feeds a RecyclerView from an in-place list of search widgets: each widget becomes a view type (a
 * generic ad is split by the current visualization mode), gets a matching view holder, and is
 * bound with optional impression tracking. The adapter itself is the listener handed to the
 * holders it creates, and it forwards widget, bundle and subheader events to listeners set from
 * outside. Mutation methods work mainly on the head or tail of the list and send the narrow notify
 * call for that change, while setWidgets swaps the whole list. Mode, flags, trackers and the ad
 * manager are read when holders are created, so later setter calls only reach new holders.
 */
package olx.com.delorean.home;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.AdWidget;
import com.syletia.panamera.domain.buyers.common.entity.BundleActionListener;
import com.syletia.panamera.domain.buyers.common.entity.BundleCarousel;
import com.syletia.panamera.domain.buyers.common.entity.ErrorWidget;
import com.syletia.panamera.domain.buyers.common.entity.LoadingWidget;
import com.syletia.panamera.domain.buyers.common.entity.WidgetActionListener;
import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.buyers.filter.entity.VisualizationMode;
import com.syletia.panamera.domain.buyers.listings.entity.ListingSubHeaderTilesInformationEntity;
import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceWidget;
import com.syletia.panamera.domain.buyers.listings.repository.RecentViewRepository;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.market.Market;
import olx.com.delorean.home.margins.TopMarginApplier;
import olx.com.delorean.tracking.SearchExperienceImpressionsTrackerKT;
import olx.com.delorean.tracking.TopCategoryTracker;
import olx.com.delorean.utils.TrackingServiceImpl;
import olx.com.delorean.view.recycler.StickyHeaderDecoration;

public class SearchExperienceAdapter extends RecyclerView.Adapter<BaseSearchExperienceViewHolder>
        implements WidgetActionListener, ListingSubHeaderViewHolder.SubHeaderActionListener, BundleActionListener, StickyHeaderDecoration.Listener {

    /**
     * Receives the subheader events relayed by onSubHeaderTilesBound and onSubHeaderViewClicked,
     * which call it directly, so it has to be set with setAdapterActionListener before a subheader
     * holder reports anything.
     */
    public interface AdapterActionListener {
        void onSubHeaderTilesClicked(ListingSubHeaderTilesInformationEntity subHeaderTilesInformationEntity,
                                     int widgetPosition);

        void onViewClicked(View view);
    }

    private WidgetActionListener widgetActionListener;
    private BundleActionListener bundleActionListener;
    /**
     * setWidgets stores the caller's list by reference, so later appends, prepends and removals
     * also change that caller's list.
     */
    protected List<SearchExperienceWidget> widgets = new ArrayList<>();
    /**
     * Cached so onCreateViewHolder can turn the ordinal returned by getItemViewType back into a
     * type by indexing.
     */
    private SearchExperienceWidget.Type[] widgetTypes = SearchExperienceWidget.Type.values();
    /**
     * Subtracted from the first measured ad height in onBindViewHolder; it is static, so every
     * adapter instance shares it.
     */
    private static int headerOffset = 4;
    protected VisualizationMode visualizationMode = VisualizationMode.MASONRY;
    protected final RecentViewRepository recentViewRepository;
    /**
     * Zero means "not measured yet", and while it stays zero every bound ad holder gets a layout
     * listener. A measured height equal to headerOffset (for example 4 - 4) leaves it at zero, so
     * measuring keeps happening.
     */
    private int adHeightOffset = 0;
    protected boolean showBadges;
    protected boolean showFavourites;
    private com.solrarel.advertising.baxterandroid.domain.manager.BaxterAdManager baxterManager;

    /**
     * Keyed by the position at bind time, so refreshCarouselHolders can reach every carousel
     * holder that has been bound.
     */
    private Map<Integer, HomeCarouselViewHolder> carouselHolders = new HashMap<>();
    private ItemClickListener inspectionListener;
    private SearchExperienceImpressionsTrackerKT impressionsTracker;
    private TopCategoryTracker topCategoryTracker;
    private final String marketCode;
    private final String marketName;
    protected ILocationExperiment locationExperiment;
    private AdapterActionListener adapterActionListener;

    /**
     * ALL matches neither FIXED nor CAROUSEL in onCreateViewHolder, so by default the categories
     * header uses CategoriesHeaderViewHolder.
     */
    private TrackingServiceImpl.ImageDisplayMode categoriesDisplayMode = TrackingServiceImpl.ImageDisplayMode.ALL;

    /**
     * Reads the market once, taking the configuration code and the site code that are later passed
     * to each categories header holder.
     */
    public SearchExperienceAdapter(SelectedMarket selectedMarket,
                                   RecentViewRepository recentViewRepository) {
        Market market = selectedMarket.getMarket();
        this.marketCode = market.getConfiguration().getCode();
        this.marketName = market.getSiteCode();
        this.recentViewRepository = recentViewRepository;
    }

    /**
     * Uses iterator.remove so items can be dropped during the loop without a
     * ConcurrentModificationException; this changes the list passed in.
     */
    private void removeSuggestionLabels(List<SearchExperienceWidget> widgetsList) {
        Iterator<SearchExperienceWidget> iterator = widgetsList.iterator();
        while(iterator.hasNext()) {
            SearchExperienceWidget item = iterator.next();
            if(item.getWidgetType() == SearchExperienceWidget.Type.SUGGESTION_LABEL) {
                iterator.remove();
            }
        }
    }

    /**
     * Looks only at the tail, which is where appendErrorWidget puts an error widget.
     */
    private void removeErrorWidget() {
        if (!widgets.isEmpty()) {
            int lastIndex = widgets.size() - 1;
            if (widgets.get(lastIndex).getWidgetType().equals(SearchExperienceWidget.Type.ERROR)) {
                widgets.remove(lastIndex);
                notifyItemRemoved(lastIndex);
            }
        }
    }

    /**
     * No copy is made, and notifyDataSetChanged redraws every item.
     */
    public void setWidgets(List<SearchExperienceWidget> widgets) {
        this.widgets = widgets;
        notifyDataSetChanged();
    }

    /**
     * Empties the favourite carousel's bundle list in place and refreshes the stored carousel
     * holders instead of notifying the adapter. Nothing happens if there is no favourite carousel
     * or its bundle is already empty.
     */
    public void clearFavouriteCarouselBundle(){
        if(!widgets.isEmpty() && findFavouriteCarouselPosition() != -1){
            BundleCarousel favouriteCarouselWidget = (BundleCarousel) widgets.get(findFavouriteCarouselPosition());
            if (!favouriteCarouselWidget.getBundleWidgets().isEmpty()) {
                favouriteCarouselWidget.setBundleWidgets(new ArrayList<>());
                refreshCarouselHolders();
            }
        }
    }

    /**
     * Positions at or past the end report ERROR instead of throwing: with 3 widgets, position 5
     * gives ERROR. A negative position still fails in List.get.
     */
    @Override
    public SearchExperienceWidget.Type getWidgetType(int position) {
        if(position < widgets.size()) {
            return widgets.get(position).getWidgetType();
        } else {
            return SearchExperienceWidget.Type.ERROR;
        }

    }

    /**
     * Not bounds-checked, unlike getWidgetType.
     */
    public SearchExperienceWidget getWidgetAt(int position) {
        return widgets.get(position);
    }


    // Only the first ten widgets are searched for the categories header.
    public int findCategoriesHeaderPosition() {
        // The loop runs over the whole list, but only indexes 0–9 can match, so a header at index
        // 12 gives -1.
        for (int i = 0; i < widgets.size(); i++) {
            if(i < 10 && widgets.get(i).getWidgetType().equals(SearchExperienceWidget.Type.CATEGORIES_HEADER)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return widgets.size();
    }

    /**
     * In LIST mode an AD at any position becomes AD_LIST, and in GALLERY mode it becomes
     * AD_GALLERY. Any other mode, CAROUSEL included, gives AD_MASONRY. This keeps holders with
     * different layouts from being recycled across modes.
     */
    @Override
    public int getItemViewType(int position) {
        SearchExperienceWidget.Type widgetType = widgets.get(position).getWidgetType();
        if (SearchExperienceWidget.Type.AD.equals(widgetType)) {
            switch (visualizationMode) {
                case LIST:
                    widgetType = SearchExperienceWidget.Type.AD_LIST;
                    break;
                case GALLERY:
                    widgetType = SearchExperienceWidget.Type.AD_GALLERY;
                    break;
                case MASONRY:
                default:
                    widgetType = SearchExperienceWidget.Type.AD_MASONRY;
            }
        }
        return widgetType.ordinal();
    }

    /**
     * Refreshes each holder recorded in onBindViewHolder, whatever position it now shows.
     */
    public void refreshCarouselHolders(){
        for(HomeCarouselViewHolder carouselHolder : carouselHolders.values()){
            carouselHolder.refresh();
        }
    }

    public void removeLoadingWidget() {
        if (!widgets.isEmpty()) {
            int lastIndex = widgets.size() - 1;
            if (widgets.get(lastIndex).getWidgetType().equals(SearchExperienceWidget.Type.LOADING)) {
                widgets.remove(lastIndex);
                notifyItemRemoved(lastIndex);
            }
        }
    }

    /**
     * Removes a trailing error first, then adds a loading widget only if the tail isn't one
     * already, so repeated calls leave a single one. With 5 widgets ending in an ad, the new item
     * goes in at index 5.
     */
    public void addLoadingWidget() {
        removeErrorWidget();
        if (!widgets.isEmpty()) {
            int lastIndex = widgets.size() - 1;
            if (widgets.get(lastIndex).getWidgetType() != SearchExperienceWidget.Type.LOADING) {
                widgets.add(new LoadingWidget());
                notifyItemInserted(lastIndex + 1);
            }
        } else {
            widgets.add(new LoadingWidget());
            notifyItemInserted(0);
        }
    }

    /**
     * Forwards without a null check, so setBundleActionListener must already have been called.
     */
    @Override
    public void onBundleAction(BundleActionListener.Type type, String param1, String param2) {
        bundleActionListener.onBundleAction(type, param1, param2);
    }

    /**
     * In CAROUSEL mode, AD_DETAILS and FAVOURITE_AD are turned into their carousel variants and
     * every other action type is dropped. With no listener set, every action is dropped.
     */
    @Override
    public void onWidgetAction(WidgetActionListener.Type type, String param, int position) {
        if (widgetActionListener != null) {
            if (VisualizationMode.CAROUSEL.equals(visualizationMode)) {
                if (type.equals(WidgetActionListener.Type.AD_DETAILS)) {
                    widgetActionListener.onWidgetAction(WidgetActionListener.Type.AD_DETAILS_CAROUSEL, param, position);
                } else if (type.equals(WidgetActionListener.Type.FAVOURITE_AD)) {
                    widgetActionListener.onWidgetAction(WidgetActionListener.Type.FAVOURITE_AD_CAROUSEL, param, position);
                }
            } else {
                widgetActionListener.onWidgetAction(type, param, position);
            }
        }
    }

    /**
     * The mode, badge/favourite flags and location experiment are passed in when the holder is
     * built, so reassigning these fields later doesn't change existing holders.
     */
    protected BaseSearchExperienceViewHolder<AdWidget> createAdViewHolder(ViewGroup parent, SearchExperienceWidget.Type widgetType) {
        return new AdViewHolder(AdViewHolder.inflateAdView(parent, visualizationMode), visualizationMode, this, showBadges, showFavourites, locationExperiment);
    }

    /**
     * Scans the whole list and returns the first match, unlike the ten-item limit in
     * findCategoriesHeaderPosition.
     */
    public int findFavouriteCarouselPosition() {
        for (int i = 0; i < widgets.size(); i++) {
            if (this.widgets.get(i).getWidgetType().equals(SearchExperienceWidget.Type.FAVOURITE_CAROUSEL)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public BaseSearchExperienceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the ordinal from getItemViewType. Types with no case here, such as LOADING,
        // fall through to LoadingViewHolder.
        switch (widgetTypes[viewType]) {
            case CATEGORIES_HEADER:
                // The header holder depends on categoriesDisplayMode at creation time. FIXED
                // builds a category row and CAROUSEL builds top categories with the tracker. Any
                // other value builds the default header.
                switch (this.categoriesDisplayMode) {
                    case FIXED:
                        return new CategoryRowHolder(CategoryRowHolder.createView(parent),
                                this, marketCode, marketName);
                    case CAROUSEL:
                        return new TopCategoriesHolder(TopCategoriesHolder.createView(parent),
                                this, marketCode, marketName, topCategoryTracker);
                    default:
                        return new CategoriesHeaderViewHolder(CategoriesHeaderViewHolder.inflateCategories(parent),
                                this, marketCode, marketName);
                }
            case RECOMMENDED_HEADER:
                return new RecommendedHeaderViewHolder(RecommendedHeaderViewHolder.inflateRecommendedHeader(parent), this);
            case RESULTS_HEADER_BUCKET:
                return new ResultHeaderBucketWithFilterViewHolder(ResultHeaderBucketWithFilterViewHolder.inflateHeader(parent), this, new TopMarginApplier());
            case RESULTS_HEADER_POLYGON:
                return new ResultHeaderPolygonWithFilterViewHolder(ResultHeaderPolygonWithFilterViewHolder.inflateHeader(parent), this, new TopMarginApplier());
            case AD_MASONRY:
            case AD_LIST:
            case AD_GALLERY:
            case AD_GALLERY_MAX:
            case AD_GALLERY_MIN:
            case AD_LIST_MAX:
            case AD_LIST_MIN:
                return createAdViewHolder(parent, widgetTypes[viewType]);
            case ERROR:
                return new ErrorViewHolder(ErrorViewHolder.inflateErrorView(parent), this);
            case NATIVE_AD:
                return new NativeAdViewHolder(NativeAdViewHolder.inflateNativeAd(parent), this, this.baxterManager);
            case LISTING_SUBHEADER:
                return new ListingSubHeaderViewHolder(ListingSubHeaderViewHolder.inflateSubHeader(parent, this), this);
            case SATISFACTION_SURVEY:
                return new SatisfactionSurveyViewHolder(SatisfactionSurveyViewHolder.inflateSurvey(parent), this);
            case CAROUSEL:
            case FAVOURITE_CAROUSEL:
                return new HomeCarouselViewHolder(
                        HomeCarouselViewHolder.inflateCarousel(parent), this, this, showBadges, showFavourites);
            case CMC_BANNER:
                return new CMCBannerViewHolder(CMCBannerViewHolder.inflateBanner(parent), this);
            case AUTOS_BRANDING_WIDGET:
                return new SearchExperienceBannerHolder(SearchExperienceBannerHolder.createView(parent), this);
            case SUGGESTION_LABEL:
                return new SearchSuggestionViewHolder(SearchSuggestionViewHolder.Factory.inflate(parent), null);
            case INSPECTION_WIDGET:
                return new InspectionWidgetViewHolder(app.filter.mapper.FilterMappersKt.inflateView(parent, R.layout.layout_inspection_widget, false), this, inspectionListener);

            default:
                return new LoadingViewHolder(LoadingViewHolder.inflateLoadingView(parent), this);
        }
    }

    /**
     * Takes effect only for ad and carousel holders created after the call, since nothing is
     * notified.
     */
    public void setAdFlags(boolean showBadges, boolean showFavourites) {
        this.showBadges = showBadges;
        this.showFavourites = showFavourites;
    }

    /**
     * A widget of the same type as the head replaces it in place: a new CATEGORIES_HEADER over an
     * existing one sends a change at 0. Otherwise the widget is inserted in front.
     */
    public void prependWidget(SearchExperienceWidget widget) {
        if (!widgets.isEmpty()) {
            if(widget.getWidgetType().equals(widgets.get(0).getWidgetType())){
                widgets.set(0, widget);
                notifyItemChanged(0);
            } else {
                widgets.add(0, widget);
                notifyItemInserted(0);
            }
        } else {
            widgets.add(widget);
            notifyItemInserted(0);
        }
    }

    public void setBaxterManager(com.solrarel.advertising.baxterandroid.domain.manager.BaxterAdManager baxterManager) {
        this.baxterManager = baxterManager;
    }

    public void setWidgetActionListener(WidgetActionListener widgetActionListener) {
        this.widgetActionListener = widgetActionListener;
    }

    @Override
    public boolean isStickyPosition(int position) {
        // Only RESULTS_HEADER_BUCKET is sticky for StickyHeaderDecoration; RESULTS_HEADER_POLYGON
        // is not.
        if (widgets.get(position).getWidgetType().equals(SearchExperienceWidget.Type.RESULTS_HEADER_BUCKET)) {
            return true;
        }
        return false;
    }

    public void setBundleActionListener(BundleActionListener bundleActionListener) {
        this.bundleActionListener = bundleActionListener;
    }

    @Override
    public void onBindViewHolder(final BaseSearchExperienceViewHolder holder, final int position) {
        // Measure the first laid-out ad once to derive the offset.
        if (holder instanceof AdViewHolder && adHeightOffset == 0) {
            // The listener removes itself on its first layout pass. If several ads are bound
            // before layout, each one adds a listener and the last to fire sets the value: a
            // measured 250 gives 250 - 4 = 246.
            holder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            holder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            adHeightOffset = holder.itemView.getMeasuredHeight() - headerOffset;
                        }
                    });
        }
        // Recorded so clearFavouriteCarouselBundle and refreshCarouselHolders can reach the holder
        // later.
        if (holder instanceof HomeCarouselViewHolder) {
            carouselHolders.put(position, (HomeCarouselViewHolder) holder);
        }
        holder.bind(widgets.get(position), position);
        if(impressionsTracker != null) {
            impressionsTracker.bindImpressions(widgets.get(position));
        }
    }

    /**
     * Same count as getItemCount, except that it returns 0 when widgets is null, which
     * setWidgets(null) would cause.
     */
    @Override
    public int getItemCount2() {
        return widgets != null ? widgets.size() : 0;
    }

    /**
     * The loading widget is removed first so new items follow the last real widget, and suggestion
     * labels are removed from the incoming list before inserting. With 10 widgets plus loading and
     * 6 new items including 1 label, loading is removed (10 left) and 5 items are inserted at
     * indexes 10–14.
     */
    public void appendWidgets(List<SearchExperienceWidget> newWidgets) {
        removeLoadingWidget();
        removeSuggestionLabels(newWidgets);
        int firstExtraIndex = widgets.size();
        widgets.addAll(newWidgets);
        notifyItemRangeInserted(firstExtraIndex, newWidgets.size());
    }

    public void setSearchQuery(String query) {

    }

    /**
     * Checks position 0 only; matching widgets further down stay.
     */
    public void removeWidgetOfType(SearchExperienceWidget.Type type) {
        if(!widgets.isEmpty() && type.equals(widgets.get(0).getWidgetType())) {
            widgets.remove(0);
            notifyItemRemoved(0);
        }
    }

    /**
     * A categories header found in the first ten items is replaced in place. Otherwise the widget
     * goes at index 0, or at index 1 when an AUTOS_BRANDING_WIDGET is at the head, as in
     * [branding, ad, …] giving index 1.
     */
    public void insertOrReplaceWidget(SearchExperienceWidget widget) {
        int categoryHeaderPosition = findCategoriesHeaderPosition();
        if (categoryHeaderPosition == -1) {
            if(!widgets.isEmpty() && widgets.get(0).getWidgetType().equals(SearchExperienceWidget.Type.AUTOS_BRANDING_WIDGET)) {
                widgets.add(1, widget);
                notifyItemInserted(1);
            } else {
                widgets.add(0, widget);
                notifyItemInserted(0);
            }
        } else {
            widgets.set(categoryHeaderPosition, widget);
            notifyItemChanged(categoryHeaderPosition);
        }
    }

    /**
     * Loading is removed before error because both checks look only at the tail, so an error
     * sitting under a loading widget is also cleared. The list ends with exactly one error widget.
     */
    public void appendErrorWidget(ErrorWidget errorWidget) {
        removeLoadingWidget();
        removeErrorWidget();
        widgets.add(errorWidget);
        notifyItemInserted(widgets.size() - 1);
    }

    /**
     * Nothing is notified, so items already shown keep their old ad view type until they are
     * rebound or the data is reset.
     */
    public void setVisualizationMode(VisualizationMode visualizationMode) {
        this.visualizationMode = visualizationMode;
    }

    public void setAdapterActionListener(AdapterActionListener adapterActionListener) {
        this.adapterActionListener = adapterActionListener;
    }

    @Override
    public void onSubHeaderTilesBound(ListingSubHeaderTilesInformationEntity subHeaderTilesInformationEntity,
                                      int widgetPosition) {
        adapterActionListener.onSubHeaderTilesClicked(subHeaderTilesInformationEntity, widgetPosition);
    }

    @Override
    public void onSubHeaderViewClicked(View view) {
        adapterActionListener.onViewClicked(view);
    }

    public void setImpressionsTracker(SearchExperienceImpressionsTrackerKT impressionsTracker) {
        this.impressionsTracker = impressionsTracker;
    }

    /**
     * Read only when a categories header holder is created.
     */
    public void setCategoriesDisplayMode(TrackingServiceImpl.ImageDisplayMode categoriesDisplayMode) {
        this.categoriesDisplayMode = categoriesDisplayMode;
    }

    public void setTopCategoryTracker(TopCategoryTracker topCategoryTracker) {
        this.topCategoryTracker = topCategoryTracker;
    }

    public void setInspectionListener(ItemClickListener inspectionListener) {
        this.inspectionListener = inspectionListener;
    }

    public void setLocationExperiment(ILocationExperiment locationExperiment) {
        this.locationExperiment = locationExperiment;
    }
}
