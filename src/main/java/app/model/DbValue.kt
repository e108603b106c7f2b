/*
 * Holds one persisted value with its weight, timestamp and parameter type, and is serializable for
 * storage. Equality and hashing use all four fields, so two instances match only when every field
 * matches.
 */
package app.model

import java.io.Serializable
import model.param.Param
import model.param.WeightLevel

class DbValue(
    val value: Any = "",
    var weight: Int = WeightLevel.ONE.value,
    val timestamp: Long = 0,
    val type: Param.ParamType = Param.ParamType.DISCRETE) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DbValue) return false

        if (value != other.value) return false
        if (weight != other.weight) return false
        if (timestamp != other.timestamp) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + weight
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "DbValueObject(value=$value, weight=$weight, timestamp=$timestamp, type=$type)"
    }

}
