/*
 * Groups a list of WeightValue entries into a single matrix value.
 */
package model.weight

data class WeightMatrix(val weightList: List<WeightValue>)
