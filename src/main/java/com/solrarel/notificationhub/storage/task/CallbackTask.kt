/*
 * AsyncTask base that passes its result to the optional callback on the main thread once
 * doInBackground finishes.
 */
package com.solrarel.notificationhub.storage.task

import android.os.AsyncTask

abstract class CallbackTask<T>(private val callback: Callback<T>?) : AsyncTask<Any, Void, T>() {
    override fun onPostExecute(result: T) {
        callback?.onResult(result)
    }

    interface Callback<T> {
        fun onResult(result: T): Void?
    }
}
