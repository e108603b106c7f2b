/*
 * Drives PackageCheckoutPresenter through a whole cart session with a dynamic-proxy view that logs
 * every call it cares about, in order, into calls. Packages are built from JSON. Adding the same
 * offer twice raises its count, and removing one lowers it. Each change redraws the rows and the
 * total, and paying hands every chosen package to payment with the purchase origin. The market and
 * tracking collaborators are proxies too.
 */
package olx.com.delorean.domain.monetization.listings.presenter;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.market.Market;
import kotlin.Pair;
import olx.com.delorean.data.repository.datasource.monetization.UserSelectedPackagesStorage;
import olx.com.delorean.domain.monetization.listings.contract.PackageCheckoutContract;
import olx.com.delorean.domain.monetization.listings.entity.Package;
import olx.com.delorean.domain.monetization.listings.utils.FeatureOrigin;
import olx.com.delorean.domain.monetization.listings.utils.MonetizationFeatureCodes;
import olx.com.delorean.domain.monetization.vas.entity.VASPurchaseOrigin;

/** The cart: chosen packages are counted per offer, totalled, and all of them go to payment. */
public class PackageCheckoutPresenterTest {

    /**
     * The view's calls, in the order the presenter made them, compared as one list at the end.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Wraps a lambda as an implementation of a single interface. Methods the handler does not
     * answer return null.
     */
    private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(PackageCheckoutPresenterTest.class.getClassLoader(), new Class<?>[]{type}, handler));
    }

    /**
     * Builds a Package with packageId and packageOfferId both set to offerId, name "P" plus the
     * id, no products, and an INR price. Each call yields a new object, even for equal arguments.
     */
    private static Package pack(long offerId, double amount) {
        return new Gson().fromJson("{\"packageId\":" + offerId + ",\"packageOfferId\":" + offerId + ",\"name\":\"P" + offerId
                + "\",\"products\":[],\"price\":{\"currency\":\"INR\",\"amount\":" + amount + "}}", Package.class);
    }

    @SuppressWarnings("unchecked")
    private static String rows(Object rows) {
        StringBuilder out = new StringBuilder();
        for (Pair<Package, Integer> row : (List<Pair<Package, Integer>>) rows) {
            out.append(row.getFirst().getPackageOfferId()).append('x').append(row.getSecond()).append(' ');
        }
        return out.toString().trim();
    }

    @Test
    public void theCartCountsTotalsAndPaysEveryChosenPackage() {
        Market market = new Gson().fromJson("{\"name\":\"India\"}", Market.class);
        // Only getMarket is answered. It returns a market whose name is India, which shows up in
        // the first populatePackages call.
        SelectedMarket selectedMarket = proxy(SelectedMarket.class, (p, m, a) -> "getMarket".equals(m.getName()) ? market : null);
        TrackingService tracking = proxy(TrackingService.class, (p, m, a) -> null);
        PackageCheckoutContract.IView view = proxy(PackageCheckoutContract.IView.class, (p, m, a) -> {
            switch (m.getName()) {
                case "populatePackages": calls.add("rows " + rows(a[0]) + " in " + a[1]); break;
                case "updateAdapter": calls.add("rows " + rows(a[0])); break;
                case "showPackagePriceDetails": calls.add("total " + a[2]); break;
                case "showEmptyCart": calls.add("empty"); break;
                case "showPayments": calls.add("pay " + ((List<?>) a[0]).size() + " " + a[1]); break;
                default: break;
            }
            return null;
        });
        // The two null arguments are collaborators this session never needs. The storage is real,
        // so the chosen packages persist across the presenter's calls.
        PackageCheckoutPresenter presenter = new PackageCheckoutPresenter(tracking, null, null,
                new UserSelectedPackagesStorage(), selectedMarket);
        presenter.setView(view);
        presenter.loadData(VASPurchaseOrigin.MY_ADS, MonetizationFeatureCodes.ALL, FeatureOrigin.MY_ADS, null, null);
        Package boost = pack(1, 149);
        presenter.addPackage(boost);
        // A second package with the same offer id, but a distinct object from boost, still counts
        // as the same row.
        presenter.addPackage(pack(1, 149));
        presenter.addPackage(pack(2, 299));
        // Removing lowers offer 1's count by one rather than dropping its row.
        presenter.removePackage(boost);
        presenter.onPayButtonClick();

        // Trace: an empty cart totals 0. The first add populates the rows, giving 149. The second
        // offer-1 package raises the total to 2 × 149 = 298. Offer 2 adds 299, making 597. The
        // removal takes 149 off, leaving 448. Only the first add calls populatePackages; later
        // changes call updateAdapter. Payment receives two packages, and the origin MY_ADS.
        assertEquals(List.of("empty", "total 0",
                "rows 1x1 in India", "total 149",
                "rows 1x2", "total 298",
                "rows 1x2 2x1", "total 597",
                "rows 1x1 2x1", "total 448",
                "pay 2 MY_ADS"), calls);
    }
}
