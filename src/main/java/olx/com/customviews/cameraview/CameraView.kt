/*
 * An abstract FrameLayout that opens a legacy android.hardware.Camera, shows it through a
 * SurfaceView child, and offers flash, focus and orientation helpers. start copies the facing,
 * path and resolution from a CameraBuilder. It then releases any open camera, opens the one that
 * matches the facing, and adds a new CameraPreview as the only child. CameraPreview is its own
 * SurfaceHolder callback: once the surface exists, it applies orientation, binds the display,
 * starts the preview, then sets focus, JPEG quality and flash off. mCamera and mPreview are shared
 * state that releaseCamera clears before it calls the subclass hook onCameraReleased. Failures to
 * open the camera are swallowed, which leaves mCamera null and adds no preview.
 */
package olx.com.customviews.cameraview

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Camera
import android.util.AttributeSet
import android.util.Log
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.ViewGroup
import android.widget.FrameLayout

abstract class CameraView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Tag for the debug logs written when CameraPreview fails to bind or restart the preview.
     */
    protected val LOG_TAG = "CustomCameraView"

    /**
     * Copied from the builder by start; null when the builder was given no resolution.
     */
    protected var customCameraResolution: CameraResolution? = null
    protected var mediaFilePath: String? = null
    protected var mCamera: Camera? = null
    protected var mPreview: CameraPreview? = null

    /**
     * Defaults to the back camera until start overwrites it, so getCameraId and hasFlash called
     * before start use the back camera.
     */
    private var cameraFacing: CameraFacing = CameraFacing.BACK_FACING

    /**
     * Runs at the end of every releaseCamera call, including the one start makes before anything
     * is open, so implementations must cope with being called when no camera was held.
     */
    abstract fun onCameraReleased()

    /**
     * The builder's facing and path are lateinit, so this throws
     * UninitializedPropertyAccessException unless withCameraFacing and withFilePath were called.
     * Releasing first frees the previous handle before initPreview opens a camera again.
     */
    open fun start(cameraBuilder: CameraBuilder) {
        cameraFacing = cameraBuilder.getCameraFacing()
        mediaFilePath = cameraBuilder.getFilePath()
        customCameraResolution = cameraBuilder.getResolution()

        releaseCamera()
        initPreview()
    }

    /**
     * Camera parameters are read as an object, changed, then written back; only the write-back
     * applies the change. Does nothing when no camera is open.
     */
    fun turnFlashOff() {
        mCamera?.let {
            val params = it.parameters
            params?.flashMode = Camera.Parameters.FLASH_MODE_OFF
            it.parameters = params
        }
    }

    /**
     * Torch mode keeps the light on continuously instead of firing only at capture.
     */
    fun turnFlashOn() {
        mCamera?.let {
            val params = it.parameters
            params?.flashMode = Camera.Parameters.FLASH_MODE_TORCH
            it.parameters = params
        }
    }

    /**
     * Starts from the device-wide flash feature. For the front camera it also requires
     * isFlashSupported, which is false while no camera is open.
     */
    fun hasFlash(): Boolean {
        var hasSystemFeatureFlash = context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
        if (hasSystemFeatureFlash) {
            if (cameraFacing == CameraFacing.FRONT_FACING) {
                hasSystemFeatureFlash = isFlashSupported()
            }
        }
        return hasSystemFeatureFlash
    }

    /**
     * Locks and then immediately releases, so afterwards mCamera is null and onCameraReleased has
     * run.
     */
    fun lockCamera() {
        mCamera?.lock()
        releaseCamera()
    }

    /**
     * Only the references are dropped here. The preview view stays in the layout until the next
     * initPreview removes all children.
     */
    fun releaseCamera() {
        mCamera?.release()
        mCamera = null
        mPreview = null

        onCameraReleased()
    }

    /**
     * -1 when no back camera exists; a front request with no front camera resolves to the back
     * camera's id.
     */
    fun getCameraId(): Int{
        return when (cameraFacing) {
            CameraFacing.FRONT_FACING -> findFrontCameraId()
            CameraFacing.BACK_FACING -> findBackCameraId()
        }
    }

    /**
     * Combines the sensor mount angle with the display rotation. Example: a back sensor at 90 with
     * the display at 90 gives (90 - 90 + 360) % 360 = 0. The context must be an Activity, or the
     * cast throws ClassCastException.
     */
    open fun getCameraOrientation(): Int {
        val cameraInfo = Camera.CameraInfo()
        Camera.getCameraInfo(getCameraId(), cameraInfo)
        val windowManager = getContext() as Activity
        val rotation = windowManager.windowManager.defaultDisplay.rotation
        var degrees = 0
        when (rotation) {
            Surface.ROTATION_0 -> degrees = 0
            Surface.ROTATION_90 -> degrees = 90
            Surface.ROTATION_180 -> degrees = 180
            Surface.ROTATION_270 -> degrees = 270
        }
        var result: Int
        when (cameraInfo.facing) {
            Camera.CameraInfo.CAMERA_FACING_BACK -> {
                // Adding 360 keeps the value non-negative before the modulo, e.g. sensor 0 with
                // display 90 gives 270, not -90.
                result = ((cameraInfo.orientation - degrees) + 360) % 360
            }
            Camera.CameraInfo.CAMERA_FACING_FRONT -> {
                result = (cameraInfo.orientation + degrees) % 360
                // Front output is mirrored, so the angle is reversed. Example: sensor 270 with
                // display 0 gives 270, then (360 - 270) % 360 = 90.
                result = (360 - result) % 360
            }
            else -> result = 0
        }
        return result
    }

    /**
     * A no-op without a camera; any exception from the camera is swallowed.
     */
    fun startPreview() {
        try {
            mCamera?.startPreview()
        } catch (e: Exception) {
        }
    }

    fun setPath(path: String) {
        this.mediaFilePath = path
    }

    /**
     * The focus outcome is ignored through the no-op callback, and exceptions, such as focusing
     * before the preview runs, are swallowed.
     */
    fun focus() {
        try {
            mCamera?.autoFocus(NoOpAutoFocusCallback)
        } catch (e: Exception) {
        }
    }

    /**
     * If the open fails, mPreview stays null and the existing children are left untouched.
     */
    private fun initPreview() {
        mCamera = getCameraInstance()
        mPreview = mCamera?.let { CameraPreview(context, it) } ?: run { null }

        mPreview?.let {
            // Clears older preview views so only one surface stays attached.
            if (childCount > 0) {
                removeAllViews()
            }
            // Detaches the view from any other parent, because addView throws for a view that
            // already has one.
            if (it.parent != null) {
                (it.parent as ViewGroup).removeView(it)
            }
            addView(it)
            // Tapping the preview triggers a single autofocus pass.
            it.setOnClickListener {
                focus()
            }
        }
    }

    /**
     * True only with an open camera, a non-null current flash mode, and a supported-mode list that
     * is not just off. Example: ["off"] gives false, ["off", "torch"] gives true.
     */
    private fun isFlashSupported(): Boolean {
        return mCamera?.let {
            val parameters = it.parameters
            val flashMode = parameters.flashMode
            if (flashMode != null) {
                val supportedFlashModes = parameters.supportedFlashModes
                supportedFlashModes != null && supportedFlashModes.isNotEmpty() && (supportedFlashModes.size != 1 || supportedFlashModes[0] != Camera.Parameters.FLASH_MODE_OFF)
            } else {
                false
            }
        } ?: run {
            false
        }
    }

    /**
     * Returns null on any failure, including an id of -1 or a camera already held elsewhere.
     */
    private fun getCameraInstance(): Camera? {
        var c: Camera? = null
        try {
            c = android.hardware.Camera.open(getCameraId())
        } catch (e: Exception) {
        }

        return c
    }

    /**
     * Index of the first back-facing camera in enumeration order, or -1 if there is none.
     */
    private fun findBackCameraId(): Int {
        val numberOfCameras = Camera.getNumberOfCameras()
        for (i in 0 until numberOfCameras) {
            val cameraInfo = Camera.CameraInfo()
            Camera.getCameraInfo(i, cameraInfo)
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return i
            }
        }
        return -1
    }

    // Falls back to the back camera when the device has no front camera.
    private fun findFrontCameraId(): Int {
        val numberOfCameras = Camera.getNumberOfCameras()
        var id = -1
        for (i in 0 until numberOfCameras) {
            val info = Camera.CameraInfo()
            Camera.getCameraInfo(i, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                id = i
                break
            }
        }

        if (id == -1) {
            id = findBackCameraId()
        }

        return id
    }

    /**
     * autoFocus needs a callback object; this one ignores the result.
     */
    private object NoOpAutoFocusCallback : Camera.AutoFocusCallback {
        override fun onAutoFocus(b: Boolean, camera: Camera?) {
        }
    }

    /**
     * An inner class, so it can reach getCameraOrientation and LOG_TAG of the enclosing view. It
     * registers itself as the holder callback in init.
     */
    inner class CameraPreview(context: Context, private var camera: Camera) : SurfaceView(context), SurfaceHolder.Callback {
        private val holder: SurfaceHolder

        /**
         * Prefers continuous-picture focus, falls back to continuous-video, and otherwise leaves
         * the focus mode unchanged.
         */
        private fun setContinuousFocus() {
            with(camera) {
                val parameters = parameters
                val supportedFocusModes = parameters?.supportedFocusModes
                if (supportedFocusModes != null && supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    parameters?.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                    camera.parameters = parameters
                } else {
                    val supportedFocusModes = parameters?.supportedFocusModes
                    if (supportedFocusModes != null && supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                        parameters?.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO
                        camera.parameters = parameters
                    }
                }
            }
        }

        /**
         * 100 is the top of the 1–100 JPEG quality range used for captured pictures.
         */
        private fun setHighJpegQuality() {
            with(camera) {
                val params = parameters
                params?.jpegQuality = 100
                this.parameters = params
            }
        }

        /**
         * The same angle rotates both the on-screen preview and the saved picture. Errors are
         * printed, not rethrown.
         */
        private fun applyOrientation() {
            val orientation = getCameraOrientation()
            with(camera) {
                try {
                    setDisplayOrientation(orientation)
                    val params = parameters
                    params?.setRotation(orientation)
                    parameters = params
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }

        private fun disableFlash() {
            with(camera) {
                val params = parameters
                params?.flashMode = Camera.Parameters.FLASH_MODE_OFF
                parameters = params
            }
        }

        /**
         * Inside apply, startPreview resolves to Camera's own method, not the swallowing wrapper,
         * so its exceptions reach this catch. The first failure skips every remaining step. The
         * display must be bound before the preview starts.
         */
        override fun surfaceCreated(holder: SurfaceHolder) {
            try {
                camera.apply {
                    applyOrientation()
                    setPreviewDisplay(holder)
                    startPreview()
                    setContinuousFocus()
                    setHighJpegQuality()
                    disableFlash()
                }
            } catch (e: Exception) {
                Log.d(LOG_TAG, "Error setting camera preview: ${e.message}")
            }
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
        }

        /**
         * Restarts the preview on the new surface. A failed stop is only printed, so the restart
         * is still attempted.
         */
        override fun surfaceChanged(holder: SurfaceHolder, format: Int, w: Int, h: Int) {
            // With no surface there is nothing to bind the preview to.
            if (this.holder.surface == null) {
                return
            }

            try {
                camera.stopPreview()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                camera.apply {
                    // The label picks the field cached in init rather than the callback's holder
                    // parameter.
                    setPreviewDisplay(this@CameraPreview.holder)
                    startPreview()
                }
            } catch (e: Exception) {
                Log.d(LOG_TAG, "Error starting camera preview: ${e.message}")
            }

        }

        init {
            this.holder = getHolder()
            this.holder.addCallback(this)
        }
    }

    class CameraException(string: String?) : Exception(string)

    /**
     * A fluent builder whose withX methods return this. Facing and path are lateinit and throw if
     * read before they are set; resolution stays optional and may be null.
     */
    open class CameraBuilder() {
        private lateinit var cameraMode: CameraFacing
        private lateinit var filePath: String
        private var resolution: CameraResolution? = null

        fun getCameraFacing(): CameraFacing {
            return cameraMode
        }

        fun getResolution(): CameraResolution? {
            return resolution
        }

        fun getFilePath(): String {
            return filePath
        }

        fun withFilePath(filePath: String): CameraBuilder {
            this.filePath = filePath
            return this
        }

        fun withCameraFacing(cameraMode: CameraFacing): CameraBuilder {
            this.cameraMode = cameraMode
            return this
        }

        fun withResolution(cameraResolution: CameraResolution): CameraBuilder {
            this.resolution = cameraResolution
            return this
        }
    }

    enum class CameraFacing {
        FRONT_FACING,
        BACK_FACING
    }

}
