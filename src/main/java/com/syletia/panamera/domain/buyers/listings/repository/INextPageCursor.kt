/*
 * Exposes the current page, the next page URL and a query parameter held as a pair of strings.
 */
package com.syletia.panamera.domain.buyers.listings.repository

interface INextPageCursor {
    val page: String
    val nextPageUrl: String
    val queryParams: Pair<String, String>
}
