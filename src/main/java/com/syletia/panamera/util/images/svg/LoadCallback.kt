/*
 * Receives a success or failure notice when a picture load ends.
 */
package com.syletia.panamera.util.images.svg

interface LoadCallback {
    fun onSuccess()
    fun onFailure()
}
