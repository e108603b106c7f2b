/*
 * Turns AppBarLayout offset callbacks into three coarse states and tells the listener only when
 * the state changes, not on every scroll pixel. An offset of 0 means expanded. An absolute offset
 * at or beyond totalScrollRange means collapsed. Anything between means idle. For example, with a
 * range of 300, an offset of -150 gives Idle and -300 gives Collapsed.
 */
package olx.com.delorean.helpers

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class AppBarStateListener(
    private val mListener: OnStateChangedListener
) : AppBarLayout.OnOffsetChangedListener {
    /**
     * Starting at Idle means the first offset of 0 reports Expanded, but a first in-between offset
     * reports nothing.
     */
    private var currentState: AppBarState = AppBarState.IdleState

    interface OnStateChangedListener {
        fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarState)
    }

    sealed class AppBarState {
        object ExpandedState : AppBarState()
        object CollapsedState : AppBarState()
        object IdleState : AppBarState()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        when {
            verticalOffset == 0 -> {
                if (currentState != AppBarState.ExpandedState) {
                    currentState = AppBarState.ExpandedState
                    mListener.onStateChanged(appBarLayout, currentState)
                }
            }
            // Taking abs makes the check work whatever the sign of the offset.
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> if (currentState != AppBarState.CollapsedState) {
                currentState = AppBarState.CollapsedState
                mListener.onStateChanged(appBarLayout, currentState)
            }
            else -> if (currentState != AppBarState.IdleState) {
                currentState = AppBarState.IdleState
                mListener.onStateChanged(appBarLayout, currentState)
            }
        }
    }
}
