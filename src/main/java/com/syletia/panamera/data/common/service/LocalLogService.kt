package com.syletia.panamera.data.common.service

import android.util.Log
import app.market.Market
import com.syletia.panamera.domain.common.service.repository.LogService

/**
 * LogService on the device's own log (logcat), for what stays on the device: the lines go out under
 * the given tag and priority, the user id and market are noted as they change.
 */
class LocalLogService : LogService {

    override fun log(level: Int, tag: String, message: String) {
        Log.println(level, tag, message)
    }

    override fun log(error: String) {
        Log.d(TAG, error)
    }

    override fun logException(t: Throwable) {
        Log.e(LogService.TAG_EXCEPTION, t.toString(), t)
    }

    override fun setUserId(userId: String) {
        Log.i(TAG, "user: $userId")
    }

    override fun setMarket(market: Market) {
        Log.i(TAG, "market: " + market.siteCode)
    }

    companion object {
        private const val TAG = "LocalLog"
    }
}
