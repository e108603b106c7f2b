/*
 * Abstract FrameLayout base for ad list rows; each subclass fills itself from an AdItem, an item
 * action listener and the row position through bind.
 */
package olx.com.delorean.view.ad;

import android.content.Context;
import android.widget.FrameLayout;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;

import adapters.details.ListingsAdapterBase;

public abstract class BaseAdItemView extends FrameLayout{

    public BaseAdItemView(Context context) {
        super(context);
    }

    public abstract void bind(AdItem adItem, ListingsAdapterBase.ItemActionListener itemActionListener, int position);
}
