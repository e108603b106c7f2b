/*
 * Returns a price string ready to show. Empty input gives an empty string, and a string already
 * carrying the expected currency prefix and suffix is returned as it is. Any other string is
 * formatted and given the default currency's affixes by CurrencyUtils.
 */
package olx.com.delorean.domain.utils;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;

import olx.com.delorean.domain.entity.Currency;

public class ResolvePriceAndCurrency {

    public static String getPrice(String price) {

        if (!TextUtils.isEmpty(price)) {

            if (CurrencyUtils.isFormattedPrice(price)) {
                return price;
            } else {
                return CurrencyUtils.getCurrencyWithoutSpace(price);
            }
        } else {
            return "";
        }
    }

    /**
     * Only the affix check uses the selected currency; the fallback still adds the default
     * currency's prefix and suffix.
     */
    public static String getPriceForSelectedCurrency(String price, Currency selectedcurrency) {
        if (selectedcurrency == null) {
            return getPrice(price);
        }
        if (!TextUtils.isEmpty(price)) {
            if (CurrencyUtils.isFormattedPriceForSelectedCurrency(price, selectedcurrency)) {
                return price;
            } else {
                return CurrencyUtils.getCurrencyWithoutSpace(price);
            }
        } else {
            return "";
        }
    }

    /**
     * Takes the currency from the ad's price value when a price is present, and otherwise checks
     * against the default currency.
     */
    public static String getPriceForSelectedCurrency(AdItem adItem) {
        if (adItem.getPrice() != null) {
            return getPriceForSelectedCurrency(adItem.priceToString(), adItem.getPrice().getValue().getCurrency());
        }
        else
        {
            return getPrice(adItem.priceToString());
        }
    }
}
