/*
 * Runs the selfie step of a KYC flow: it captures a photo with the front camera, shows a preview,
 * and lets the user either retake it or continue. initializeViews reports the step to the
 * presenter and starts the camera. A capture arrives in onImageCaptureSuccess, where prepareImage
 * decodes, rotates, flips and crops the image, then overwrites the captured file. The result is
 * stored in filePath and passed to the presenter, while showImagePreview and hideImagePreview
 * switch the screen between camera and preview. Continue reads filePath, so it only works after a
 * successful capture.
 */
package com.syletia.panamera.presentation.users.kyc.base

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageView
import app.ui.ids.ViewIds
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem
import com.syletia.panamera.domain.users.kyc.presentation_contract.KycStepContract
import com.syletia.panamera.presentation.users.kyc.actvity.KycUploadActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.io.File
import olx.com.customviews.cameraview.CustomPhotoCameraView
import olx.com.customviews.cameraview.CameraView.CameraException
import olx.com.customviews.cameraview.CameraView.CameraFacing
import olx.com.delorean.data.utils.ImageUtils
import olx.com.delorean.domain.entity.KycStepsWrapper
import olx.com.delorean.utils.ToastUtils
import olx.com.delorean.utils.media.FileUtils
import olx.com.delorean.view.utils.CameraViewCenterCropLayout

class KycSelfieFragment : KycBaseFragment(), View.OnClickListener,
    CustomPhotoCameraView.PhotoCaptureListener, KycStepContract.IView {

    private lateinit var origin: String
    /**
     * Assigned only in onImageCaptureSuccess; reading it before any capture has finished throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var filePath: String
    private var adItem: AdItem? = null
    private var resultCount: Int = 0

    /**
     * Cleared in onStop, so an image still being processed when the fragment stops never reaches
     * the presenter.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    private var flowType: String = ""

    companion object Factory {
        /**
         * The extras keys written here must match the ones onCreate reads back; origin is read in
         * onCreate under "kyc_flow_origin".
         */
        fun newInstance(currentStep: Int, stepsCount: Int, kycStepWrapper: KycStepsWrapper, origin: String, adItem: AdItem?, flowType: String, resultCount: Int): KycSelfieFragment {
            val bundle = KycBaseFragment.createArguments(currentStep, stepsCount, kycStepWrapper, origin)
            bundle.putSerializable("itemDetailsAdExtra", adItem)
            bundle.putString("flow_type", flowType)
            bundle.putInt("result_count", resultCount)
            val fragment = KycSelfieFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initializeViews() {
        super.initializeViews()
        // The chained !! throws a NullPointerException if no steps wrapper was supplied; the same
        // pattern recurs in every presenter call.
        presenter.onViewCreated(getStepsWrapper()?.step!!, origin, adItem, flowType, resultCount)
        startCamera()
        requireView().findViewById<FloatingActionButton>(ViewIds.capturePhotoButton)!!.setOnClickListener(this)
        // The screen starts in camera mode, with the preview hidden and the capture button
        // visible.
        requireView().findViewById<View>(ViewIds.previewLayout)!!.visibility = View.GONE
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Capture is asynchronous; its result comes back through onImageCaptureSuccess or
            // onImageCaptureFailure.
            R.id.capturePhotoButton -> requireView().findViewById<CustomPhotoCameraView>(ViewIds.selfieCameraView)!!.prepareCapture()
            R.id.actionTryAgain -> {
                presenter.onStepRetake(getStepsWrapper()?.step!!, origin, adItem, flowType, resultCount)
                // Restarting the camera allocates a fresh output file, so a retake never
                // overwrites the previous capture.
                startCamera()
            }
            R.id.actionContinue -> {
                // The camera is released before the upload is handed off and the step is left.
                requireView().findViewById<CustomPhotoCameraView>(ViewIds.selfieCameraView)!!.releaseCamera()
                (activity as KycUploadActivity).uploadBatch(filePath, getStepsWrapper()!!)
                presenter.onStepContinued(getStepsWrapper()?.step!!, origin, adItem, flowType, resultCount)
                sendStepsToActivity()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments is null, the safe call yields null and !! throws; with arguments present,
        // the "" default keeps the value non-null.
        origin = arguments?.getString("kyc_flow_origin", "")!!
        adItem = arguments?.getSerializable("itemDetailsAdExtra") as AdItem?
        flowType = arguments?.getString("flow_type") ?: ""
        // getInt already returns 0 for a missing key, so the elvis only applies when arguments
        // itself is null.
        resultCount = arguments?.getInt("result_count") ?: 0
        applicationComponent.inject(this)
        presenter.setView(this)
    }

    override fun onImageCaptureFailure(exception: CameraException) {
        exception.printStackTrace()
        ToastUtils.showCustomToast(activity, getString(R.string.reviews_error_cta))
        // Restarting the camera lets the user capture again straight after a failure.
        startCamera()
    }

    override fun onImageCaptureSuccess(filePath: String) {
        disposables.add(
            prepareImage(filePath)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The emitted path equals the captured path, because prepareImage writes
                        // the processed image back over the original file.
                        this.filePath = it
                        presenter.onImageCapture(getStepsWrapper()?.step!!, origin, it, adItem,flowType,resultCount)
                    },
                    {
                        it.printStackTrace()
                        logService.logException(it)
                        ToastUtils.showCustomToast(activity, getString(R.string.reviews_error_cta))
                        startCamera()
                    })
        )
    }

    override fun onPause() {
        // The camera is locked before super.onPause; onResume restarts it with a new file.
        requireView().findViewById<CustomPhotoCameraView>(ViewIds.selfieCameraView)!!.lockCamera()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        startCamera()
    }

    override fun onBackPressed(): Boolean {
        presenter.onBackPress(getStepsWrapper()?.step!!, origin, adItem, flowType, resultCount)
        return super.onBackPressed()
    }

    override fun onStop() {
        disposables.clear()
        super.onStop()
    }

    override fun getSubtitle(): String? = null

    override fun getTitle(): String =
        if (featureToggleService.shouldShowKycOnboardingScreen()) getString(R.string.kyc_selfie_title_with_id) else getString(
            R.string.kyc_selfie_title)

    override fun getContentLayout(): Int = R.layout.fragment_kyc_selfie

    /**
     * Besides swapping the visible controls, this binds the retake and continue buttons, which
     * onClick handles.
     */
    override fun showImagePreview(imagePath: String) {
        requireView().findViewById<View>(ViewIds.previewLayout)!!.visibility = View.VISIBLE
        requireView().findViewById<FloatingActionButton>(ViewIds.capturePhotoButton)!!.visibility = View.GONE
        requireView().findViewById<Button>(ViewIds.actionTryAgain)!!.text = resources.getString(R.string.kyc_image_preview_label_retake)
        requireView().findViewById<Button>(ViewIds.actionContinue)!!.text = resources.getString(R.string.kyc_image_preview_label_next)
        requireView().findViewById<Button>(ViewIds.actionTryAgain)!!.setOnClickListener(this)
        requireView().findViewById<Button>(ViewIds.actionContinue)!!.setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(ViewIds.imagePreviewView)!!.setImageURI(Uri.parse(imagePath))
    }

    override fun hideImagePreview() {
        requireView().findViewById<View>(ViewIds.previewLayout)!!.visibility = View.GONE
        requireView().findViewById<FloatingActionButton>(ViewIds.capturePhotoButton)!!.visibility = View.VISIBLE
        // Detaching the listeners keeps taps on the hidden buttons from reaching onClick.
        requireView().findViewById<Button>(ViewIds.actionTryAgain)!!.setOnClickListener(null)
        requireView().findViewById<Button>(ViewIds.actionContinue)!!.setOnClickListener(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each call starts the front camera writing to a new file on external storage, with this
     * fragment as the capture listener.
     */
    private fun startCamera() {
        requireView().findViewById<CustomPhotoCameraView>(ViewIds.selfieCameraView)!!.start(CustomPhotoCameraView.Builder().apply {
            setFlag(true)
            setPhotoCaptureListener(this@KycSelfieFragment)
            withCameraFacing(CameraFacing.FRONT_FACING)
            withFilePath(FileUtils.getNewPhotoFileOnExternalStorage().path)
        })
    }

    /**
     * Decoding runs on io, rotation, flip and crop run on computation, and the write-back runs on
     * io again; the stream emits the same path it was given.
     */
    private fun prepareImage(path: String): Observable<String> {
        return Observable.fromCallable { BitmapFactory.decodeFile(path) }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map(RotateBitmapMapper(path))
            .map(FlipBitmapMapper)
            .map { croppedBitmap ->
                val height = croppedBitmap.height
                // The crop keeps the full width and takes a band whose height matches the
                // on-screen view's aspect ratio, using integer division. For example, a 1080x1920
                // bitmap with a 1080x1440 view gives a band height of 1080*1440/1080 = 1440 and a
                // start row of 960 - 720 = 240. If the view is proportionally taller than the
                // bitmap, the band exceeds the bitmap and createBitmap throws, which leads to the
                // error branch.
                val width = croppedBitmap.width
                // Crop to the aspect ratio of the on-screen camera view, centred vertically
                val displayedHeight =
                    (height / 2 - (((croppedBitmap.width * requireView().findViewById<CameraViewCenterCropLayout>(ViewIds.croppedCameraView)!!.height) / requireView().findViewById<CameraViewCenterCropLayout>(ViewIds.croppedCameraView)!!.width) / 2))

                val bitmap =
                    Bitmap.createBitmap(croppedBitmap, 0, displayedHeight, width,
                                        ((croppedBitmap.width * requireView().findViewById<CameraViewCenterCropLayout>(ViewIds.croppedCameraView)!!.height) / requireView().findViewById<CameraViewCenterCropLayout>(ViewIds.croppedCameraView)!!.width))

                // createBitmap can return its source unchanged, so the source is recycled only
                // when a new bitmap was created.
                if (bitmap !== croppedBitmap) croppedBitmap.recycle()

                bitmap
            }
            .observeOn(Schedulers.io())
            .map {
                // The processed bitmap overwrites the captured file and is then recycled, because
                // nothing downstream uses it.
                ImageUtils.writeImageToDisk(requireContext(), it, Uri.fromFile(File(path)))
                it.recycle()
                path
            }
    }

    /**
     * Holds the captured file's path so that rotateImageIfRequired receives it as a Uri alongside
     * the decoded bitmap.
     */
    private class RotateBitmapMapper(private val path: String) : Function<Bitmap, Bitmap> {
        override fun apply(bitmap: Bitmap): Bitmap {
            return ImageUtils.rotateImageIfRequired(bitmap, Uri.parse(path))
        }
    }

    /**
     * Keeps no state, so one object serves every pipeline; it runs after rotation and before the
     * crop.
     */
    private object FlipBitmapMapper : Function<Bitmap, Bitmap> {
        override fun apply(bitmap: Bitmap): Bitmap {
            return ImageUtils.flipBitmap(bitmap)
        }
    }
}
