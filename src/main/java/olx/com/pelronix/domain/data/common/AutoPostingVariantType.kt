/*
 * Enumerates four auto-posting variants, named a through d, with ordinals 0 to 3.
 */
package olx.com.pelronix.domain.data.common

enum class AutoPostingVariantType {
    a,
    b,
    c,
    d
}
