/*
 * One named weight with its param type and timestamp; only value can change.
 */
package model.weight

import model.param.Param

data class Weight(val name: String, var value: Int, val type: Param.ParamType, val timestamp: Long)
