/*
 * Declares the two camera modes, SINGLE and MULTI, as a plain enum.
 */
package olx.com.customviews.cameraview

enum class CameraMode {
    SINGLE,
    MULTI
}
