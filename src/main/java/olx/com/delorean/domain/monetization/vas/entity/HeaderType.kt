package olx.com.delorean.domain.monetization.vas.entity

/** The kind of a section header in the packages list. */
enum class HeaderType
