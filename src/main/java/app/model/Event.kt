/*
 * Pairs a weight level with the parameters recorded for one tracked event.
 */
package app.model

import model.param.Param
import model.param.WeightLevel

data class Event(val weight: WeightLevel, val params: List<Param>) {
}
