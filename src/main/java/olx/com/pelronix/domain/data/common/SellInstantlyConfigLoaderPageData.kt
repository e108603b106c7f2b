/*
 * Holds the loader item list under JSON key items, which may be null or empty.
 */
package olx.com.pelronix.domain.data.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SellInstantlyConfigLoaderPageData(
    @Expose
    @SerializedName("items")
    val items: List<LoaderItemData>?
) : Serializable
