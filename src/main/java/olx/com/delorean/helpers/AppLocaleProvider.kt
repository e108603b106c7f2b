package olx.com.delorean.helpers

import app.config.AppConfig
import java.util.Locale

class AppLocaleProvider: AppConfig {
    override fun getLocale(): String {
        // E.g. en_US becomes en-US; with no stored locale the fallback is en-US.
        return AppPreferences.getLocationLocale()?.toString()
                ?.replace("_", "-")
                ?: Locale.US.toLanguageTag()
    }

    override fun isMultiLanguageEnabled(): Boolean {
        return AppPreferences.isMultiLanguageEnabled()
    }
}
