package olx.com.autosposting.presentation.valuation.viewmodel.valueobjects

/**
 * The value-proposition screen before (Idle) and after (Init) its draft is prepared.
 */
sealed class ValuePropositionViewState {
    object Idle : ValuePropositionViewState()
    object Init : ValuePropositionViewState()
}
