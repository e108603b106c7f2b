/*
 * Reads and saves billing data through the billing client. getBillingInformation pairs the
 * response data with the saved values from its metadata, turned into a list of key and value
 * pairs. saveBillingInformation wraps the form fields in a data request and emits true once the
 * client answers.
 */
package olx.com.delorean.data.repository.datasource.monetization;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import olx.com.delorean.data.entity.ApiDataRequest;
import olx.com.delorean.data.net.BillingClient;
import olx.com.delorean.domain.monetization.billing.entity.BillingData;
import olx.com.delorean.domain.monetization.billing.entity.BillingInformation;
import olx.com.delorean.domain.monetization.billing.entity.BillingSavedData;
import olx.com.delorean.domain.repository.BillingRepository;

/** The billing form and the user's billing data, read from and saved to the monetizer. */
public class BillingNetwork implements BillingRepository {

    private final BillingClient client;

    public BillingNetwork(BillingClient client) {
        this.client = client;
    }

    @Override
    public Observable<BillingInformation> getBillingInformation() {
        return client.getBillingInformation().map(response ->
                new BillingInformation(response.getData(), toBillingData(response.getMetadata())));
    }

    @Override
    public Observable<Boolean> saveBillingInformation(Map<String, String> body) {
        // Every emitted response maps to true; the response content is not inspected.
        return client.saveBillingData(new ApiDataRequest<>(body)).map(response -> true);
    }

    private static List<BillingData> toBillingData(BillingSavedData saved) {
        List<BillingData> data = new ArrayList<>();
        // Missing metadata or missing values give an empty list, never null; the list order
        // follows the map's iteration order.
        if (saved != null && saved.getValues() != null) {
            for (Map.Entry<String, String> entry : saved.getValues().entrySet()) {
                data.add(new BillingData(entry.getKey(), entry.getValue()));
            }
        }
        return data;
    }
}
