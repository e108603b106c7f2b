/*
 * Models a named parameter as discrete with a string value or continuous with an integer value;
 * each subclass fixes its ParamType.
 */
package model.param

sealed class Param(val type: ParamType,
                   open val name: String,
                   open val value: Any?) {
    enum class ParamType {
        DISCRETE, CONTINUOUS
    }

    data class DiscreteParam(override val name: String, override val value: String) :
        Param(ParamType.DISCRETE, name, value)
    data class ContinuousParam(override val name: String, override val value: Int) :
        Param(ParamType.CONTINUOUS, name, value)
}
