/*
 * Message types for a field-by-field attribute picker: events fetch a value list by URL and field,
 * load the current or next field, and report a chosen value. Effects move to the next or previous
 * field, end the flow, or mark a list item as selected. The state pairs a FetchStatus with
 * ViewStateData, whose three nullable payloads match the three type constants by name.
 */
package olx.com.pelronix.presentation.valuation.viewmodel.intents

import olx.com.pelronix.domain.data.booking.entities.ValuationAttributeData
import olx.com.pelronix.domain.data.booking.entities.ValuationAttributeDataResponse
import olx.com.pelronix.domain.data.booking.entities.apiresponse.ValuationAttributeField
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.FetchStatus

/**
 * A plain class used only as a namespace; Kotlin nested classes are not inner, so they need no
 * instance of it.
 */
class ProgressiveAttributeValueViewIntent {

    data class ViewState(
        val fetchStatus: FetchStatus,
        val data: ViewStateData?
    )

    data class ViewStateData(
        val type: String,
        val currentField: ValuationAttributeField?,
        val nextField: ValuationAttributeField?,
        val attributeValueResponse: ValuationAttributeDataResponse?
    ) {

        companion object {
            /**
             * Plain strings rather than an enum, so `type` accepts any String, and code comparing
             * it must use these exact values.
             */
            const val DATA_TYPE_LIST = "attribute_list"
            const val DATA_TYPE_CURRENT_FIELD = "current_field"
            const val DATA_TYPE_NEXT_FIELD = "next_field"
        }
    }

    sealed class ViewEvent {
        class FetchAttributeValue(val url: String, val field: String) : ViewEvent()
        class FetchCurrentField(val field: String) : ViewEvent()
        /**
         * The field is nullable, so this event can be sent with no field to restore.
         */
        class LoadLastSelectedAttribute(val field: String?) : ViewEvent()
        class FetchNextField(val field: String) : ViewEvent()
        /**
         * Carries the current attribute's id, key and label along with the chosen value.
         */
        class AttributeValueSelected(
            val currentAttributeId: String,
            val currentAttributeKey: String,
            val currentAttributeLabel: String,
            val attributeValue: ValuationAttributeData
        ) : ViewEvent()

        class OnTrackEvent(
            val name: String,
            val params: Map<String, Any?>?
        ) : ViewEvent()

        object ToolbarCrossClicked : ViewEvent()
        object ToolbarBackClicked : ViewEvent()
    }

    sealed class ViewEffect {
        /**
         * The field and its key travel separately, so a receiver gets both without a lookup.
         */
        class NavigateToNextField(val field: String, val fieldKey: String) : ViewEffect()
        object NavigateToPreviousField : ViewEffect()
        object FinishProgressiveFlow : ViewEffect()
        /**
         * The selected item is nullable, so the effect can be sent with no item selected.
         */
        class ShowListItemSelected(val selectedItem: String?) : ViewEffect()
    }
}
