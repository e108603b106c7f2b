/*
 * Gives the chat library the default currency's locale. It falls back to
 * AppPreferences.getLocale() when there is no currency, its locale is null, or toLocale returns
 * null.
 */
package olx.com.delorean.chat_v2

import java.util.Locale
import olx.com.delorean.helpers.AppPreferences

class LocaleProvider : com.solrarel.ragnarok.datetime.LocaleProvider {
    override fun getLocale(): Locale {
        return AppPreferences.getDefaultCurrency()?.let {
            it.locale?.let {
                AppPreferences.toLocale(it)
            }
        }?: AppPreferences.getLocale()
    }
}
