package olx.com.delorean.domain.repository;

import j.d.r;

import java.util.Map;

import olx.com.delorean.domain.monetization.billing.entity.BillingInformation;

public interface BillingRepository {

    r<BillingInformation> getBillingInformation();

    /**
     * Billing details are sent as a flat string-to-string map, not as the BillingInformation type
     * the getter returns.
     */
    r<Boolean> saveBillingInformation(Map<String, String> body);

}
