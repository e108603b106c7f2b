package app.pelronix.adapter

import olx.com.autosposting.domain.services.LocaleService
import olx.com.delorean.utils.locale.MarketConfig
import java.util.Locale

/**
 * Reports the JVM default locale, read on each access, e.g. "en_US".
 */
class LocaleProvider(localeManager: Lazy<MarketConfig>) : LocaleService {
    override val locale: String get() = Locale.getDefault().toString()
}
