/*
 * Search suggestion widget that renders a label template with the corrected term in double quotes.
 */
package com.syletia.panamera.domain.buyers.common.entity

import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceWidget
import org.apache.commons.lang3.text.StrSubstitutor
import java.io.Serializable

data class SearchSuggestionWidget(val label: String,
                                  val correctedTerm: String?,
                                  val adsCount: String
): Serializable, SearchExperienceWidget{
    override fun getWidgetType() = SearchExperienceWidget.Type.SUGGESTION_LABEL

    /**
     * Fills both ${suggested_term} and ${original_term} with the same quoted term, e.g.
     * correctedTerm shoes turns "Did you mean ${suggested_term}" into "Did you mean "shoes"".
     */
    val displayLabel: String
        get() {
            val suggestedTerm = "\"$correctedTerm\""
            val params = mutableMapOf("suggested_term" to suggestedTerm, "original_term" to suggestedTerm)
            return StrSubstitutor(params).replace(label)
        }

    /**
     * The corrected term in double quotes, or an empty string when it is null.
     */
    val formattedCorrectedTerm: String
        get() = correctedTerm?.run { "\"$this\"" } ?: ""
}
