/*
 * Keeps process-wide ad state. init passes the Application and client config to Injector, applies
 * the logging flag, installs a global RxJava error handler, then runs the config use case with a
 * ConfigObserver. A delivered config is stored and sets enabled to true before the optional
 * listener hears of it. Network and unknown failures send the listener a message instead.
 * getIntervalsForPage serves the stored config's intervals only while enabled.
 */
package baxter.ads

import android.app.Application
import android.content.Context
import baxter.ads.di.Injector
import ads.config.error.AdConfigException
import baxter.advertising.usecase.BaxterAdvertisingUseCase
import app.usecase.UseCaseObserver
import baxter.ads.util.BaxterLog
import baxter.ads.util.toIntList
import com.solrarel.advertising.baxterandroid.data.entities.AdvertisingConfig
import com.solrarel.advertising.baxterandroid.data.entities.BaxterConfigRequest
import com.solrarel.advertising.baxterandroid.data.entities.ClientConfig
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException

object BaxterAds {

    /**
     * setEnabled(true) without a loaded config still yields the default intervals, since config
     * stays null.
     */
    private var enabled = false
    private var config: AdvertisingConfig? = null

    /**
     * Created on first use, which in init comes after Injector has received the Application and
     * client config.
     */
    private val useCaseLazy = lazy {
        BaxterAdvertisingUseCase(Injector.provideBaxterRepository())
    }

    // Routes errors that Rx cannot deliver to a subscriber into the Baxter log
    private fun installErrorHandler() {
        // RxJavaPlugins keeps one global handler, so this replaces any handler set earlier in the
        // process.
        RxJavaPlugins.setErrorHandler(ErrorHandler)
    }

    fun isEnabled() = enabled

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun init(applicationContext: Context, config: ClientConfig, listener: ConfigListener?) {
        // Checked before any setup. This error is logged under the earlier logging flag, because
        // the client's flag is applied only further down.
        if (applicationContext !is Application) {
            BaxterLog.logError("Context isn't instance of Application")
            listener?.onConfigError("Context isn't instance of Application")
            return
        }

        Injector.provideApplication(applicationContext)

        Injector.provideConfig().setClientConfig(config)
        BaxterLog.isEnabled = config.logging
        installErrorHandler()

        val configRequest = BaxterConfigRequest("")

        getConfigUseCase().execute(
            createConfigObserver(listener),
            BaxterAdvertisingUseCase.ConfigParams(configRequest)
        )
    }

    private fun createConfigObserver(listener: ConfigListener?): UseCaseObserver<AdvertisingConfig> {
        return ConfigObserver(listener)
    }

    private class ConfigObserver(private val listener: ConfigListener?) : UseCaseObserver<AdvertisingConfig>() {
        override fun onNext(response: AdvertisingConfig) {
            setEnabled(true)
            config = response
            listener?.onConfigLoaded(response)
        }

        override fun onNetworkException(networkException: IOException) {
            super.onNetworkException(networkException)
            listener?.onConfigError("Failed to fetch because of IOException while fetching configuration")
        }

        override fun onUnknownException(unknownException: Throwable) {
            super.onUnknownException(unknownException)
            listener?.onConfigError("Failed to fetch because of UnknownException while fetching configuration")
        }
    }

    fun getIntervalsForPage(pageName: String): List<Int> {
        var intervals: List<Int>? = null

        if (enabled) {
            intervals = config?.intervals?.get(pageName)?.toIntList()
        }

        // Returned while disabled, before a config loads, or when the config has no intervals
        // entry for pageName.
        return intervals ?: listOf(2, 8, 8)
    }

    private fun getConfigUseCase() = useCaseLazy.value

    private object ErrorHandler : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            // These two types get a fixed message without their detail; any other throwable logs
            // its own message.
            if (e is AdConfigException || e is UndeliverableException) {
                BaxterLog.logError("Error Undelivered")
            } else {
                BaxterLog.logError("Rx handler Exception -> ${e.message}")
            }
        }
    }
}
