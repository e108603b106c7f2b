package baxter.ads.android.sdk.rx.schedulers

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** The schedulers the ad SDK's streams run on. */
object BaxterSchedulers {
    @JvmStatic
    fun background(): Scheduler = Schedulers.computation()
}
