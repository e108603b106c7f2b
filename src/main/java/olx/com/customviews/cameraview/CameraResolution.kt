/*
 * Immutable width and height pair, read back through explicit getter methods.
 */
package olx.com.customviews.cameraview

class CameraResolution(private val width: Int, private val height: Int) {
    fun getHeight(): Int {
        return height
    }

    fun getWidth(): Int {
        return width
    }
}
