/*
 * Supplies the location flow's texts and images from Android resources. The String getters resolve
 * their text through the stored Context at call time, while the int getters return resource ids
 * for the caller to resolve. Two values depend on other state: the places header follows the
 * location experiment, and the whole-country label is the selected market's name.
 */
package olx.com.delorean.view.location;

import android.content.Context;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.buyers.location.repository.LocationResourcesRepository;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;

import olx.com.delorean.utils.LocationLabelResolver;

public class LocationResourcesImpl implements LocationResourcesRepository {

    private final Context context;
    private final SelectedMarket market;

    private ILocationExperiment locationExperiment;

    public LocationResourcesImpl(Context context, SelectedMarket market,
                                 ILocationExperiment locationExperiment) {
        this.context = context;
        this.market = market;
        this.locationExperiment = locationExperiment;
    }

    @Override
    public String getAdvanced() {
        return context.getResources().getString(R.string.search_location_advanced);
    }

    @Override
    public String getBrowseAllLocations() {
        return context.getResources().getString(R.string.search_location_advanced_all_locations);
    }

    @Override
    public String getBrowseTheMap() {
        return context.getResources().getString(R.string.search_location_advanced_map);
    }

    @Override
    public String getCurrentLocation() {
        return context.getResources().getString(R.string.current_location);
    }

    @Override
    public String getList() {
        return context.getResources().getString(R.string.location_flow_list);
    }

    /**
     * With the header experiment on, the title for the given level comes from
     * LocationLabelResolver. Otherwise every level shares location_flow_regions and lvl is
     * ignored.
     */
    @Override
    public int getPlacesHeaderLabel(int lvl) {
        if (locationExperiment.isLocationHeaderExperimentEnabled()) {
            return LocationLabelResolver.INSTANCE.getTitleRes(context, lvl);
        }
        return R.string.location_flow_regions;
    }

    /**
     * Not a resource: reads the selected market's name, so market.getMarket() must be non-null.
     */
    @Override
    public String getWholeCountry() {
        return market.getMarket().getName();
    }

    /**
     * This and the following getters return raw drawable or string ids for the connection-error,
     * empty-result and generic-error states and for labels; callers resolve them against their own
     * context.
     */
    @Override
    public int getConnectionErrorImage() {
        return R.drawable.pic_error_connection;
    }

    @Override
    public int getConnectionErrorSubtitle() {
        return R.string.connection_error_subtitle;
    }

    @Override
    public int getConnectionErrorTitle() {
        return R.string.connection_error_title;
    }

    @Override
    public int getEmptyImage() {
        return R.drawable.pic_error_empty;
    }

    @Override
    public int getEmptySubtitle() {
        return R.string.search_location_subtitle_empty;
    }

    @Override
    public int getEmptyTitle() {
        return R.string.search_location_title_empty;
    }

    @Override
    public int getEnableLocation() {
        return R.string.enable_location;
    }

    @Override
    public int getErrorImage() {
        return R.drawable.pic_error;
    }

    @Override
    public int getErrorSubtitle() {
        return R.string.error_subtitle;
    }

    @Override
    public int getErrorTitle() {
        return R.string.error_title;
    }

    @Override
    public int getFetchingLocation() {
        return R.string.fetching_location;
    }

    /**
     * PlaceFragment.loadPlaces formats R.string.location_flow_all with the place name itself
     * rather than calling this.
     */
    @Override
    public int getHeaderTitle() {
        return R.string.location_flow_all;
    }

    @Override
    public int getRecent() {
        return R.string.location_flow_recent;
    }

    @Override
    public int getUseCurrentLocation() {
        return R.string.use_current_location;
    }
}
