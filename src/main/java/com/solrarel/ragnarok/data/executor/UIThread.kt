package com.solrarel.ragnarok.data.executor

import com.solrarel.ragnarok.api.threading.PostExecutionThread
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * [PostExecutionThread] that runs work on the Android main thread.
 */
class UIThread : PostExecutionThread {

    override fun getScheduler(): Scheduler {
        // Work observed here runs on the main looper, so avoid blocking calls.
        return AndroidSchedulers.mainThread()
    }

}
