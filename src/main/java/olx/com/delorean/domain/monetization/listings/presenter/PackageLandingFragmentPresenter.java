/*
 * Drives the landing where the user picks one of the top posting categories, after which business
 * packages are opened for that category and the last saved location. loadData stores the origin,
 * records the page view, loads the category list and shows the place. onCategoryClick turns that
 * list into names for a picker, and onCategorySelected keeps the entry at the picked index of the
 * same list. onContinueClick sends the chosen category id, fresh coordinates and the stored origin
 * to the view. The list and the chosen category are state shared across these calls.
 */
package olx.com.delorean.domain.monetization.listings.presenter;

import com.google.gson.Gson;
import com.syletia.panamera.domain.buyers.location.entity.PlaceDescription;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.domain.entity.category.Category;
import olx.com.delorean.domain.monetization.listings.contract.PackageLandingFragmentContract;
import olx.com.delorean.domain.monetization.listings.entity.PackageLocationCategory;
import olx.com.delorean.domain.monetization.listings.utils.FeatureOrigin;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;

/**
 * The business packages landing: a category is chosen for the user's place, then the business
 * packages for both are shown.
 */
public class PackageLandingFragmentPresenter extends BasePresenter<PackageLandingFragmentContract.IView>
        implements PackageLandingFragmentContract.IActions {

    private final Gson gson;
    private final TrackingService trackingService;
    private final TrackingContextRepository trackingContextRepository;
    private final UserSessionRepository userSessionRepository;
    private final CategorizationRepository categorizationRepository;

    /**
     * Empty until loadData runs, so before that onCategoryClick shows no names and
     * onCategorySelected rejects every index.
     */
    private List<Category> categories = new ArrayList<>();
    /**
     * Null until a row is picked, and loadData does not reset it, so a second loadData keeps
     * continue enabled for an earlier choice.
     */
    private Category category;
    /**
     * Read only by onContinueClick, which passes it on unchanged.
     */
    private FeatureOrigin origin;

    public PackageLandingFragmentPresenter(Gson gson, TrackingService trackingService,
                                           TrackingContextRepository trackingContextRepository,
                                           UserSessionRepository userSessionRepository,
                                           CategorizationRepository categorizationRepository) {
        this.gson = gson;
        this.trackingService = trackingService;
        this.trackingContextRepository = trackingContextRepository;
        this.userSessionRepository = userSessionRepository;
        this.categorizationRepository = categorizationRepository;
    }

    @Override
    public void loadData(FeatureOrigin origin) {
        this.origin = origin;
        trackingService.trackMonetLandingPage(trackingContextRepository.getOriginLimitFlow());
        categories = categorizationRepository.getTopCategoriesForPost();
        UserLocation location = userSessionRepository.getLastUserLocation();
        // A place description wins, giving its name and its name with parent. A bare location
        // shows its own name with no second line. No location shows nothing.
        PlaceDescription place = location != null ? location.getPlaceDescription() : null;
        if (place != null) {
            view.showLocation(place.getName(), place.getNameAndParent());
        } else if (location != null) {
            view.showLocation(location.getLocationName(), null);
        }
        // On a first load nothing is picked, so continue starts disabled.
        view.setContinueEnabled(category != null);
    }

    @Override
    public void onCategoryClick() {
        List<String> names = new ArrayList<>();
        for (Category top : categories) {
            names.add(top.getName());
        }
        view.showCategories(names);
    }

    @Override
    public void onCategorySelected(int position) {
        // An index outside the list, such as 5 when there are five categories, is ignored and any
        // earlier choice stays.
        if (position < 0 || position >= categories.size()) {
            return;
        }
        category = categories.get(position);
        view.showCategory(category.getName(), null);
        view.setContinueEnabled(true);
    }

    /**
     * The chosen category at the user's place (or the whole country, with no place known).
     */
    @Override
    public void onContinueClick() {
        // Continue can be tapped before any category is picked; nothing happens then.
        if (category == null) {
            return;
        }
        // The location is read again here rather than kept from loadData, so a location saved in
        // between is used.
        UserLocation location = userSessionRepository.getLastUserLocation();
        // With no saved location, or no coordinates in it, latitude and longitude both fall to
        // 0.0, so the request carries only the category id with 0.0, 0.0.
        double lat = location != null && location.getLocation() != null ? location.getLocation().getLatitude() : 0d;
        double lon = location != null && location.getLocation() != null ? location.getLocation().getLongitude() : 0d;
        view.showBusinessPackages(new PackageLocationCategory(category.getId(), lat, lon), origin);
    }
}
