/*
 * A callback that receives a named tracking event, its action type and optional parameters.
 */
package tracking.listener

import tracking.event.ActionType

interface TrackingListener {
    fun onEvent(name: String, actionType: ActionType, params: Map<String,Any>?)
}
