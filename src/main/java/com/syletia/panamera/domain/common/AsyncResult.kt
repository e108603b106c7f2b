/*
 * Wraps an asynchronous outcome: Success carries only data, while Error must carry an exception
 * and may carry data.
 */
package com.syletia.panamera.domain.common

sealed class AsyncResult<T>(val data: T? = null, val exception: Exception? = null) {
    class Success<T>(data: T?) : AsyncResult<T>(data)
    class Error<T>(data: T? = null, exception: Exception) : AsyncResult<T>(data, exception)
}
