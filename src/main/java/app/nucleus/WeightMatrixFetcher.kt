/*
 * Computes a weight matrix as soon as it is constructed: the calculation runs on the component's
 * executor, and the outcome is posted to the main looper, so the listener's success or failure
 * callback runs on the main thread. It reads Nucleus.INSTANCE, so Nucleus.initialize must have run
 * first.
 */
package app.nucleus

import android.os.Handler
import android.os.Looper

class WeightMatrixFetcher(private val listener: WeightMatrixListener) {

    init {
        val executor = Nucleus.INSTANCE.component.getExecutor()
        val handler = Handler(Looper.getMainLooper())
        executor.execute(object : Runnable {
            override fun run() {
                try {
                    val weightMatrix = Nucleus.INSTANCE.component.getWeightCalculator().computeWeight()
                    handler.post(object : Runnable {
                        override fun run() {
                            listener.onWeightMatrixResultSuccess(weightMatrix)
                        }
                    })
                } catch (e: Exception) {
                    handler.post(object : Runnable {
                        override fun run() {
                            listener.onWeightMatrixResultFailure()
                        }
                    })
                }
            }
        })
    }
}
