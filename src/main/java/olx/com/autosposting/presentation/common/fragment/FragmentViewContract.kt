/*
 * Contract for fragments that render a view state and handle one-off view effects.
 */
package olx.com.autosposting.presentation.common.fragment

interface FragmentViewContract<ViewState, ViewEffect> {

    fun render(viewState: ViewState)

    fun handleEffect(viewEffect: ViewEffect)
}
