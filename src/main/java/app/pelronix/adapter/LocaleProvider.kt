/*
 * Reports the JVM default Locale in toString form, such as "en_IN", read afresh on every call.
 */
package app.pelronix.adapter

import olx.com.autosposting.domain.service.LocaleService
import olx.com.delorean.utils.locale.LocaleManager
import java.util.Locale

class LocaleProvider(localeManager: Lazy<LocaleManager>) : LocaleService {
    override fun getLocale(): String = Locale.getDefault().toString()
}
