/*
 * Reads billing information, and saves it from a flat string-to-string map, reporting the save as
 * a Boolean.
 */
package olx.com.delorean.domain.repository;

import io.reactivex.Observable;

import java.util.Map;

import olx.com.delorean.domain.monetization.billing.entity.BillingInformation;

public interface BillingRepository {

    Observable<BillingInformation> getBillingInformation();

    Observable<Boolean> saveBillingInformation(Map<String, String> body);

}
