/*
 * Overrides two rules of the inherited status manager. Editing is allowed for pending ads, for ads
 * the inherited canRepublish accepts, or for "active" or "limited" status. Mark-as-sold is allowed
 * only for "active".
 */
package olx.com.delorean.view.myads;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.seller.myads.presentation_impl.AdStatusManager;

public class MyAdsStatusManager extends AdStatusManager {

    @Override
    public boolean canEdit(AdItem item) {
        return item.statusIsPending()
                || canRepublish(item)
                || item.statusIsAnyOf(new String[]{"active",
                                      "limited"});
    }

    @Override
    public boolean canMarkAsSold(AdItem item) {
        return item.statusIs("active");
    }
}
