/*
 * Drives Play in-app updates for one activity from an update status that an app service delivers.
 * As a lifecycle observer it subscribes to that status and registers the install listener on
 * start, looks for a finished download on resume and unregisters the listener on stop. On destroy
 * it drops the subscriptions and the Play manager. A status whose dialog type isn't "v2" opens a
 * separate update screen. A "v2" status sets requestCode to 0 for suggest or 1 for force, then
 * fetches update info to start a flexible or immediate flow, falling back to that screen on
 * failure.
 */
package olx.com.delorean.helpers.appupdate

import android.content.Context
import android.os.Build
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle.Event.ON_DESTROY
import androidx.lifecycle.Lifecycle.Event.ON_RESUME
import androidx.lifecycle.Lifecycle.Event.ON_START
import androidx.lifecycle.Lifecycle.Event.ON_STOP
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.navigation.intents.NavigationIntents
import app.services.ServiceLocator
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.norravia.pk.R
import com.syletia.panamera.data.common.infrastructure.entity.ApplicationUpdateStatus
import com.syletia.panamera.data.common.service.ApplicationUpdateChecker
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket
import com.syletia.panamera.domain.common.service.repository.LogService
import com.syletia.panamera.domain.common.tracking.repository.TrackingService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import olx.com.delorean.utils.SnackbarUtils

/**
 * Only the Builder, directly or through create, can construct it. The activity serves strings,
 * views and flow results, while the context, which is the application context, only creates the
 * Play manager.
 */
class UpdateManager private constructor(
        private var activity: AppCompatActivity,
        private var context: Context,
        private val autoShowSuggest: Boolean
) : LifecycleObserver {

    private val selectedMarket: SelectedMarket = ServiceLocator.selectedMarket
    private val trackingService: Lazy<TrackingService> = ServiceLocator.trackingService
    private val logService: LogService = ServiceLocator.logService
    private val compositeDisposable = CompositeDisposable()
    private val updateStatusRepository: Lazy<ApplicationUpdateChecker> = ServiceLocator.applicationUpdateChecker

    /**
     * Created on the first getAppUpdateManager call and nulled in onDestroy, so a later call
     * builds a fresh one.
     */
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Null until a "v2" status is handled; 0 marks a suggested (flexible) update and 1 a forced
     * (immediate) one.
     */
    var requestCode: Int? = null
        private set
    /**
     * Set by each onNext before anything reads it; every shown read comes after at least one
     * emitted status.
     */
    private lateinit var applicationUpdateStatus: ApplicationUpdateStatus

    /**
     * Both builder getters read lateinit fields, so build throws unless setActivity ran first.
     */
    private constructor(builder: Builder) : this(builder.getActivity(), builder.getContext(), builder.isSuggestEnabled())

    private fun showDownloadedSnackbar() {
        val snackbarMessage = activity.getString(R.string.app_update_snackbar_update_downloaded)
        showSnackbar(snackbarMessage, R.string.app_update_snackbar_update_action_restart)
    }

    private fun showFailedSnackbar() {
        val snackbarMessage = activity.getString(R.string.app_update_snackbar_update_failed)
        showSnackbar(snackbarMessage, R.string.app_update_snackbar_update_action_retry)
    }

    private fun showSnackbar(text: String, @StringRes actionText: Int) {
        val rootView = activity.window.decorView.findViewById<View>(android.R.id.content)
        val snackbar = SnackbarUtils.createStyledSnackbar(rootView, text, BaseTransientBottomBar.LENGTH_INDEFINITE)
        // The action's string id doubles as the listener's selector; when the snackbar is null,
        // both the action and show calls are skipped.
        snackbar?.setAction(activity.getString(actionText), SnackbarActionListener(snackbar, this, actionText))
        snackbar?.show()
    }

    /**
     * Lazy keeps a single listener instance, which unregisterListener needs in order to match the
     * one that was registered.
     */
    private val appUpdatedListener: InstallStateUpdatedListener by lazy {
        InstallStateUpdatedListener { installState ->
            when {
                // Install statuses are compared as plain numbers; any status other than 11, 5 and
                // 4 is ignored.
                installState.installStatus() == 11 -> {
                    logService.log("PlayUpdateManager : Update Downloaded")
                    showDownloadedSnackbar()
                }

                installState.installStatus() == 5 -> {
                    logService.log("PlayUpdateManager : Update Failed")
                    showFailedSnackbar()
                }

                installState.installStatus() == 4 -> {
                    logService.log("PlayUpdateManager : Update Installed")
                }
            }
        }
    }

    /**
     * Registering here makes the lifecycle callbacks below fire for this activity with no further
     * wiring. It comes after the properties, as an activity that has already started calls onStart
     * at once.
     */
    init {
        // Subscribe for lifecycle events
        activity.lifecycle.addObserver(this)
    }

    private fun registerInstallListener() {
        getAppUpdateManager().registerListener(appUpdatedListener)
    }

    private fun unregisterInstallListener() {
        getAppUpdateManager().unregisterListener(appUpdatedListener)
    }

    private fun checkDownloadedUpdate() {
        // The listener only lives between start and stop, so this query on resume shows the
        // restart prompt for a download that finished while it was unregistered.
        getAppUpdateManager().appUpdateInfo.addOnSuccessListener { info ->
            if (info.installStatus() == 11) {
                showDownloadedSnackbar()
            }
        }
    }

    @OnLifecycleEvent(ON_START)
    fun onStart() {
        registerInstallListener()
        // Runs on every start, so the status is fetched again each time the activity comes back.
        observeUpdateStatus()
    }

    @OnLifecycleEvent(ON_RESUME)
    fun onResume() {
        checkDownloadedUpdate()
    }

    @OnLifecycleEvent(ON_STOP)
    fun onStop() {
        unregisterInstallListener()
    }

    @OnLifecycleEvent(ON_DESTROY)
    fun onDestroy() {
        // clear disposes the status subscription but leaves the container reusable; stop has
        // already unregistered the listener by this point.
        compositeDisposable.clear()
        appUpdateManager = null
    }

    fun requestUpdate() {
        // Answers arrive asynchronously through the task's listeners; while requestCode is null,
        // nothing is queried.
        requestCode?.let {
            val appUpdateInfoTask = getAppUpdateManager().appUpdateInfo

            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                processUpdateInfo(appUpdateInfo)
            }

            appUpdateInfoTask.addOnFailureListener { exception ->
                logAndFallback(exception)
            }
        }
    }

    private fun processUpdateInfo(appUpdateInfo: AppUpdateInfo) {
        logService.log("PlayAppUpdateManager : ${appUpdateInfo.updateAvailability()}")

        when (appUpdateInfo.updateAvailability()) {
            UpdateAvailability.UPDATE_AVAILABLE -> {
                startUpdateFlow(appUpdateInfo)
            }
            // An immediate update that is already under way is resumed only for a forced request.
            UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                startImmediateUpdate(appUpdateInfo)
            }
        }
    }

    private fun startImmediateUpdate(appUpdateInfo: AppUpdateInfo) {
        if (requestCode == 1) {
            // 1010 and 1011 are the request codes the activity receives with the flow's result,
            // for immediate and flexible flows respectively.
            startUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE, 1010)
        }
    }

    private fun startUpdateFlow(appUpdateInfo: AppUpdateInfo) {
        when {
            // Example: a "suggest" status sets 0, so only a flexible flow can start; if Play
            // disallows FLEXIBLE, neither branch matches and nothing happens.
            requestCode == 0 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) ->
                startUpdate(appUpdateInfo, AppUpdateType.FLEXIBLE, 1011)
            requestCode == 1 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) ->
                startUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE, 1010)
        }
    }

    private fun startUpdate(appUpdateInfo: AppUpdateInfo, appUpdateType: Int, requestCode: Int) {
        try {
            getAppUpdateManager().startUpdateFlowForResult(appUpdateInfo, appUpdateType, activity, requestCode)
        } catch (e: Exception) {
            logService.log("PlayAppUpdateManager failure : ${e.message}")
            openUpdateScreen()
        }
    }

    private fun logAndFallback(e: Exception) {
        logService.log("PlayAppUpdateManager failure : ${e.message}")
        startFallbackFlow()
    }

    private fun startFallbackFlow() {
        logService.log("PlayAppUpdateManager : fallback flow")
        openUpdateScreen()
    }

    private fun observeUpdateStatus() {
        // Without an available market, no subscription is made and the manager stays idle.
        if (selectedMarket.isAvailable()) {
            // Clearing first keeps repeated starts from stacking subscriptions.
            compositeDisposable.clear()
            compositeDisposable.add(updateStatusRepository
                    .value
                    .getUpdateStatus()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(createStatusObserver()))
        }
    }

    private fun createStatusObserver(): DisposableObserver<ApplicationUpdateStatus> = object : DisposableObserver<ApplicationUpdateStatus>() {
        override fun onComplete() {}
        override fun onNext(applicationUpdateStatus: ApplicationUpdateStatus) {
            this@UpdateManager.applicationUpdateStatus = applicationUpdateStatus
            if (isV2DialogType()) {
                handleUpdateStatus()
            } else {
                openUpdateScreen()
            }
        }

        // Errors only print a stack trace; no screen or snackbar follows.
        override fun onError(e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun handleUpdateStatus() {
        // Every "v2" status is tracked by its type, whichever branch runs.
        trackingService.value.trackAppUpateRequest(applicationUpdateStatus.currentUpdateRequest.type)
        when {
            // A suggest status acts only when autoShowSuggest is true. Otherwise requestCode keeps
            // its earlier value, so a first suggest leaves it null and requestUpdate below does
            // nothing.
            applicationUpdateStatus.currentUpdateRequest.type == "suggest" &&
                    autoShowSuggest -> {
                updateStatusRepository.value.setUpdateStatusAsShown()
                requestCode = 0

                getAppUpdateManager().appUpdateInfo
            }
            applicationUpdateStatus.currentUpdateRequest.type == "force" -> {
                requestCode = 1
            }
        }
        // Called for every type; for any other type it reuses whatever requestCode an earlier
        // status left.
        requestUpdate()
    }

    /**
     * Below Lollipop this is always false, so those devices always get the separate update screen.
     */
    private fun isV2DialogType(): Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        applicationUpdateStatus.currentUpdateRequest.dialogType == "v2"
    } else false

    private fun openUpdateScreen() {
        activity.startActivity(NavigationIntents.applicationUpdateIntent(applicationUpdateStatus))
    }

    /**
     * Internal so SnackbarActionListener can reach completeUpdate.
     */
    internal fun getAppUpdateManager(): AppUpdateManager {
        if (appUpdateManager == null) {
            appUpdateManager = AppUpdateManagerFactory.create(context)
        }
        return appUpdateManager!!
    }

    class Builder {
        private lateinit var activity: AppCompatActivity
        private lateinit var context: Context
        private var suggestEnabled: Boolean = true

        fun setActivity(activity: AppCompatActivity): Builder {
            this.activity = activity
            // Stores the application context rather than the activity for building the Play
            // manager.
            WeakReference(activity.applicationContext).get()?.let { weakContext ->
                this.context = weakContext
            }
            return this
        }

        fun getActivity() = activity

        fun getContext() = context

        fun setSuggestEnabled(suggestEnabled: Boolean): Builder {
            this.suggestEnabled = suggestEnabled
            return this
        }

        fun isSuggestEnabled() = suggestEnabled

        fun build(): UpdateManager {
            return UpdateManager(this)
        }
    }

    companion object {
        /**
         * Example: create { setActivity(this); setSuggestEnabled(false) } returns a manager that
         * already observes that activity's lifecycle, since init registers it.
         */
        fun create(block: Builder.() -> Unit): UpdateManager {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }
}
