/*
 * Calls the given callback when the observed lifecycle reaches ON_DESTROY; BaxterAdManager uses
 * this to dispose its subscriptions and downloader.
 */
package com.solrarel.advertising.baxterandroid.domain.manager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class BaxterLifecycleObserver(private val callback: () -> Unit) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun disconnectListener() {
        callback()
    }

}
