/*
 * Extends CameraView to take still photos. start reads a Builder's listener, flag and shot mode
 * and chooses a picture size. prepareCapture sets rotation and JPEG quality, focuses and shoots.
 * The picture callback writes the JPEG bytes to mediaFilePath on a single background thread, then
 * posts the listener result, camera release and focus cancel to the main thread. The listener and
 * executor follow the view's window attach and detach.
 */
package olx.com.customviews.cameraview

import android.content.Context
import android.hardware.Camera
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.Executors

/**
 * A custom-modified [CameraView] implementation to tailor to our specific needs
 */
class CustomPhotoCameraView: CameraView {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * A var because onAttachedToWindow replaces it after a detach has shut it down; a shut-down
     * executor rejects new tasks.
     */
    private var executor = Executors.newSingleThreadExecutor()
    /**
     * Bound to the main looper, so listener calls, releaseCamera and cancelAutoFocus from the
     * background write run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    private var photoCaptureListener: PhotoCaptureListener? = null

    /**
     * SINGLE makes the picture callback release the camera after every capture, whether it
     * succeeded or failed.
     */
    private var shotMode: CameraMode = CameraMode.SINGLE

    interface PhotoCaptureListener {
        fun onImageCaptureSuccess(filePath: String)

        fun onImageCaptureFailure(exception: CameraException)
    }

    /**
     * start casts its argument to this type, so it is the only builder accepted.
     * photoCaptureListener is lateinit and must be set before start, or reading it throws
     * UninitializedPropertyAccessException.
     */
    class Builder: CameraBuilder() {
        lateinit var photoCaptureListener : PhotoCaptureListener

        private var flag = false
        private var shotMode: CameraMode = CameraMode.SINGLE

        fun setPhotoCaptureListener(photoCaptureListener: PhotoCaptureListener): Builder {
            this.photoCaptureListener = photoCaptureListener
            return this
        }

        fun isFlag(): Boolean {
            return flag
        }

        fun getShotMode() = shotMode

        /**
         * Despite its name, this sets the shot mode that start copies into the view.
         */
        fun withCameraFacing(shotMode: CameraMode): Builder {
            this.shotMode = shotMode
            return this
        }

        fun setFlag(flag: Boolean): Builder {
            this.flag = flag
            return this
        }

    }

    /**
     * Writes already queued still finish after shutdown. Their posted callbacks find a null
     * listener and deliver nothing.
     */
    override fun onDetachedFromWindow() {
        photoCaptureListener = null
        executor.shutdown()
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (executor.isShutdown) {
            executor = Executors.newSingleThreadExecutor()
        }
    }

    /**
     * A custom resolution is used only if it exactly matches a supported picture size. Otherwise,
     * and also when no custom resolution is set, the preview-based fallback runs only when the
     * flag is true. If neither applies, the size left by super.start stays.
     */
    override fun start(cameraBuilder: CameraBuilder) {
        val customCameraBuilder = cameraBuilder as Builder

        photoCaptureListener = customCameraBuilder.photoCaptureListener
        customCameraBuilder.isFlag()
        shotMode = customCameraBuilder.getShotMode()

        super.start(cameraBuilder)
        val parameters = mCamera?.parameters

        if (customCameraResolution != null) {
            if (parameters != null) {
                if (supportsResolution(parameters, customCameraResolution!!)) {
                    parameters.setPictureSize(
                        customCameraResolution!!.getWidth(),
                        customCameraResolution!!.getHeight()
                    )
                } else if (customCameraBuilder.isFlag()) {
                    setCustomPictureSizeWithFallback(parameters)
                }
            }
        } else if (customCameraBuilder.isFlag()) {
            setCustomPictureSizeWithFallback(parameters)
        }
        // If there is no camera, parameters is null and the safe call skips the write-back.
        mCamera?.parameters = parameters
    }

    override fun onCameraReleased() {

    }

    fun getPreviewSize(): Camera.Size? {
        val parameters = mCamera?.parameters
        return parameters?.previewSize
    }

    /**
     * The front camera always gets a fixed rotation of 270. Other cameras use
     * getCameraOrientation. A jpegQuality of 100 is the highest JPEG quality.
     */
    fun prepareCapture() {
        val parameters = mCamera?.parameters

        val cameraInfo = Camera.CameraInfo()
        Camera.getCameraInfo(getCameraId(), cameraInfo)
        if(cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            parameters?.setRotation(270)
        }
        else {
            parameters?.setRotation(getCameraOrientation())
        }

        parameters?.jpegQuality = 100

        mCamera?.parameters = parameters

        mCamera?.let {
            try {
                // The focus result is ignored, so a picture is taken even when focusing fails. If
                // autoFocus throws, the shot is taken without focusing.
                it.autoFocus{success, camera -> takePicture()}
            } catch (ex: Exception) {
                takePicture()
            }
        }
    }

    private fun takePicture() {
        try{
            mCamera?.takePicture(null,null,pictureCallback)
        } catch(ex: Exception) {
            // Reported on the caller's thread, not posted, because this runs where prepareCapture
            // or the autofocus callback runs.
            deliverCaptureFailure(CameraException("Take picture failed"))
            ex.printStackTrace()
        }
    }

    /**
     * The if guards only the submit. When mediaFilePath is null, nothing is written, the listener
     * is not called and the camera is not released.
     */
    private val pictureCallback = Camera.PictureCallback { data, camera ->
        if(mediaFilePath != null)
        executor.submit { // run on background thread
            var pictureFile: FileOutputStream? = null
            try {
                pictureFile = FileOutputStream(File(mediaFilePath!!))
                pictureFile.write(data)
                pictureFile.close()

                handler.post{
                    notifyCaptureSuccess()
                }
            }
            catch(ex: FileNotFoundException) {
                Log.d(LOG_TAG, "File not found: ${ex.message}")
                handler.post{
                    deliverCaptureFailure(CameraException(ex.message))
                }
            }
            catch(ex: IOException) {
                Log.d(LOG_TAG, "Error accessing file: ${ex.message}")
                handler.post{
                    deliverCaptureFailure(CameraException(ex.message))
                }
            }
            finally {
                // Closes the stream again for paths where write threw before the close in the try;
                // closing an already closed FileOutputStream does nothing.
                pictureFile?.close()
                if(shotMode == CameraMode.SINGLE) {
                    handler.post{
                        releaseCamera()
                    }
                }

                // Posted in every shot mode, and runs after any release posted above.
                handler.post{
                    mCamera?.cancelAutoFocus()
                }
            }
        }
    }

    private fun notifyCaptureSuccess() {
        photoCaptureListener?.onImageCaptureSuccess(mediaFilePath!!)
    }

    private fun deliverCaptureFailure(exception: CameraException) {
        photoCaptureListener?.onImageCaptureFailure(exception)
    }

    /**
     * Picks the supported size closest to the preview's aspect ratio and height. When
     * findClosestSize returns null, because the sizes are null or the preview is 0×0, the preview
     * size itself is used.
     */
    private fun setCustomPictureSizeWithFallback(params: Camera.Parameters?) {
        val sizes = params?.supportedPictureSizes

        val previewWidth = params?.previewSize?.width ?: 0
        val previewHeigth = params?.previewSize?.height ?: 0

        val strictSize = findClosestSize(
            sizes,
            previewWidth,
            previewHeigth
        )

        if (strictSize == null) params?.setPictureSize(
            params.previewSize.width,
            params.previewSize.height
        ) else params?.setPictureSize(
            strictSize.width,
            strictSize.height
        )
    }

    /**
     * Scans the whole list; a null list or no exact width-and-height match gives false.
     */
    private fun supportsResolution(
        cameraParams: Camera.Parameters,
        customCameraResolution: CameraResolution
    ): Boolean {
        val photoResolutions = cameraParams.supportedPictureSizes
        var supports = false
        if (photoResolutions != null) {
            for (resolution in photoResolutions) {
                if (resolution != null) {
                    if (customCameraResolution.getHeight() == resolution.height && customCameraResolution.getWidth() == resolution.width) {
                        supports = true
                    }
                }
            }
        }
        return supports
    }

    private fun findClosestSize(
        sizes: List<Camera.Size>?, width: Int, height: Int
    ): Camera.Size? {
        val ASPECT_TOLERANCE = 0.05
        // This is computed before the zero check. A zero height gives Infinity or NaN rather than
        // an exception, and the check below then returns null.
        val targetRatio = width.toDouble() / height
        if (sizes == null || width == 0 || height == 0) return null
        var optimalSize: Camera.Size? = null
        var minDiff = Double.MAX_VALUE

        // Example: for a 1280×720 target (ratio 1.778), take sizes 1600×1200, 1920×1080 and
        // 1280×720. 1600×1200 (ratio 1.333) is skipped. 1920×1080 has a height difference of 360
        // and 1280×720 a difference of 0, so 1280×720 wins. On ties the first size is kept,
        // because the comparison is strict.
        for (size in sizes) {
            val ratio = size.width.toDouble() / size.height
            if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE) continue
            if (Math.abs(size.height - height) < minDiff) {
                optimalSize = size
                minDiff = Math.abs(size.height - height).toDouble()
            }
        }

        // Cannot find the one match the aspect ratio, ignore the requirement
        if (optimalSize == null) {
            // The second pass ignores the aspect ratio and takes the size whose height is nearest
            // the target.
            minDiff = Double.MAX_VALUE
            for (size in sizes) {
                if (Math.abs(size.height - height) < minDiff) {
                    optimalSize = size
                    minDiff = Math.abs(size.height - height).toDouble()
                }
            }
        }

        return optimalSize
    }

}
