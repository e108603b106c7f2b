/*
 * Open base type whose constructor takes a status code without keeping it.
 */
package com.solrarel.notificationhub.response

open class ResponseHolder(statusCode: Int)
