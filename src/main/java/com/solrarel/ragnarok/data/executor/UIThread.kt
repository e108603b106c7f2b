package com.solrarel.ragnarok.data.executor

import com.solrarel.ragnarok.api.threading.PostExecutionThread2
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * [PostExecutionThread2] that runs work on the Android main thread.
 */
class UIThread : PostExecutionThread2 {

    override fun getScheduler(): Scheduler {
        // Work observed here runs on the main looper, so avoid blocking calls.
        return AndroidSchedulers.mainThread()
    }

}
