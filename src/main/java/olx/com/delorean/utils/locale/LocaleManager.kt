/*
 * Contract, implemented by AppRestarter, for reading, switching and persisting the app language,
 * with tags such as en_PK; getLocalizedString can also read text in the alternate language.
 */
package olx.com.delorean.utils.locale

import java.util.Locale

interface LocaleManager {
    fun getLocalizedString(
        isCurrentLocale: Boolean,
        desiredStringId: Int
    ): String

    fun getLocale(): Locale?
    fun setLanguage(lang: String)
    fun setLanguageSelected(isFullySelected: Boolean)
    fun getLanguageFromUrl(deepLinkUri: String): String?
    fun isRtl(): Boolean;
    fun getAlternateLocale(): String?
    fun setLocale(localeTag: String)
    fun isUserLanguageSynced(): Boolean
    fun setUserLanguageSynced(synced: Boolean)

}
