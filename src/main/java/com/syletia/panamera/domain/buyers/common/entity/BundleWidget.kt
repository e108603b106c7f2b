/*
 * Marks an item that can sit in a bundle carousel, tagged ad or empty-favourite.
 */
package com.syletia.panamera.domain.buyers.common.entity

interface BundleWidget {
    val bundleWidgetType: BundleWidget.Type

    enum class Type {
        AD,
        FAVOURITE_EMPTY
    }
}
