package com.solrarel.notificationhub.views.config

/**
 * How a cell of one status looks: background colour (spacing), title colour (padding), title font
 * and style (title, layoutRes), date colour (emptyLayoutRes), date font and style (emptyTitle,
 * emptyTitleRes). Null colours fall back to the defaults of the status.
 */
class ListConfig(
    var spacing: Int? = null,
    var padding: Int? = null,
    var layoutRes: Int = 0,
    var title: String? = null,
    subtextColor: Int? = null
) {
    var emptyLayoutRes: Int? = subtextColor
    var emptyTitle: String? = null
    var emptyTitleRes: Int = 0
}
