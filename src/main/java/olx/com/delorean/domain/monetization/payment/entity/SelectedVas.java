package olx.com.delorean.domain.monetization.payment.entity;

/** One package of a purchase, with the city it is bought for. */
public class SelectedVas {

    private Long cityId;
    private long packagePricingId;

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public void setPackagePricingId(long packagePricingId) {
        this.packagePricingId = packagePricingId;
    }
}
