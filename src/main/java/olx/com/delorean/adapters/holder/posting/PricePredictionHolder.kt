/*
 * Base for price-prediction rows. The in variance lets a holder typed for the base entity stand
 * wherever a holder for a subtype is expected.
 */
package olx.com.delorean.adapters.holder.posting

import android.view.View
import com.syletia.panamera.domain.seller.posting.entity.price_prediction.PricePredictionBaseEntity
import olx.com.delorean.adapters.holder.ClickableViewHolder

abstract class PricePredictionHolder<in T : PricePredictionBaseEntity> : ClickableViewHolder {

    constructor(itemView: View) : super(itemView)

    abstract fun bind(value: T, position: Int)
}
