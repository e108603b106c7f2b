/*
 * Wraps the supported locales in one Serializable value so the list travels as a single object.
 */
package olx.com.delorean.data.entity

import java.io.Serializable

import olx.com.delorean.domain.entity.general_configuration.Locales

data class LanguagePickerBundle(val listOfSupportedLanguages: List<Locales>) : Serializable
