/*
 * Collects the app's shared services in one interface: logging, a DataCleaner, weight and config
 * storage, the event tracker, the weight calculator and the background executor.
 */
package app.component

import app.nucleus.cleaner.DataCleaner
import app.nucleus.log.LogService
import app.tracking.EventTracker
import app.tracking.WeightCalculator
import model.store.ConfigHolder
import model.store.WeightStore
import java.util.concurrent.Executor

interface AppComponent {
    fun getLogService(): LogService
    fun getSettings(): DataCleaner
    fun getEventRepository(): WeightStore
    fun getEventTracker(): EventTracker
    fun getWeightCalculator(): WeightCalculator
    fun getExecutor(): Executor
    fun getConfigRepository(): ConfigHolder
}
