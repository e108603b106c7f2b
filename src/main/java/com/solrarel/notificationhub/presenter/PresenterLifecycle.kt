/*
 * Lifecycle callbacks a presenter receives from its host, including saved-state restoration.
 */
package com.solrarel.notificationhub.presenter

import android.os.Bundle

interface PresenterLifecycle {

    fun onCreate(savedInstanceState: Bundle?)

    fun onDestroy()

    fun restoreState(savedInstanceState: Bundle?)

    fun onPause()
}
