/*
 * Reads the date and time selection screen's optional source and flow_type strings back from a
 * navigation Bundle, using the keys the Directions classes in this package write, and compares,
 * hashes and prints instances by those two values.
 */
package com.solrarel.ragnarok.ui.meetings.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

class MeetingDateTimeSelectionFragmentArgs(
  val source: String? = null,
  private val flowType: String? = null
): NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MeetingDateTimeSelectionFragmentArgs) return false

    if (source != other.source) return false
    if (flowType != other.flowType) return false

    return true
  }

  override fun hashCode(): Int {
    var result = source?.hashCode() ?: 0
    result = 31 * result + (flowType?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "MeetingDateTimeSelectionFragmentArgs(source=$source, flowType=$flowType)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MeetingDateTimeSelectionFragmentArgs {
      val source:String?
      bundle.setClassLoader(MeetingDateTimeSelectionFragmentArgs::class.java.classLoader)
      // A missing key and a key stored with a null value both end up as null.
      if (bundle.containsKey("source")) {
        source = bundle.getString("source")
      } else {
        source = null
      }
      val flowType:String?
      if (bundle.containsKey("flow_type")) {
        flowType = bundle.getString("flow_type")
      } else {
        flowType = null
      }
      return MeetingDateTimeSelectionFragmentArgs(source, flowType)
    }
  }
}
