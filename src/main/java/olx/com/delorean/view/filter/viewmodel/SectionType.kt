/*
 * A closed set of section kinds: flat, or grouped as expandable or collapsible.
 */
package olx.com.delorean.view.filter.viewmodel

sealed class SectionType {

    object Flat : SectionType() {

    }

    sealed class Grouped : SectionType() {
        object Expandable : Grouped()

        object Collapsible : Grouped()
    }
}
