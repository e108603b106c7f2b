package olx.com.delorean.domain.entity.general_configuration

import java.io.Serializable

/** A language the app offers: its code, its name and whether it is the one in use. */
data class Locales(val lang: String, val name: String, var isSelected: Boolean) : Serializable
