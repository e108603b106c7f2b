package com.solrarel.advertising.baxterandroid.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout
import baxter.ads.util.BaxterLog
import baxter.ads.android.sdk.rx.schedulers.BaxterSchedulers
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

/**
 * A [FrameLayout] that reports impressions to its listener while it is visible on screen.
 */
class BaxterAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Controls if tracking is enabled. If [true] then impressions will be tracked.
     * If [false] then impressions will not be tracked.
     */
    var trackingEnabled: Boolean = false

    /**
     * A rect used internally to keep track of the visible area of the view
     */
    private val visibleRect = Rect()

    /**
     * The screen's height measured in pixels
     */
    private val screenHeight: Int = Resources.getSystem().displayMetrics.heightPixels

    private val disposables = CompositeDisposable()
    /**
     * Wall-clock time of the last attach; onDetachedFromWindow subtracts it to log how long the
     * view stayed attached.
     */
    private var attachTimeMillis: Long = 0

    /**
     * An interface for receiving callbacks when an impression has been tracked
     */
    interface OnImpressionListener {
        /**
         * Receives a callback when an impression has been tracked.
         * @param adView - The [BaxterAdView] that has been seen.
         */
        fun onImpression(adView: BaxterAdView)
    }

    /**
     * The impression listener which will receive callbacks from the library
     */
    var onImpressionListener: OnImpressionListener? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attachTimeMillis = System.currentTimeMillis()
        // Each 100 ms tick that passes the filters calls the listener again, so one stay on screen
        // can report many impressions.
        disposables.add(Observable.interval(100, TimeUnit.MILLISECONDS)
            .subscribeOn(BaxterSchedulers.background())
            .filter {
                // Regardless of anything we require tracking to be enabled
                trackingEnabled
            }
            .filter {
                // Double check that the listener has been set
                onImpressionListener != null
            }
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                // View geometry is read only after observeOn, not on the background scheduler that
                // drives the ticks. The same Rect is reused on every tick to avoid allocating.
                // Ticks where no part of the view is visible on screen are dropped.
                getGlobalVisibleRect(visibleRect)
            }
            .map {
                // Kept if either edge lies in 0..screenHeight inclusive. With a 1920 px screen,
                // top -300 and bottom 200 pass, while top -500 and bottom -10 do not.
                visibleRect
            }
            .filter {
                // Collect only visible areas of the view (the upper or lower bounds can be out of
                // screen points)
                it.top in 0..screenHeight ||
                        it.bottom in 0..screenHeight
            }
            .subscribe({
                // All good, publish the event to the interested clients
                onImpressionListener?.onImpression(this)
            }, ErrorLogger.instance)
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // toSeconds truncates, so 1999 ms is logged as 1 second.
        val screenMillis = System.currentTimeMillis() - attachTimeMillis
        BaxterLog.logVerbose("ScreenTime: ${TimeUnit.MILLISECONDS.toSeconds(screenMillis)} seconds")

        // De-allocate the internal subscription
        disposables.clear()
    }
}
