/*
 * Runs one ID-document step of a KYC flow, front or back. A back-facing camera fills the screen;
 * after each shot the photo is decoded, rotated, cropped to the on-screen frame and written back
 * over the same file. The presenter then decides when to show or hide the preview. Retake restarts
 * the camera. Continue releases the camera, hands the file and steps wrapper to the hosting
 * KycUploadActivity for upload, informs the presenter and forwards the steps. Values read from the
 * arguments in onCreate are passed along with the current step to every presenter call.
 */
package com.syletia.panamera.presentation.users.kyc.base

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.ids.ViewIds
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem
import com.syletia.panamera.domain.users.kyc.entity.KycStep
import com.syletia.panamera.domain.users.kyc.presentation_contract.KycStepContract
import com.syletia.panamera.presentation.users.kyc.actvity.KycUploadActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.io.File
import olx.com.customviews.cameraview.CameraView
import olx.com.customviews.cameraview.CustomPhotoCameraView
import olx.com.delorean.data.utils.ImageUtils
import olx.com.delorean.domain.entity.KycStepsWrapper
import olx.com.delorean.utils.ToastUtils
import olx.com.delorean.utils.media.ImageFiles
import olx.com.delorean.view.utils.CameraViewCenterCropLayout

class DocumentCaptureFragment : KycBaseFragment(), View.OnClickListener, CustomPhotoCameraView.PhotoCaptureListener, KycStepContract.IView {
    /**
     * Assigned only when the crop pipeline succeeds; the continue click reads it to upload, so it
     * holds the latest processed capture.
     */
    private lateinit var filePath: String

    private var item: AdItem? = null
    /**
     * Mirrors the flash toggle for the icon; reset to false after every capture outcome.
     */
    private var flashOn = false
    /**
     * Taken from the "result_count" argument (0 when absent) and only forwarded to the presenter.
     */
    private var resultCount: Int = 0
    /**
     * Holds crop pipelines so onStop can drop one still running when the fragment stops.
     */
    private val disposables = CompositeDisposable()
    private lateinit var origin: String
    private var flowType: String = ""

    /**
     * Fragment initialization
     */

    override fun getContentLayout() = R.layout.fragment_kyc_doc

    /**
     * Tells the presenter first, then labels the side, starts the camera, offers the flash control
     * only if the camera has a flash, and hides the preview until a capture is shown.
     */
    override fun initializeViews() {
        super.initializeViews()
        // Throws if the steps wrapper or its step is null; every presenter call below uses the
        // same pattern.
        presenter.onViewCreated(getStepsWrapper()?.step!!, origin, item, flowType, resultCount)
        requireView().findViewById<FloatingActionButton>(ViewIds.capturePhotoButton)!!.setOnClickListener(this)
        // Any step other than ID_FRONT is labelled as the back side.
        if (getStepsWrapper()!!.step == KycStep.ID_FRONT)
            requireView().findViewById<AppCompatTextView>(ViewIds.documentSide)!!.text = getString(R.string.kyc_doc_front)
        else
            requireView().findViewById<AppCompatTextView>(ViewIds.documentSide)!!.text = getString(R.string.kyc_doc_back)
        // onResume calls this too, so the camera is configured again each time the fragment
        // resumes.
        setupCamera()
        if (requireView().findViewById<CustomPhotoCameraView>(ViewIds.documentCameraView)!!.hasFlash()) {
            requireView().findViewById<AppCompatImageView>(ViewIds.cameraFlash)!!.visibility = View.VISIBLE
            requireView().findViewById<AppCompatImageView>(ViewIds.cameraFlash)!!.setOnClickListener(this)
            updateFlashIcon()
        } else {
            requireView().findViewById<AppCompatImageView>(ViewIds.cameraFlash)!!.visibility = View.GONE
        }
        requireView().findViewById<View>(ViewIds.previewLayout)!!.visibility = View.GONE
        // Pins the preview image to the top with fixed margins, letting its height follow the
        // image instead of the constraints.
        val imageLayoutParams = requireView().findViewById<AppCompatImageView>(ViewIds.imagePreviewView)!!.layoutParams as ConstraintLayout.LayoutParams
        imageLayoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.module_36)
        imageLayoutParams.leftMargin = resources.getDimensionPixelSize(R.dimen.module_tiny)
        imageLayoutParams.rightMargin = resources.getDimensionPixelSize(R.dimen.module_tiny)
        imageLayoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        imageLayoutParams.verticalBias = 0f
        requireView().findViewById<AppCompatImageView>(ViewIds.imagePreviewView)!!.layoutParams = imageLayoutParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the origin stored by KycBaseFragment.createArguments; throws if the fragment has
        // no arguments.
        origin = arguments?.getString("kyc_flow_origin", "")!!
        item = arguments?.getSerializable("itemDetailsAdExtra") as AdItem?
        flowType = arguments?.getString("flow_type") ?: ""
        resultCount = arguments?.getInt("result_count") ?: 0
        // Injection has to run before setView, because the presenter is supplied by injection.
        applicationComponent.inject(this)
        presenter.setView(this)
    }

    override fun onResume() {
        super.onResume()
        setupCamera()
    }

    override fun onPause() {
        // Locks the camera before the base pause runs.
        requireView().findViewById<CustomPhotoCameraView>(ViewIds.documentCameraView)!!.lockCamera()
        super.onPause()
    }

    override fun onStop() {
        disposables.clear()
        super.onStop()
    }

    /*
    * Camera
    * */

    private fun setupCamera() {
        // Builds a fresh configuration on every call, each with a new external image file, so each
        // capture gets its own file.
        val cameraView = requireView().findViewById<CustomPhotoCameraView>(ViewIds.documentCameraView)!!
        val builder = CustomPhotoCameraView.Builder()
        builder.setFlag(true)
        builder.setPhotoCaptureListener(this)
        builder.withCameraFacing(CameraView.CameraFacing.BACK_FACING)
        builder.withFilePath(ImageFiles.newExternalImageFile().path)

        cameraView.start(builder)
    }

    override fun onImageCaptureSuccess(kycImageFile: String) {
        // Results arrive on the main thread; on success the presenter gets the cropped file's
        // path.
        val disposable = getCropImageObservable(kycImageFile).observeOn(AndroidSchedulers.mainThread()).subscribe({
            flashOn = false
            filePath = it
            presenter.onImageCapture(getStepsWrapper()?.step!!, origin, filePath, item, flowType, resultCount)
        }, {
            // The error path matches onImageCaptureFailure: toast, restart the camera and show the
            // flash as off.
            it.printStackTrace()
            ToastUtils.showCustomToast(activity, getString(R.string.reviews_error_cta))
            setupCamera()
            flashOn = false
            if (requireView().findViewById<CustomPhotoCameraView>(ViewIds.documentCameraView)!!.hasFlash()) {
                updateFlashIcon()
            }
        })

        // Tracked so onStop can dispose of it.
        disposables.add(disposable)
    }

    override fun onImageCaptureFailure(cause: CameraView.CameraException) {
        cause.printStackTrace()
        ToastUtils.showCustomToast(activity, getString(R.string.reviews_error_cta))
        // Restarting the camera gives the next attempt a new file path.
        setupCamera()
        flashOn = false
        if (requireView().findViewById<CustomPhotoCameraView>(ViewIds.documentCameraView)!!.hasFlash()) {
            updateFlashIcon()
        }

    }

    /**
     * Adapts ImageUtils.rotateImageIfRequired to an Rx mapper, passing the decoded bitmap together
     * with the file path parsed as a Uri.
     */
    private class RotationMapper(private val path: String) : Function<Bitmap, Bitmap> {
        @Throws(Exception::class)
        override fun apply(toRotate: Bitmap): Bitmap {
            return ImageUtils.rotateImageIfRequired(toRotate, Uri.parse(path))
        }
    }

    /**
     * UI
     */

    private fun updateFlashIcon() {
        // The icon follows flashOn only; callers change the flag before calling this.
        if (flashOn) {
            requireView().findViewById<AppCompatImageView>(ViewIds.cameraFlash)!!.setImageResource(R.drawable.ic_flash_on_kyc)
        } else {
            requireView().findViewById<AppCompatImageView>(ViewIds.cameraFlash)!!.setImageResource(R.drawable.ic_flash_off_kyc)
        }
    }

    /*
    * KycStepContract.IView implementation
    * */

    private fun getCropImageObservable(path: String): Observable<String> {
        // Decoding runs on io, rotating and cropping on computation, and writing on io again; the
        // stream emits the original path. If the file can't be decoded, fromCallable gets null and
        // the stream errors.
        return Observable.fromCallable { BitmapFactory.decodeFile(path) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(RotationMapper(path))
                .map { toCrop ->
                    val height = toCrop.height
                    val width = toCrop.width

                    // Keep the vertically centred band that matches the on-screen crop frame's aspect ratio
                    val cropHeight = requireView().findViewById<CameraViewCenterCropLayout>(ViewIds.croppedCameraView)!!.height * width / requireView().findViewById<CameraViewCenterCropLayout>(ViewIds.croppedCameraView)!!.width

                    // Integer arithmetic. Example: frame 1000×500 px, bitmap 3000 wide by 4000
                    // high gives cropHeight 500*3000/1000 = 1500 and top 2000-750 = 1250, keeping
                    // rows 1250–2749. If cropHeight exceeds the height, the offset goes negative,
                    // createBitmap throws and the error branch runs.
                    val cropped = Bitmap.createBitmap(toCrop,
                            0,
                            height / 2 - cropHeight / 2,
                            width,
                            cropHeight)
                    toCrop.recycle()
                    cropped
                }
                .observeOn(Schedulers.io())
                .map { toSave ->
                    ImageUtils.writeImageToDisk(requireContext(), toSave, Uri.fromFile(File(path)))
                    // The bitmap has been written out, so it is freed; the result is the unchanged
                    // path of the file written in place.
                    toSave.recycle()
                    path
                }
    }

    override fun getTitle() = getString(R.string.kyc_doc_title)

    /**
     * Joins the configured document labels with no separator, e.g. "A" and "B" give "(AB)"; no
     * documents give an empty subtitle.
     */
    override fun getSubtitle(): String {
        val docs = featureToggleService.kycDocs
        return if (docs.isNotEmpty()) {
            "(${docs.map { it.label }.joinToString("")})"
        } else {
            ""
        }
    }

    /**
     * Swaps from capture mode to preview mode: hides the shutter, labels and wires retake and
     * continue, and loads the saved image.
     */
    override fun showImagePreview(imagePath: String) {
        requireView().findViewById<View>(ViewIds.previewLayout)!!.visibility = View.VISIBLE
        requireView().findViewById<FloatingActionButton>(ViewIds.capturePhotoButton)!!.visibility = View.GONE
        requireView().findViewById<Button>(ViewIds.actionTryAgain)!!.text = resources.getString(R.string.kyc_image_preview_label_retake)
        requireView().findViewById<Button>(ViewIds.actionContinue)!!.text = resources.getString(R.string.kyc_image_preview_label_next)
        requireView().findViewById<AppCompatButton>(ViewIds.actionTryAgain)!!.setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(ViewIds.actionContinue)!!.setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(ViewIds.imagePreviewView)!!.setImageURI(Uri.parse(imagePath))
    }

    /**
     * Returns to capture mode and detaches the preview buttons so they stop reacting.
     */
    override fun hideImagePreview() {
        requireView().findViewById<View>(ViewIds.previewLayout)!!.visibility = View.GONE
        requireView().findViewById<FloatingActionButton>(ViewIds.capturePhotoButton)!!.visibility = View.VISIBLE
        requireView().findViewById<AppCompatButton>(ViewIds.actionTryAgain)!!.setOnClickListener(null)
        requireView().findViewById<AppCompatButton>(ViewIds.actionContinue)!!.setOnClickListener(null)
    }

    /**
     * Click listener
     */

    override fun onClick(view: View?) {
        // Dispatches on view id; a null view matches no branch.
        when (view?.id) {
            R.id.capturePhotoButton -> {
                // Only starts a capture; the result comes back through onImageCaptureSuccess or
                // onImageCaptureFailure.
                requireView().findViewById<CustomPhotoCameraView>(ViewIds.documentCameraView)!!.prepareCapture()
            }
            R.id.actionTryAgain -> {
                // Tells the presenter, then restarts the camera with a new file.
                presenter.onStepRetake(getStepsWrapper()?.step!!, origin, item, flowType, resultCount)
                setupCamera()
            }
            R.id.actionContinue -> {
                // The camera is released before the upload and the step hand-off; the cast throws
                // unless the host is KycUploadActivity.
                requireView().findViewById<CustomPhotoCameraView>(ViewIds.documentCameraView)!!.releaseCamera()
                (activity as KycUploadActivity).uploadBatch(filePath, getStepsWrapper()!!)
                presenter.onStepContinued(getStepsWrapper()?.step!!, origin, item, flowType, resultCount)
                sendStepsToActivity()

            }
            R.id.cameraFlash -> {
                if (flashOn) {
                    requireView().findViewById<CustomPhotoCameraView>(ViewIds.documentCameraView)!!.turnFlashOff()
                } else {
                    requireView().findViewById<CustomPhotoCameraView>(ViewIds.documentCameraView)!!.turnFlashOn()
                }
                // The flag flips after the camera command, and the icon then follows the new
                // state.
                flashOn = !flashOn
                updateFlashIcon()
            }
        }
    }

    /**
     * Back pressed
     */

    override fun onBackPressed(): Boolean {
        // The presenter is told first; the base class decides whether the press is consumed.
        presenter.onBackPress(getStepsWrapper()?.step!!, origin, item, flowType, resultCount)
        return super.onBackPressed()
    }

    companion object Factory {
        /**
         * Adds three extras to the base arguments; their keys must match the ones read in
         * onCreate.
         */
        fun newInstance(stepNumber: Int, stepCount: Int, stepWrapper: KycStepsWrapper, origin: String, adItem: AdItem?, flowType: String, resultCount: Int): DocumentCaptureFragment {
            val args = KycBaseFragment.createArguments(stepNumber, stepCount, stepWrapper, origin)
            args.putSerializable("itemDetailsAdExtra", adItem)
            args.putString("flow_type", flowType)
            args.putInt("result_count", resultCount)
            val fragment = DocumentCaptureFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
