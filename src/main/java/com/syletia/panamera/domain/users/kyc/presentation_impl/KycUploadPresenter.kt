/*
 * Drives a KYC capture flow: it shows onboarding or the step sequence, walks the view through
 * photo steps sorted by position, and uploads each captured photo as soon as it is batched, one at
 * a time. Uploads share a count of in-flight jobs, a FIFO wait queue and a map from step to its
 * UploadMeta. Each finished upload either starts the next queued one or, once the user has
 * finished every step, settles the combined state. An all-uploaded state builds one KYC request
 * grouping photos by step type, and any failure leads to a retry popup.
 */
package com.syletia.panamera.domain.users.kyc.presentation_impl

import com.syletia.panamera.domain.users.common.entity.User
import com.syletia.panamera.domain.users.kyc.entity.Doc
import com.syletia.panamera.domain.users.kyc.entity.KycData
import com.syletia.panamera.domain.users.kyc.entity.KycRequest
import com.syletia.panamera.domain.users.kyc.entity.MediaInfo
import com.syletia.panamera.domain.users.kyc.entity.UploadMeta
import com.syletia.panamera.domain.users.kyc.presentation_contract.KycContract
import com.syletia.panamera.domain.users.kyc.usecase.KycUploadPhotoUseCase
import com.syletia.panamera.domain.users.kyc.usecase.KycUseCase
import com.syletia.panamera.domain.users.kyc.usecase.UploadPhotoUseCase

import java.io.File
import java.io.IOException
import java.util.LinkedList
import java.util.TreeMap
import java.util.concurrent.atomic.AtomicInteger

import olx.com.delorean.domain.entity.KycStepsWrapper
import olx.com.delorean.domain.entity.exception.PanameraApiException
import olx.com.delorean.domain.entity.exception.UnknownApiException
import olx.com.delorean.domain.entity.photo.UploadPhotoResult
import olx.com.delorean.domain.interactor.UseCaseObserver
import olx.com.delorean.domain.presenter.BasePresenter
import olx.com.delorean.domain.repository.FeatureToggleService
import olx.com.delorean.domain.repository.UserSessionRepository

class KycUploadPresenter(val uploadPhotoUseCase: KycUploadPhotoUseCase,
                         val kycUseCase: KycUseCase,
                         val userSessionRepository: UserSessionRepository,
                         val featureToggleService: FeatureToggleService) :
    BasePresenter<KycContract.IView>(), KycContract.IAction {

    /**
     * With a value of 1, addToQueueOrUpload queues every photo batched while another upload runs,
     * so uploads are strictly sequential.
     */
    private val MAX_POOL = 1 // maximum number of concurrent uploads

    /**
     * Incremented before each execute and decremented first in every observer outcome, so it reads
     * 0 only when nothing is in flight.
     */
    private var uploadPool: AtomicInteger = AtomicInteger(0)
    /**
     * Metas waiting for a free slot, served in the order they were added.
     */
    private val waitQueue = LinkedList<UploadMeta>()
    /**
     * One entry per batched step; batching the same step again replaces its meta. Its iteration
     * order decides which meta getCombineUploadState looks at first.
     */
    private val lookUpHash = TreeMap<KycStepsWrapper, UploadMeta>()
    /**
     * Set only by startKycFlow, so cameraPermissionAccepted, openNextStep and the request builder
     * must run after it found steps.
     */
    private lateinit var kycStepWrappers : ArrayList<KycStepsWrapper>
    /**
     * Until the last step is done, finished uploads only drain the queue and never trigger the
     * request or the failure popup.
     */
    @Volatile private var isLocalFlowComplete = false


    /**
     * Disposes both use cases before deleting the captured image files and clearing the upload
     * bookkeeping.
     */
    override fun onDestroy() {
        uploadPhotoUseCase.dispose()
        kycUseCase.dispose()
        deleteAllFiles()
        waitQueue.clear()
        lookUpHash.clear()
        super.onDestroy()
    }

    override fun start() {
        if(featureToggleService.shouldShowKycOnboardingScreen()) {
            view.showKycOnboarding()
        }else{
            startKycFlow()
        }

    }

    /**
     * Sorting here fixes the order used by getKycStepToShow and getStepsLeft; with no configured
     * steps the flow ends at once through encounterInvalidCase.
     */
    fun startKycFlow(){
        featureToggleService.getKycSteps()?.let {
            it.sortBy { step -> step.position }
            kycStepWrappers = it
            view.askForCameraPermission()
        }?: run{ encounterInvalidCase() }
    }


    fun cameraPermissionAccepted() {
        // Passing no step makes both helpers start from index -1, so with 3 steps the first step
        // is shown with 3 left.
        view.showInitialFragment(getKycStepToShow(), kycStepWrappers.size, getStepsLeft())
    }

    fun openNextStep(currentKycStepWrapper: KycStepsWrapper) {

        // For 3 steps, finishing index 1 gives 3 - 1 - 1 = 1 left and shows index 2; finishing
        // index 2 gives 0 and hands over to localFlowCompleted instead of asking for a step past
        // the end.
        if (getStepsLeft(currentKycStepWrapper)==0)
            localFlowCompleted()
        else
            view.showNextKycFragment(getKycStepToShow(currentKycStepWrapper), kycStepWrappers.size, getStepsLeft(currentKycStepWrapper))
    }

    /**
     * Called once per captured photo; the upload starts right away when the slot is free, so
     * photos upload while the user fills the remaining steps.
     */
    override fun batchForUploading(imagePath: String, step : KycStepsWrapper) {

        val uploadMeta = UploadMeta().apply {
            kycStep = step.step
            this.imagePath = imagePath
        }

        lookUpHash[step] = uploadMeta
        addToQueueOrUpload(uploadMeta)
    }

    override fun onRetryCancelled(code: Failure) {
        view.hideLoading()
        view.notifyKycFailed()


    }

    override fun onRetryConfirmed(code: Failure) {

        // API_ERROR is raised only by the KYC request observer, which runs after every photo was
        // uploaded, so only the request is resent.
        when (code) {
            Failure.API_ERROR -> {
                makeKycRequest()
            }

            Failure.UPLOAD_ERROR -> {

                // Resubmits every meta not yet uploaded; with one slot the first starts and the
                // rest wait in the queue. A meta whose retriesLeft is 0 gets exactly one attempt
                // before failing again.
                for (uploadMeta in lookUpHash.values) {
                    if (uploadMeta.state != UploadMeta.Companion.State.UPLOADED) {
                        addToQueueOrUpload(uploadMeta)
                    }
                }
            }
        }
    }


/*
    ################################################
             PRIVATE METHODS & UTIL METHODS
    ################################################
*/




    private fun addToQueueOrUpload(uploadMeta: UploadMeta) {

        // Otherwise the meta is marked UPLOADING before the job starts, so getCombineUploadState
        // sees it as busy.
        if (uploadPool.get() >= MAX_POOL) {
            uploadMeta.state = UploadMeta.Companion.State.WAITING
            waitQueue.addLast(uploadMeta)

        } else {
            uploadMeta.state = UploadMeta.Companion.State.UPLOADING
            startImageUploading(uploadMeta)
        }

    }


    private fun startImageUploading(uploadMeta: UploadMeta) {

        // Counting before execute keeps the slot taken even if the observer answers straight away.
        uploadPool.incrementAndGet()
        uploadPhotoUseCase.execute(getUploadPhotoObserver(uploadMeta), UploadPhotoUseCase.Params(
            uploadMeta.imagePath, 1080, "kyc"))
    }

    /**
     * Each observer closes over its own meta, so results and errors land on the step that started
     * the job.
     */
    private fun getUploadPhotoObserver(uploadMeta: UploadMeta): UseCaseObserver<UploadPhotoResult> {

        return object : UseCaseObserver<UploadPhotoResult>() {

            /**
             * All four exception callbacks share one retry-or-fail path.
             */
            override fun onNetworkException(e: IOException) {
                onErrorOccured(uploadMeta, e)
            }

            override fun onPanameraApiException(e: PanameraApiException) {

                onErrorOccured(uploadMeta, e)
            }

            override fun onUnknownApiException(e: UnknownApiException) {
                onErrorOccured(uploadMeta, e)
            }

            override fun onUnknownException(e: Throwable) {
                onErrorOccured(uploadMeta, e)

            }

            override fun onNext(result: UploadPhotoResult) {
                /*
                * if there was an error in uploading image..
                * */
                uploadPool.decrementAndGet()
                if (result.isError) {

                    // Retrying restarts this meta in the slot just freed without draining the
                    // queue, so queued metas wait until it settles; with retriesLeft 2, the third
                    // error marks it FAILED.
                    if (uploadMeta.retriesLeft > 0) {
                        uploadMeta.retriesLeft--
                        addToQueueOrUpload(uploadMeta)

                    } else {
                        uploadMeta.errorString = result.errorDescription
                        uploadMeta.state = UploadMeta.Companion.State.FAILED
                        pickTaskOrCheckComplete()
                    }

                } else {
                    // These become mediaUrl and mediaId for this step in the KYC request.
                    uploadMeta.imageUrl = result.uploadedPhoto.url
                    uploadMeta.apolloId = result.uploadedPhoto.id
                    uploadMeta.state = UploadMeta.Companion.State.UPLOADED
                    pickTaskOrCheckComplete()

                }
            }
        }
    }


    /**
     * Same retry-or-fail path as an error result in onNext, except the throwable rather than a
     * description is kept on the meta.
     */
    private fun onErrorOccured(uploadMeta: UploadMeta, e: Throwable?) {

        uploadPool.decrementAndGet()

        e?.printStackTrace()

        if (uploadMeta.retriesLeft > 0) {

            uploadMeta.retriesLeft--
            addToQueueOrUpload(uploadMeta)

        } else {

            uploadMeta.apply {
                exception = e
                state = UploadMeta.Companion.State.FAILED
            }

            pickTaskOrCheckComplete()

        }
    }


    private fun getCombineUploadState(): UploadMeta.Companion.State {

        // A size mismatch means some step was never batched, so the state is INCOMPLETE whatever
        // the others did.
        if (lookUpHash.size != kycStepWrappers.size)
            return UploadMeta.Companion.State.INCOMPLETE  // All uploads haven't started yet, reason wait !!

        // the first meta that is not uploaded decides the combined state
        for (meta in lookUpHash.values) {
            // For example, states UPLOADED, FAILED, WAITING in map order give FAILED even though
            // one meta is still waiting.
            when (meta.state) {
                UploadMeta.Companion.State.UPLOADING -> return UploadMeta.Companion.State.UPLOADING

                UploadMeta.Companion.State.WAITING -> return UploadMeta.Companion.State.WAITING

                UploadMeta.Companion.State.FAILED -> return UploadMeta.Companion.State.FAILED

                UploadMeta.Companion.State.INCOMPLETE -> return UploadMeta.Companion.State.INCOMPLETE

                else -> {
                }
            }
        }

        // Reached only when every meta is UPLOADED, or when there are no steps and no metas.
        return UploadMeta.Companion.State.UPLOADED

    }


    // check if all uploads tasks are completed and error is signalled back or upload is made.
    private fun pickTaskOrCheckComplete() {

        // An empty queue with the local flow finished is where the outcome is settled; before the
        // last step nothing happens here and localFlowCompleted decides later.
        if (waitQueue.isEmpty()) {

            if (isLocalFlowComplete) {
                when (getCombineUploadState()) {
                    UploadMeta.Companion.State.UPLOADED -> {
                        makeKycRequest()
                    }

                    UploadMeta.Companion.State.FAILED -> {
                        kycFailed(Failure.UPLOAD_ERROR,"Uploading Failed")
                    }

                    // A waiting meta or an unbatched step with an empty queue cannot progress, so
                    // the flow ends as invalid.
                    UploadMeta.Companion.State.WAITING,
                    UploadMeta.Companion.State.INCOMPLETE -> encounterInvalidCase()

                    else -> {
                    }

                }
            }

        } else {
            if (isLocalFlowComplete) // first check if local flow signalled that all forms are filled
                view.showLoading()

            // Queue is not empty, so there are some more tasks left to complete
            val nextMeta = waitQueue.removeFirst()
            // Dequeuing first lets addToQueueOrUpload start it in the slot the finished job just
            // freed.
            addToQueueOrUpload(nextMeta)
        }
    }


    /**
     * Shows the retry popup for this failure kind; onRetryConfirmed resends only the request for
     * API_ERROR and redoes uploads for UPLOAD_ERROR.
     */
    private fun kycFailed(failure: Failure, message : String) {
        view.showRetryPopup(failure)
    }

    private fun encounterInvalidCase() {
        view.hideLoading()
        view.notifyKycFailedInternal()
    }


    /**
     * Every path comes from batchForUploading; a step batched twice only has its latest file
     * deleted here.
     */
    private fun deleteAllFiles() {
        for (uploadMeta in lookUpHash.values) {
            File(uploadMeta.imagePath!!).delete()
        }
    }


    private fun localFlowCompleted() {

        // Set first so uploads still running will settle the outcome in pickTaskOrCheckComplete.
        isLocalFlowComplete = true  // signalling that local flow has been completed

        // With nothing in flight the result is decided here; a meta still marked UPLOADING or a
        // step never batched ends the flow as invalid.
        if (uploadPool.get() == 0) {// means that no upload is in progress

            // now here, let's double check if we queued uploads for all KYC steps.
            when (getCombineUploadState()) {


                UploadMeta.Companion.State.UPLOADED -> {
                    makeKycRequest()
                }

                UploadMeta.Companion.State.FAILED ->{
                    kycFailed(Failure.UPLOAD_ERROR,"Uploading Failed")
                }

                UploadMeta.Companion.State.UPLOADING,
                UploadMeta.Companion.State.INCOMPLETE -> encounterInvalidCase()

                else -> {
                }
            }
        } else {
            // Only shows loading; the outcome comes when the running upload reaches
            // pickTaskOrCheckComplete.
            awaitUploading()
        }
    }


    private fun makeKycRequest() {

        kycStepWrappers.sortBy { it.position }

        // Steps keep position order within each type, but docs follow HashMap key order, not
        // position.
        var multimap = HashMap<String, ArrayList<KycStepsWrapper>>()

        for (step in kycStepWrappers) {
            if (multimap.containsKey(step.type)) {
                multimap.get(step.type)?.add(step)
            } else {
                var arrayList = ArrayList<KycStepsWrapper>()
                arrayList.add(step)
                multimap.put(step.type, arrayList)
            }
        }

        val request = KycRequest().apply {
            kycData = KycData().apply {
                docs = ArrayList<Doc>().apply {
                    for (type in multimap.keys) {
                        val doc = Doc().apply {
                            this.type = type
                            val steps = multimap.get(type) as ArrayList<KycStepsWrapper>
                            steps.sortBy { it.position }
                            mediaInfo = ArrayList<MediaInfo>().apply {
                                var counter = 0
                                for (step in steps)

                                    this.add(MediaInfo().apply {
                                        // A step without a meta would send a null id and url;
                                        // reaching here through the UPLOADED state means every
                                        // step has one.
                                        mediaId = lookUpHash.get(step)?.apolloId
                                        mediaUrl=  lookUpHash.get(step)?.imageUrl
                                        // displayOrder restarts at 1 for every doc, e.g. two steps
                                        // of one type at positions 2 and 5 get 1 and 2.
                                        displayOrder = ++counter
                                    })
                            }
                        }
                        this.add(doc)
                    }
                }

            }
        }


        view.showLoading()
        kycUseCase.execute(getKycUseCaseObserver(), request)

    }


    /**
     * A failure keeps the uploads and offers a retry of the request alone; success stores the
     * returned user in the session before the view is told.
     */
    private fun getKycUseCaseObserver(): UseCaseObserver<User> {

        return object : UseCaseObserver<User>() {
            override fun onError(exception: Throwable) {
                super.onError(exception)

                kycFailed(Failure.API_ERROR, "Kyc Call Fail")
            }

            override fun onNext(body: User) {
                super.onNext(body)
                userSessionRepository.setUser(body)

                view.hideLoading()
                view.notifyKycSuccessful(body)
            }
        }

    }

    /**
     * A null step gives index -1 and so the first step; asking past the last step throws
     * NullPointerException, which openNextStep avoids by checking getStepsLeft first.
     */
    private fun getKycStepToShow(kycStepsWrapper: KycStepsWrapper? = null) =
        kycStepWrappers.getOrNull(kycStepWrappers.indexOf(kycStepsWrapper) + 1) ?: throw NullPointerException()

    /**
     * Counts steps after the given one, e.g. 4 steps and index 1 give 2; null or an unknown step
     * counts all steps.
     */
    private fun getStepsLeft(kycStepsWrapper: KycStepsWrapper? = null) = kycStepWrappers.size - kycStepWrappers.indexOf(kycStepsWrapper) - 1

    private fun awaitUploading(){
        view.showLoading()
    }

    /**
     * Tells onRetryConfirmed whether to redo uploads or only the KYC request.
     */
    enum class Failure {
        UPLOAD_ERROR, API_ERROR
    }


}
