/*
 * Builds listing-impression events for a staggered-grid RecyclerView and sends them through
 * TrackingService in batches of at most 30 positions. A custom layout manager and a scroll
 * listener both call trackSeenItems. That method raises the context's last seen position to the
 * furthest visible ad and, once 30 untracked positions have built up, calls
 * sendNextBatchOfImpressions. This picks the next range, and trackBatch encodes each widget as a
 * short string, sends them with search parameters and advances the last tracked position. The
 * positions live in SearchExperienceContext, so setSearchExperienceContext must run before any
 * tracking or position method.
 */
package olx.com.delorean.tracking;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.syletia.panamera.domain.buyers.common.entity.AdWidget;
import com.syletia.panamera.domain.buyers.common.entity.ad.Spell;
import com.syletia.panamera.domain.buyers.listings.common.SearchExperienceContext;
import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceWidget;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.di.component.AppComponent;
import olx.com.delorean.domain.tracking.BrowseMode;
import olx.com.delorean.home.SearchExperienceAdapter;

public class SearchExperienceImpressionsTracker {
  /**
   * Encodes the favourite flag as 1 or 0 in getFavouriteAndSocialTrackingValue.
   */
  private static final int FALSE_IN_BYTE = 0;
  private static final int TRUE_IN_BYTE = 1;
  /**
   * Single-letter prefixes that start each impression string: T for featured ads, O for other ads,
   * H for a null widget slot and X for a non-ad widget.
   */
  private static final String TOP_POSITION_AD_PREFIX = "T";
  private static final String ORGANIC_AD_PREFIX = "O";
  private static final String HEADER_AD_PREFIX = "H";
  private static final String NATIVE_AD_PREFIX = "N";
  private static final String UNKNOWN_AD_PREFIX = "X";
  /**
   * Added to a difference of positions to count both ends inclusively; for example, positions 0
   * through 29 give 29 - 0 + 1 = 30 items.
   */
  private static final int ZERO_BASED_INDEX_OFFSET = 1;

  /**
   * The most positions one viewListings call covers, and the count of untracked positions that
   * makes trackSeenItems send.
   */
  private static final int BATCH_SIZE = 30;
  private static final int NON_AD_IMPRESSION = -1;

  /**
   * Assigned in attachToRecyclerView before it is installed on the RecyclerView, so the first
   * onLayoutCompleted already finds it set.
   */
  private StaggeredGridLayoutManager layoutManager;
  /**
   * Null until setSearchExperienceContext; it carries the last seen and last tracked positions
   * from one call to the next.
   */
  private SearchExperienceContext currentContext;
  private String origin;
  private String feedVersion;
  /**
   * Span count of the grid, and the number of entries trackSeenItems reads from
   * findLastVisibleItemPositions.
   */
  private int columnsCount;

  @Inject
  TrackingContextRepository trackingContextRepository;

  @Inject
  TrackingService trackingService;

  @Inject
  TrackingHelper trackingHelper;

  /**
   * The injected fields stay null until appComponent.inject(this) runs here.
   */
  public SearchExperienceImpressionsTracker(int columnsCount, AppComponent appComponent) {
    this.columnsCount = columnsCount;
    appComponent.inject(this);
  }

  /**
   * Counts over every widget in the current context, not just the batch being sent, and writes
   * both totals into the map the repository returned. A context that has not changed therefore
   * reports the same totals with each batch.
   */
  private void addInspectedAdsCount(Map<String, Object> trackingData) {
    int inspectedCount = 0;
    int faCount = 0;

    for (SearchExperienceWidget searchExperienceWidget : currentContext
        .getSearchExperienceWidgets()) {
      if (searchExperienceWidget instanceof AdWidget && (
          (AdWidget) searchExperienceWidget).isInspectionInfoAvailable()) {
        inspectedCount++;
      }
      if (searchExperienceWidget instanceof AdWidget && ((AdWidget) searchExperienceWidget)
          .isFeatured()) {
        faCount++;
      }
    }
    trackingData.put("inspected_ad_count", inspectedCount);
    trackingData.put("fa_ad_count", faCount);
  }

  /**
   * Produces id:favourite/social; for example, a favourite ad with id 42 gives 42:1/0. The social
   * part is always 0.
   */
  private String getFavouriteAndSocialTrackingValue(AdWidget adWidget) {
    int favouriteState = adWidget.isFavourite() ? TRUE_IN_BYTE : FALSE_IN_BYTE;
    byte socialState = 0;
    return adWidget.getId() + ":" + favouriteState + "/" + socialState;
  }

  /**
   * Ad widgets get the full encoded value; every other widget type is reported as the bare X.
   */
  private String getImpresionTrackingValue(SearchExperienceWidget searchExperienceWidget) {
    String trackingValue;
    if (searchExperienceWidget.getWidgetType() == SearchExperienceWidget.Type.AD) {
      AdWidget adWidget = (AdWidget) searchExperienceWidget;
      trackingValue = getPlatformAdImpresionTrackingValue(adWidget);
    } else {
      trackingValue = UNKNOWN_AD_PREFIX;
    }

    return trackingValue;
  }

  /**
   * Wraps a vertical StaggeredGridLayoutManager so each completed layout with at least one item
   * reports what is visible. It passes the layoutManager field rather than itself, so it relies on
   * attachToRecyclerView having stored this instance there.
   */
  private StaggeredGridLayoutManager getLayoutManager(final SearchExperienceAdapter adapter,
      final BrowseMode browseMode) {
    return new StaggeredGridLayoutManager(columnsCount, StaggeredGridLayoutManager.VERTICAL) {
      @Override
      public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (state.getItemCount() > 0) {
          trackSeenItems(adapter, layoutManager, browseMode);
        }
      }
    };
  }

  /**
   * The format is prefix + spell id + ':' + ad id. A featured ad 99 with spell 7 gives T7:99, and
   * a non-featured ad 99 with no spell gives OO:99.
   */
  private String getPlatformAdImpresionTrackingValue(AdWidget adWidget) {
    String trackingValue;
    String itemPositionAttribute;

    if (adWidget.isFeatured()) {
      itemPositionAttribute = TOP_POSITION_AD_PREFIX;
    } else {
      itemPositionAttribute = ORGANIC_AD_PREFIX;
    }

    Spell spell = adWidget.getSpell();
    // Without a spell the position prefix is repeated in its place
    String spellId = itemPositionAttribute;
    if (spell != null) {
      spellId = String.valueOf(spell.getId());
    }

    trackingValue = itemPositionAttribute + spellId + ":" + adWidget.getId();

    return trackingValue;
  }

  /**
   * Tracking runs after each completed layout and whenever scrolling comes to rest.
   */
  public void attachToRecyclerView(RecyclerView recyclerView, final SearchExperienceAdapter adapter,
      final BrowseMode browseMode) {

    layoutManager = getLayoutManager(adapter, browseMode);

    recyclerView.setLayoutManager(layoutManager);

    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          trackSeenItems(adapter, layoutManager, browseMode);
        }
      }
    });
  }

  public int getScrollPosition() {
    return currentContext.getScrollingPosition();
  }

  public boolean hasContent() {
    return currentContext.hasLoadedContent();
  }

  /**
   * Sends one batch per call, starting after the last tracked position, or at it when that
   * position is 0 or below. For example, with lastTracked 0 and lastSeen 40, 40 + 1 > 30, so
   * positions 0..29 go out and lastTracked becomes 29. The next call then has a difference of 11
   * and sends 30..40. Gaps smaller than a batch are sent whole, so a caller can flush the
   * remainder directly.
   */
  public synchronized void sendNextBatchOfImpressions(SearchExperienceAdapter adapter,
      BrowseMode browseMode) {
    if (adapter.getItemCount() > 0) {
      int positionsDiff =
          currentContext.getLastSeenPosition() - currentContext.getLastTrackedPosition();

      if (positionsDiff + ZERO_BASED_INDEX_OFFSET > BATCH_SIZE) {
        if (currentContext.getLastTrackedPosition() > 0) {
          trackBatch(currentContext.getLastTrackedPosition() + ZERO_BASED_INDEX_OFFSET,
              currentContext.getLastTrackedPosition() + BATCH_SIZE, adapter, browseMode);
        } else {
          trackBatch(currentContext.getLastTrackedPosition(),
              currentContext.getLastTrackedPosition() + BATCH_SIZE - ZERO_BASED_INDEX_OFFSET,
              adapter, browseMode);
        }
      } else if (positionsDiff > 0) {
        if (currentContext.getLastTrackedPosition() > 0) {
          trackBatch(currentContext.getLastTrackedPosition() + ZERO_BASED_INDEX_OFFSET,
              currentContext.getLastSeenPosition(), adapter, browseMode);
        } else {
          trackBatch(currentContext.getLastTrackedPosition(), currentContext.getLastSeenPosition(),
              adapter, browseMode);
        }
      }
    }
  }

  public void setScrollPosition(int scrollPosition) {
    currentContext.setScrollingPosition(scrollPosition);
  }

  /**
   * The listing origin is read from the repository once here and reused for every later batch; the
   * result-set timestamp is forwarded only when it is present.
   */
  public void setSearchExperienceContext(SearchExperienceContext searchExperienceContext) {
    this.currentContext = searchExperienceContext;
    this.origin = trackingContextRepository.getListingOrigin();
    this.feedVersion = searchExperienceContext.getFeedVersion();
    if (searchExperienceContext.getResultSetTimestamp() != null) {
      trackingService.setResultSetTimestamp(searchExperienceContext.getResultSetTimestamp());
    }
  }

  /**
   * Walks the inclusive range but stops at the adapter's item count, and records a null widget as
   * H. favouriteAndSocialData gets entries only for ads, so it can be shorter than adsIds.
   */
  private void trackBatch(int initialPosition, int finalPosition, SearchExperienceAdapter adapter, BrowseMode browseMode) {
    List<String> adsIds = new ArrayList<>();
    List<String> favouriteAndSocialData = new ArrayList<>();
    for (int i = initialPosition; i <= finalPosition && i < adapter.getItemCount(); i++) {
      SearchExperienceWidget widget = adapter.getWidgetAt(i);

      if (widget != null) {
        adsIds.add(getImpresionTrackingValue(widget));
        if (SearchExperienceWidget.Type.AD.equals(widget.getWidgetType())) {
          favouriteAndSocialData.add(getFavouriteAndSocialTrackingValue((AdWidget) widget));
        }
      } else {
        adsIds.add(HEADER_AD_PREFIX);
      }
    }

    // When the range lies wholly past the adapter's items, nothing is sent and the last tracked
    // position stays where it was, so the same range is tried again later.
    if (!adsIds.isEmpty()) {
      Map<String, Object> params = trackingContextRepository.getSearchParamsWithBrowseMode();
      addInspectedAdsCount(params);
      // Compared by reference to the Home singleton; other browse modes send no browsing_mode key.
      if (browseMode == BrowseMode.Home.INSTANCE) {
        params.put("browsing_mode", SearchExperienceTrackerUtils.Companion.getBrowseModeValue(browseMode));
      }
      trackingService.viewListings(origin,
          currentContext.getTotalAds(), initialPosition,
          adsIds, params, feedVersion, favouriteAndSocialData);
      currentContext.setLastTrackedPosition(finalPosition);
    }
  }

  /**
   * Bundle impressions are sent at once under an origin such as BUNDLE_cars and do not change the
   * seen or tracked positions.
   */
  public synchronized void trackBundleSeenItems(List<String> listingIds, String bundle) {
    Map<String, Object> trackingFields = trackingContextRepository.getSearchParamsWithBrowseMode();
    String origin = "BUNDLE_" + bundle;
    trackingService.viewListings(origin, listingIds, trackingFields);

  }

  /**
   * findLastVisibleItemPositions returns one index per span, so the loop reads columnsCount
   * entries; only ad positions can raise lastSeen, and it never moves backward. For example,
   * lastTracked 0 and a visible ad at 29 give 29 - 0 + 1 = 30, which reaches BATCH_SIZE, so
   * sendNextBatchOfImpressions sends 0..29. Both methods synchronize on this tracker, and the
   * nested call re-enters the same lock.
   */
  public synchronized void trackSeenItems(SearchExperienceAdapter adapter,
      StaggeredGridLayoutManager layoutManager, BrowseMode browseMode) {
    if (hasContent()) {
      int[] positions = layoutManager.findLastVisibleItemPositions(null);
      for (int i = 0; i < columnsCount; i++) {
        if (positions[i] != RecyclerView.NO_POSITION
            && adapter.getWidgetType(positions[i]) == SearchExperienceWidget.Type.AD) {
          if (currentContext.getLastSeenPosition() < positions[i]) {
            currentContext.setLastSeenPosition(positions[i]);
          }
        }
      }

      int positionsDiff =
          currentContext.getLastSeenPosition() - currentContext.getLastTrackedPosition() + ZERO_BASED_INDEX_OFFSET;
      if (positionsDiff >= BATCH_SIZE) {
        sendNextBatchOfImpressions(adapter, browseMode);
      }
    }
  }
}
