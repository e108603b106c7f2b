package model.param

/**
 * How much one tracked event counts; stored weights of equal entries add up.
 */
enum class WeightLevel(val value: Int) {
    ONE(1)
}
