package olx.com.delorean.domain.monetization.payment.entity;

/** Spends a bought package on the ad right after the purchase. */
public class AutoConsume {

    private String adId;
    private Long cityId;
    private long packagePricingId;

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public void setPackagePricingId(long packagePricingId) {
        this.packagePricingId = packagePricingId;
    }
}
