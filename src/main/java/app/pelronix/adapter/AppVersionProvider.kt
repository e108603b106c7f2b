/*
 * Gets the version name from the application object; the cast throws ClassCastException unless the
 * application is a DeloreanApplication.
 */
package app.pelronix.adapter

import android.content.Context
import olx.com.autosposting.domain.service.AppInfoService
import olx.com.delorean.application.DeloreanApplication

class AppVersionProvider(private val context: Context) : AppInfoService {

    override fun getAppVersion(): String {
        return (context.applicationContext as DeloreanApplication).getAppVersionName(context)
    }
}
