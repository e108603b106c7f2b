/*
 * Allowed window lengths in weeks; callers multiply value by seven to get days.
 */
package app.nucleus.config

enum class Weeks(val value:Int) {
    ONE(1),
    TWO(2),
    THREE(3),
    FOUR(4)
}
