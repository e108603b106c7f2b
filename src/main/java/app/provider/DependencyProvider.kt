/*
 * Supplies an optional custom layout registry and creates notification builders for a given
 * Application.
 */
package app.provider

import android.app.Application
import app.notification.CustomLayoutRegistry
import app.notification.NotificationBuilder

interface DependencyProvider {

    val settings: CustomLayoutRegistry?

    fun createNotifier(application: Application): NotificationBuilder
}
