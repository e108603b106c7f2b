/*
 * Carries a selected filter ID and a category ID through an Android Parcel. Both strings are
 * written and read back in one fixed order.
 */
package olx.com.delorean.view.filter.binding

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableField

data class FilterBottomSheetBundle(val selectedFilterID:String,val categoryId:String) : Parcelable {

    init {
        ObservableField(categoryId)
    }

    /**
     * Reads the strings in the same order writeToParcel writes them. If the parcel holds a null
     * string, the !! throws.
     */
    constructor(parcel: Parcel): this(
            parcel.readString()!!,
            parcel.readString()!!)


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(selectedFilterID)
        parcel.writeString(categoryId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android uses to rebuild
     * the class.
     */
    companion object CREATOR : Parcelable.Creator<FilterBottomSheetBundle> {
        override fun createFromParcel(parcel: Parcel): FilterBottomSheetBundle {
            return FilterBottomSheetBundle(parcel)
        }

        override fun newArray(size: Int): Array<FilterBottomSheetBundle?> {
            return arrayOfNulls(size)
        }
    }
}
