/*
 * Lists three row kinds: header, item and footer.
 */
package olx.com.delorean.home

enum class ItemViewType {
    HEADER, ITEM, FOOTER
}
