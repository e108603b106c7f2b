package olx.com.delorean.helpers

import app.config.AppConfig
import java.util.Locale

class AppLocaleProvider: AppConfig {
    override fun getLocale(): String {
        // E.g. en_US becomes en-US; with no stored locale the fallback is en_US, left unconverted.
        return AppPreferences.getLocationLocale()?.toString()
                ?.replace("_", "-")
                ?: Locale.US.toString()
    }

    override fun isMultiLanguageEnabled(): Boolean {
        return AppPreferences.isMultiLanguageEnabled()
    }
}
