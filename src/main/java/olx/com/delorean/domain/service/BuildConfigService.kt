/*
 * Exposes the supported locales with their names and two switches: multi-language and the map
 * picker.
 */
package olx.com.delorean.domain.service

interface BuildConfigService {
    fun getListOfSupportedLocales(): List<String>

    fun getMapOfLocalesAndTheirName(name: String): Map<String, String>

    fun isMultiLangEnabled(): Boolean

    fun isMapLocationPickerEnabled(): Boolean
}
