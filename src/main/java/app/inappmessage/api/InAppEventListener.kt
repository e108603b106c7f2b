/*
 * Receives display, error and action events for an in-app campaign. Every argument is nullable
 * because campaign metadata or details may be absent.
 */
package app.inappmessage.api

interface InAppEventListener {

    fun onMessageDisplayed(
        campaignId: String?,
        campaignName: String?,
        campaignData: Map<String, String>?
    )

    fun onMessageError(
        campaignId: String?,
        campaignName: String?,
        campaignData: Map<String, String>?,
        errorType: String?
    )

    fun onMessageAction(
        campaignId: String?,
        campaignName: String?,
        campaignData: Map<String, String>?,
        buttonType: String?,
        buttonValue: String?
    )
}
