package olx.com.delorean.helpers.zendesk

import app.services.ServiceLocator

/**
 * The help center's address: the selected market's Zendesk URL.
 */
class ZendeskUrlProvider {

    fun getUrl(): String? = ServiceLocator.selectedMarket.getMarket().configuration.zendeskUrl
}
