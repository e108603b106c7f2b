/*
 * Contract for attaching or detaching in-app message callbacks and toggling them.
 */
package app.inappmessage.api

interface InAppBinder {

    fun bind()
    fun unbind()
    fun isEnabled(): Boolean
    fun setEnabled(enabled: Boolean)

}
