/*
 * Rebuilds the meeting center list screen's two optional string arguments from a navigation Bundle
 * and gives them value semantics. fromBundle is the only way shown to read a Bundle, and equals,
 * hashCode and toString all work over the same pair of fields, read from the keys source and
 * flow_type.
 */
package com.solrarel.ragnarok.ui.meetings.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Both fields default to null, so an instance built with no arguments equals one read from a
 * Bundle that lacks both keys.
 */
class MeetingCenterListFragmentArgs(
  private val source: String? = null,
  private val flowType: String? = null
): NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MeetingCenterListFragmentArgs) return false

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
    return "MeetingCenterListFragmentArgs(source=$source, flowType=$flowType)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MeetingCenterListFragmentArgs {
      val source:String?
      bundle.setClassLoader(MeetingCenterListFragmentArgs::class.java.classLoader)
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
      return MeetingCenterListFragmentArgs(source, flowType)
    }
  }
}
