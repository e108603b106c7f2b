/*
 * Supplies coroutine scopes for background work and for UI-thread work.
 */
package olx.com.autosposting.presentation.booking.viewmodel

import kotlinx.coroutines.CoroutineScope

interface ThreadScopeProvider {
    fun getBackgroundThreadScope(): CoroutineScope
    fun getUIThreadScope(): CoroutineScope
}
