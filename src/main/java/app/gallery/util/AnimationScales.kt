/*
 * Read-only start (0.9) and end (1.0) scale factors.
 */
package app.gallery.util

object AnimationScales {
    private val START_SCALE = .9f
    private val END_SCALE = 1.0f
    val startScale: Float
        get() = START_SCALE
    val endScale: Float
        get() = END_SCALE
}
