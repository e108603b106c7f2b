package olx.com.delorean.domain.monetization.vas.entity

/** The kind of a divider in the packages list. */
enum class DividerType
