/*
 * LiveData that hands each non-null value to exactly one observer, once.
 */
package com.solrarel.ragnarok.viewmodel.factory

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class SingleLiveEvent<T> : MutableLiveData<T>() {
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // A second observe call throws, even when it comes from another owner.
        if (hasObservers()) {
            throw Throwable("Only one observer allowed to subscribe to action live data")
        }
        super.observe(owner, object : Observer<T?> {
            override fun onChanged(t: T?) {
                t?.also {
                    observer.onChanged(it)
                    // Resetting to null stops a later re-subscribe or lifecycle restart from
                    // redelivering the value. The null that this triggers is skipped by t?.also.
                    value = null
                }
            }
        })
    }
}
