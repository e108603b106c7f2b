/*
 * Turns picked photo files into RcPhoto records, hands them to RcUploadUseCase for upload, and
 * reports a finished upload through a Boolean LiveData. uploadPhotos sets loading and starts the
 * upload, while observeUploadStatus subscribes an Rx observer to the use case's status stream.
 * That observer is the only place where loading is cleared, the LiveData turns true, or errors
 * reach handleError. After a done status the use case is reset and the subscription ends, so the
 * next upload needs another observeUploadStatus call. getRcDetailItems separately rebuilds photo
 * entries from the draft's stored rc_detail parameter.
 */
package app.posting.factory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.gallery.model.PhotoFile
import com.syletia.panamera.domain.common.service.repository.LogService
import com.syletia.panamera.domain.seller.posting.entity.PostingDraft
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository
import com.syletia.panamera.domain.seller.posting.repository.PostingPhotoUploadStatus
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import java.io.IOException
import olx.com.delorean.domain.entity.RcPhoto
import olx.com.delorean.domain.interactor.rcupload.RcUploadUseCase
import olx.com.delorean.domain.service.ABTestService
import olx.com.delorean.fragments.details.viewModel.BaseViewModel

class RcUploadViewModel(
    private val uploadUseCase: RcUploadUseCase,
    private val abTestService: ABTestService,
    private val postingDraftRepository: PostingDraftRepository,
    logService: LogService) : BaseViewModel() {

    /**
     * Starts false and turns true only in the status observer, on a done status or any unlisted
     * one; it then stays true until resetUploadStatus posts false.
     */
    private val uploadStatus = MutableLiveData<Boolean>(false)
    /**
     * Kept so that a repeated observeUploadStatus call or onCleared can dispose the current
     * observer.
     */
    private var uploadStatusSubscription: Disposable? = null
    var loading = false
    val newRcUploadVariant: Boolean

    init {
        viewStatus.postValue(ViewStatus.INIT)
        // Read once at construction: true only when the variant is "c" or "d", and a later change
        // in the service does not update it.
        newRcUploadVariant = abTestService.getRCDocumentsUploadVariant() == "c" || abTestService.rcDocumentsUploadVariant == "d"
    }

    fun uploadPhotos(photoFiles: List<PhotoFile>, postingStep: String, chosen_option: String) {
        // Cleared in onNext or onError of the status observer, so it stays true until a status or
        // an error arrives.
        loading = true
        showLoading()
        // Photos with a null path are dropped here, so the use case may get fewer photos than were
        // picked, or an empty list.
        val rcPhotoList: List<RcPhoto>  = mapToRcPhotos(photoFiles)
        uploadUseCase.uploadRcPhotos(rcPhotoList, postingStep, chosen_option)
    }

    private fun mapToRcPhotos(photoFiles: List<PhotoFile>): List<RcPhoto> {
        val rcPhotoList: MutableList<RcPhoto> = mutableListOf<RcPhoto>()
        for (photoFile in photoFiles) {
            val path: String? = photoFile.path
            if (path != null) {
                // A null url is passed as an empty string and the id is sent in its string form;
                // the other values are fixed for every photo.
                val rcPhoto: RcPhoto = RcPhoto(
                    path,
                    1080,
                    "rc_upload",
                    photoFile.position,
                    photoFile.id.toString(),
                    photoFile.url?: ""
                )
                rcPhotoList.add(rcPhoto)
            }
        }
        return rcPhotoList
    }

    fun observeUploadStatus(): LiveData<Boolean> {
        // Every call replaces the previous observer with a new one that posts to uploadStatus.
        uploadStatusSubscription?.dispose()
        // subscribeWith returns the observer it was given, so the stored disposable is that
        // observer, and the dispose calls inside it end this same subscription.
        uploadStatusSubscription = uploadUseCase.observerUploadStatus().subscribeWith(createUploadStatusObserver())
        return uploadStatus
    }

    override fun onCleared() {
        uploadStatusSubscription?.dispose()
        super.onCleared()
    }

    // Any status other than a single photo success or an error ends the upload as done
    private fun createUploadStatusObserver(): DisposableObserver<PostingPhotoUploadStatus> {
        return object : DisposableObserver<PostingPhotoUploadStatus>() {
            override fun onComplete() {

            }
            override fun onError(e: Throwable) {
                dispose()
                loading = false
                handleError(e)
            }

            override fun onNext(postingPhotoUploadStatus: PostingPhotoUploadStatus) {
                when (postingPhotoUploadStatus) {
                    is PostingPhotoUploadStatus.PostingPhotoUploadSuccess -> {}
                    is PostingPhotoUploadStatus.PhotosUploadDone -> {
                        uploadStatus.postValue(true)
                        uploadUseCase.reset()
                        loading = false
                        dispose()
                    }
                    is PostingPhotoUploadStatus.PostingPhotoUploadException -> {
                        // Unlike the empty-photos case, the observer is not disposed here, so
                        // later statuses for the same upload still arrive.
                        handleError(IOException())
                        loading = false
                    }
                    is PostingPhotoUploadStatus.EmptyPhotosException -> {
                        handleError(IOException())
                        loading = false
                        dispose()
                    }
                    else -> {
                        uploadStatus.postValue(true)
                        uploadUseCase.reset()
                        loading = false
                        dispose()
                    }
                }
            }
        }
    }

    fun resetUpload() {
        uploadUseCase.reset()
    }

    fun resetViewStatus() {
        viewStatus.postValue(ViewStatus.INIT)
    }

    /**
     * Returns an empty list when there is no draft, no extra parameters, or no entry keyed
     * rc_detail; find uses only the first such entry, and each of its values gives one PhotoFile
     * with id, url and a position.
     */
    fun getRcDetailItems(): ArrayList<PhotoFile> {
        val photoFiles = ArrayList<PhotoFile>()
        val postingDraft: PostingDraft? = postingDraftRepository.postingDraft
        if (postingDraft != null) {
            val extraParameters = postingDraft.extraParameters
            if (extraParameters.isNotEmpty()) {
                val extraParameters = postingDraft.extraParameters
                val rcDetailParam = extraParameters.find { it.key == "rc_detail" }
                if (rcDetailParam != null) {
                    // Positions are incremented before use, so the first item gets 110002
                    var position = 110001L
                    for (photo in rcDetailParam.value) {
                        position++
                        photoFiles.add(
                            PhotoFile.Builder()
                                .setId(photo.id)
                                .setUrl(photo.url)
                                .setPosition(
                                    position
                                )
                                .build()
                        )
                    }
                }
            }
        }
        return photoFiles
    }


    fun resetUploadStatus() {
        uploadStatus.postValue(false)
    }
}
