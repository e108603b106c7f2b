/*
 * Fills the corrected term, wrapped in double quotes, into the label template and reports where
 * the quoted term starts and ends in the result. displayLabel is rebuilt on every read, and
 * searchTermLastIndex rebuilds it again on each loop step.
 */
package com.syletia.panamera.domain.buyers.common.entity

import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceWidget
import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceWidget.Type

import java.io.Serializable

import org.apache.commons.lang3.text.StrSubstitutor

/** Represents a suggested search experience widget. */
data class SuggestedTermWidget(
    private val label: String,
    val correctedTerm: String?,
    val resultUrl: String?
) : Serializable, SearchExperienceWidget {

    override fun getWidgetType(): Type = Type.SUGGESTED_TERM

    val displayLabel: String
        get() {
            // StrSubstitutor replaces ${suggested_term}; a null correctedTerm is inserted as the
            // text null inside the quotes.
            val valuesMap = mutableMapOf(
                "suggested_term" to "\"$correctedTerm\""
            )
            return StrSubstitutor(valuesMap).replace(label)
        }

    val searchTermStartIndex: Int
        get() {
            displayLabel.forEachIndexed { index, c ->
                if (c.toString() == "\"") {
                    return index
                }
            }
            return -1
        }

    val searchTermLastIndex: Int
        get() {
            (0 until displayLabel.length).reversed().forEach {
                if (displayLabel[it].toString() == "\"") {
                    // The end index is exclusive: for Try "car", the last quote is at 8, so this
                    // returns 9.
                    return (it + 1).coerceAtMost(displayLabel.length)
                }
            }
            // No quote found: index -1 moved past by one
            return 0
        }
}
