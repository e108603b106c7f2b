/*
 * Default provider: it builds one layout registry when the provider is created and a new
 * NotificationBuilder on each createNotifier call.
 */
package app.provider

import android.app.Application
import app.notification.CustomLayoutRegistry
import app.notification.NotificationBuilder

class DependencyProviderImpl : DependencyProvider {
    override val settings: CustomLayoutRegistry? = CustomLayoutRegistry()

    override fun createNotifier(application: Application): NotificationBuilder {
        return NotificationBuilder(application)
    }
}
