/*
 * A plain clickable view holder for package rows, adding no behaviour.
 */
package olx.com.delorean.adapters.monetization.holder

import android.view.View
import olx.com.delorean.adapters.holder.ClickableViewHolder

class BasePackageHolder(
    view: View
) : ClickableViewHolder(view)
