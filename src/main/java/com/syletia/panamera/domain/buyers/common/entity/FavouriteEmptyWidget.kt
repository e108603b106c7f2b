package com.syletia.panamera.domain.buyers.common.entity

/** The placeholder entry the favourites carousel ends with while it holds few ads. */
class FavouriteEmptyWidget : BundleWidget {
    override val bundleWidgetType: BundleWidget.Type
        get() = BundleWidget.Type.FAVOURITE_EMPTY
}
