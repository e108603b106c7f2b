/*
 * Hosts the document photo step of the posting flow: it places a child gallery picker in
 * flMediaContainer, receives the picked photos through GalleryView callbacks and hands them to
 * RcUploadViewModel for upload. The photos live in the shared selectedPhotos list, which is filled
 * from the view model, replaced by picker results, cleared after a successful upload and kept in
 * the saved-instance bundle. initializeViews must run first, because it creates rcUploadViewModel,
 * which loadSelectedPhotos, the menu code and the observers all read. Two LiveData observers drive
 * the screen: view status toggles the loading group and refreshes the menu, and upload status
 * moves the flow on to DOCUMENTS_UPLOAD.
 */
package app.posting.injector

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.navigation.intents.NavigationIntents
import app.gallery.GalleryConfig
import app.gallery.GalleryHolder
import app.gallery.config.MediaTypes
import app.gallery.model.PhotoTag
import app.gallery.model.PickerHints
import app.gallery.model.hint.ButtonHint
import app.gallery.model.hint.MaxPhotosHint
import app.gallery.model.hint.MinPhotosHint
import app.gallery.model.hint.TitleHint
import app.gallery.model.VideoFile
import app.gallery.view.GalleryView
import app.ui.dialog.CustomAlertDialog
import app.posting.factory.RcUploadViewModel
import app.viewmodel.MapViewModelFactory

import app.gallery.model.PhotoFile
import com.norravia.pk.R
import com.syletia.panamera.domain.common.tracking.repository.TrackingService
import com.syletia.panamera.domain.seller.posting.entity.PostingFlow
import com.syletia.panamera.domain.seller.posting.repository.PostingPhotoUploadRepository

import javax.inject.Inject


import olx.com.delorean.domain.repository.UserSessionRepository
import olx.com.delorean.domain.service.ABTestService
import olx.com.delorean.fragments.details.viewModel.BaseViewModel
import olx.com.delorean.tracking.TrackingContextProvider
import olx.com.delorean.utils.SnackbarUtils

open class RcUploadFragment2 : RcUploadPostingFragment(), GalleryView {

    private var exitConfirmed = false
    /**
     * Working photo list read and written by showPhotos, loadSelectedPhotos and
     * observeUploadState, and persisted under "selected_rc_photos" across recreation.
     */
    private var selectedPhotos = arrayListOf<PhotoFile>()
    /**
     * Captured in onPrepareOptionsMenu so its visibility can follow the view model's variant flag.
     */
    private var skipMenuItem: MenuItem? = null
    private val pickerConfig = PhotoTag(true, "RC PHOTO")

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    protected lateinit var userSessionRepository: UserSessionRepository

    @Inject
    lateinit var postingPhotoUploadRepository: PostingPhotoUploadRepository

    @Inject
    protected lateinit var trackingService: TrackingService

    @Inject
    protected lateinit var abTestService: ABTestService

    @Inject
    protected lateinit var fileProviderAuthority: String

    /**
     * Assigned in initializeViews; any read before that throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var rcUploadViewModel: RcUploadViewModel

    /**
     * Returns the live list, not a copy, so a caller that clears it, as observeUploadState does,
     * empties this fragment's selection.
     */
    fun getSelectedPhotos(): ArrayList<PhotoFile> {
        return selectedPhotos
    }

    companion object {
        /**
         * Step that advanceFlow always selects, whatever the draft mode.
         */
        private val documentsUploadStep = PostingFlow.PostingFlowStep.DOCUMENTS_UPLOAD

        @JvmStatic
        fun newInstance(): RcUploadFragment2 {
            return RcUploadFragment2()
        }
    }

    override fun onRefresh() {
        TrackingContextProvider.getInstance().setPictureOrigin("camera")
        trackingService.rcCameraOpen("ppe_doc_upload", "rc")
    }

    override fun showProgress() {
        showLeaveDialog()
    }

    override fun showEmpty() {
        trackingService.rcGalleryOpen("ppe_doc_upload", "rc")
    }

    override fun onBack() {
        showLeaveDialog()
    }

    /**
     * A non-empty result replaces the current selection, while an empty one keeps the earlier
     * photos; the upload starts in both cases. Example: with [a, b] selected, a callback with []
     * uploads [a, b] and one with [c] uploads [c]. The cast needs the incoming list to be an
     * ArrayList.
     */
    override fun showPhotos(listOfSelectedPhotos: List<PhotoFile>, listofSelectedVideos: List<VideoFile>) {
        if (listOfSelectedPhotos.isNotEmpty()) {
            if (selectedPhotos.isNotEmpty()) {
                selectedPhotos.clear()
            }
            selectedPhotos.addAll(listOfSelectedPhotos as ArrayList<PhotoFile>)
        }
        rcUploadViewModel.uploadPhotos(selectedPhotos, "ppe_doc_upload", "rc")
        trackingService.rcUploadTapConfirmUpload("ppe_upload_document", "PAN-45800", abTestService.getRCDocumentsUploadVariant())
    }

    override fun getLayout(): Int {
        return R.layout.fragment_rc_upload
    }

    /**
     * Configures a multi-select, image-only picker without camera or videos and stores it on the
     * shared GalleryHolder object, replacing any config set there before.
     */
    private fun initMediaPicker() {
        val builder = GalleryConfig.Builder(requireContext(), fileProviderAuthority, this)
        builder.setAllowMultiple(true)
        builder.setShowCamera(false)
        builder.setMediaType(MediaTypes.IMAGE)
        builder.setPickerHints(buildPickerHints())
        builder.setPhotoTag(pickerConfig)
        builder.setShowVideos(false)
        val config = builder.build()

        GalleryHolder.galleryConfig = config
    }

    /**
     * Seeds the picker with loadSelectedPhotos(), so rcUploadViewModel must already exist. replace
     * keeps a single picker in the container. A failed commit, such as an IllegalStateException
     * after state is saved, is only printed, leaving the container as it was.
     */
    private fun addMediaFragment() {
        try {
            val fr: FragmentTransaction = childFragmentManager.beginTransaction()
            val fragment = RcUploadFragment.newInstance(
                    loadSelectedPhotos(),
                    listOf(),
            )
            fr.replace(R.id.flMediaContainer, fragment, fragment.javaClass.simpleName)
            fr.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Non-cancellable builder, so the dialog closes only through its buttons, which
     * showLeaveDialog attaches.
     */
    private fun buildPermissionDialog(): CustomAlertDialog.AlertBuilder = CustomAlertDialog.AlertBuilder(postingActivity).apply {
        setTitle(getString(R.string.permissions_dialog_gallery_posting_title))
        setMessage(getString(R.string.permissions_dialog_gallery_posting_body))
        setPositiveText(getString(android.R.string.ok))
        setNegativeText(getString(android.R.string.cancel))
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun buildPickerHints(): PickerHints {
        val builder = PickerHints.Builder()

        // The picker is bounded to at least 1 and at most 2 photos, each bound shown with its own
        // label.
        builder.setMinPhotosHint(MinPhotosHint(1, requireContext().getString(R.string.posting_selected_hint)))
        builder.setMaxPhotosHint(MaxPhotosHint(2, requireContext().getString(R.string.label_max_upload_rc_photos)))
        builder.setTitleHint(TitleHint(0, ""))
        builder.setButtonHint(ButtonHint(4, ""))

        return builder.build()
    }

    private fun isDraftComplete(): Boolean = (postingActivity).isDocumentUploadMode()

    /**
     * In document upload mode the draft photos are uploaded first; the flow then moves to the
     * documents upload step either way.
     */
    private fun advanceFlow() {
        if (isDraftComplete()) {
            uploadDraftPhotos()
        }
        this.onStepSelected(documentsUploadStep)
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so the injected fields are set before any later
        // lifecycle callback reads them.
        netComponent.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The key is written by onSaveInstanceState, so a restored bundle carries the previous
        // selection.
        savedInstanceState?.let {
            selectedPhotos = it.getSerializable("selected_rc_photos") as ArrayList<PhotoFile>
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.rc_upload_menu, menu)
        // The skip item is shown through a custom action view; its clicks are handled by the
        // listener set in onPrepareOptionsMenu.
        menu.findItem(R.id.skip).setActionView(R.layout.custom_view_rc_upload_toolbar)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handles skip when it arrives as a plain menu item; the result is always left to super.
        if (item.itemId == R.id.skip) {
            advanceFlow()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs again each time the menu is invalidated, which observeViewStatus does on every status
     * change, so the listener and visibility are refreshed after each one. The cast needs the
     * action view's root to be a FrameLayout.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        skipMenuItem = menu.findItem(R.id.skip)
        (skipMenuItem?.actionView as FrameLayout).setOnClickListener {
            // Taps are ignored while the view model reports loading, so skip cannot advance during
            // an upload.
            if (!rcUploadViewModel.loading) {
                trackingService.rcUploadPageSkip(
                    "ppe_upload_document",
                    "PAN-45800",
                    abTestService.getRCDocumentsUploadVariant()
                )
                // In document upload mode, skipping marks DOCUMENTS_UPLOAD done on the stored
                // draft, if any, and opens the items tab instead of advancing; otherwise it
                // advances like the menu path.
                if (isDraftComplete()) {
                    val draft = postingDraftRepository.getPostingDraft()
                    if (draft != null) {
                        draft.addCompletedStep(PostingFlow.PostingFlowStep.DOCUMENTS_UPLOAD)
                        postingDraftRepository.updatePostingDraft(draft)
                    }
                    startActivity(NavigationIntents.itemsTabIntent())

                } else {
                    advanceFlow()
                }
            }
        }

        if (rcUploadViewModel.newRcUploadVariant) {
            skipMenuItem?.isVisible = true
        } else {
            skipMenuItem?.isVisible = false
        }

        super.onPrepareOptionsMenu(menu)
    }

    override fun getTitleResId(): Int {
        return R.string.label_rc_upload_title
    }

    protected override fun initializeViews() {
        // The view model is scoped to this fragment. The resets run before the observers attach,
        // since a LiveData hands its latest value to each new observer.
        rcUploadViewModel = ViewModelProvider(this, viewModelFactory).get(RcUploadViewModel::class.java)
        rcUploadViewModel.resetUpload()
        rcUploadViewModel.resetUploadStatus()
        rcUploadViewModel.resetViewStatus()
        // Must follow view model creation, since the picker is seeded from rcUploadViewModel.
        addMediaFragment()
        initMediaPicker()
        observeViewStatus()
        observeUploadState()
        trackingService.rcPageOpen("ppe_upload_document", "PAN-45800", abTestService.getRCDocumentsUploadVariant())
    }


    private fun observeViewStatus() {
        // Only LOADING shows the loading group; SUCCESS, ERROR and any other status hide it, and
        // ERROR also shows an error snackbar.
        rcUploadViewModel.viewStatus.observe(viewLifecycleOwner, Observer<BaseViewModel.ViewStatus> { status ->
            when (status) {
                is BaseViewModel.ViewStatus.SUCCESS -> {
                    requireView().findViewById<View>(R.id.groupLoading)!!.visibility = View.GONE
                }

                is BaseViewModel.ViewStatus.LOADING -> {
                    requireView().findViewById<View>(R.id.groupLoading)!!.visibility = View.VISIBLE
                }

                is BaseViewModel.ViewStatus.ERROR -> {
                    requireView().findViewById<View>(R.id.groupLoading)!!.visibility = View.GONE
                    SnackbarUtils.createStyledSnackbar(view, getString(R.string.label_rc_upload_error), -1)?.show()
                }

                else -> {
                    requireView().findViewById<View>(R.id.groupLoading)!!.visibility = View.GONE
                }
            }
            // Makes onPrepareOptionsMenu run again so the skip button reflects the new loading
            // state.
            requireActivity().invalidateOptionsMenu()
        })
    }

    private fun observeUploadState() {
        // Only true acts: success is posted, the status is reset so it does not fire again, the
        // selection is cleared and the flow advances. false is ignored.
        rcUploadViewModel.observeUploadStatus().observe(this.viewLifecycleOwner, Observer<Boolean> { state ->
            if (state) {
                rcUploadViewModel.postSuccess()
                rcUploadViewModel.resetUploadStatus()
                getSelectedPhotos().clear()
                advanceFlow()
            }
        })
    }

    fun loadSelectedPhotos(): ArrayList<PhotoFile> {
        // When empty, the list is refilled from the view model by replacing the reference, so a
        // list returned earlier by getSelectedPhotos is no longer the live one.
        if (selectedPhotos.isEmpty()) {
            selectedPhotos = rcUploadViewModel.getRcDetailItems()
        }
        return selectedPhotos
    }

    /**
     * Nothing happens without a stored draft. A logged-out user gets the draft flagged as
     * upload-pending with no upload; a logged-in user gets the flag cleared and the draft photos
     * uploaded. The draft is saved before any upload starts.
     */
    open fun uploadDraftPhotos() {
        val postingDraft = postingDraftRepository.getPostingDraft()
        if (postingDraft != null) {
            val isLoggedIn = userSessionRepository.isUserLogged()
            postingDraft.setUploadPhotosPending(!isLoggedIn)
            postingDraftRepository.updatePostingDraft(postingDraft)
            if (isLoggedIn) {
                postingDraft.getPhotos().let {
                    postingPhotoUploadRepository.uploadPhotos(it)
                }
            }
        }
    }

    override fun hideProgress() {
    }

    override fun showContent() {
    }

    private fun showLeaveDialog() {
        // Both buttons go back through the posting activity; the positive one first opens the
        // app's settings screen.
        val alertDialogBuilder = buildPermissionDialog()
        alertDialogBuilder.setPositiveButton(object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                exitConfirmed = false
                startActivity(NavigationIntents.appDetailsSettingsIntent())
                postingActivity.onBackPressed()
            }
        })
        alertDialogBuilder.setNegativeButton(object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                postingActivity.onBackPressed()
            }
        })
        alertDialogBuilder.createAndShow()
    }

    // Pops the media container's own back stack before leaving the screen
    override fun canDoOnBackPressed(): Boolean {
        val fm: FragmentManager = childFragmentManager
        // With more than one child back stack entry, one entry is popped, if the container holds a
        // fragment, and false keeps the host screen. Example: 2 entries become 1, and the next
        // back press goes to super.
        if (fm.backStackEntryCount > 1) {
            if (fm.findFragmentById(R.id.flMediaContainer) != null) {
                fm.popBackStack()
            }
            return false
        }
        return super.canDoOnBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the restore in onCreate under the same key.
        outState.putSerializable("selected_rc_photos", selectedPhotos)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
