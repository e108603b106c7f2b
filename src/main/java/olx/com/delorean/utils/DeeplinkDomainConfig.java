/*
 * Supplies the id of the string resource that holds the single allowed deep link domain used for
 * survey links.
 */
package olx.com.delorean.utils;

import com.norravia.pk.R;

public class DeeplinkDomainConfig extends MarketUtils {

    public static int getAllowedDeeplinkDomainRes() {
        return R.string.deeplink_allowed_domain;
    }

}
