/*
 * Callbacks through which WeightMatrixFetcher reports its result on the main thread.
 */
package app.nucleus

import model.weight.WeightMatrix

interface WeightMatrixListener {
    fun onWeightMatrixResultSuccess(weightMatrix: WeightMatrix)

    fun onWeightMatrixResultFailure()
}
