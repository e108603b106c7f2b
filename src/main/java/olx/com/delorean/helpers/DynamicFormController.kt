/*
 * Links a server-driven form to user actions. open looks up a form config for the action list and
 * category and may prefetch the form. handleUserAction then launches the form screen, posts the
 * gathered params directly, or does nothing. GET and POST results come back through two
 * event-listener use cases: each is subscribed just before its request and disposed after its
 * first event. open must come before handleUserAction, because it sets the lateinit context and
 * the config the branches check.
 */
package olx.com.delorean.helpers

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import android.widget.Toast
import app.navigation.intents.NavigationIntents
import com.norravia.pk.R
import olx.com.delorean.domain.dynamicform.entity.DynamicFormGetUpdateEntity
import olx.com.delorean.domain.dynamicform.entity.DynamicFormPostUpdateEntity
import olx.com.delorean.domain.dynamicform.helper.DynamicFormRequestsHelper
import olx.com.delorean.domain.dynamicform.interactor.DynamicFormGetDataUseCase
import olx.com.delorean.domain.dynamicform.repository.DynamicFormConfigurationCache
import olx.com.delorean.domain.interactor.EventListenerUseCase
import olx.com.delorean.domain.interactor.UseCaseObserver
import olx.com.delorean.domain.repository.UserSessionRepository
import olx.com.delorean.domain.utils.TextUtils

class DynamicFormController(
        private val dynamicFormRequestsHelper: DynamicFormRequestsHelper,
        private val dynamicFormConfigurationCache: DynamicFormConfigurationCache,
        private val userSessionRepository: UserSessionRepository,
        private val dynamicFormGETDataEventListenerUseCase: EventListenerUseCase<DynamicFormGetUpdateEntity>,
        private val dynamicFormPOSTDataEventListenerUseCase: EventListenerUseCase<DynamicFormPostUpdateEntity>) {
    enum class DynamicFormResult { OPEN_DYNAMIC_FORM, POST_DYNAMIC_FORM, NONE }

    /**
     * Null or empty when no config matches, and set back to null by clearState after a POST
     * response.
     */
    private var formConfig: String? = null
    private var fetchOnStart = false
    /**
     * Cast to Activity for launching the form and for clearing window flags, so callers must pass
     * an Activity.
     */
    private lateinit var context: Context

    fun open(context: Context, source: String, catId: Int, userId: String,
             dynamicFormActionList: List<String>, dynamicFormFilterParamsMap: MutableMap<String, Any>, fetchFormOnStart: Boolean) {
        this.context = context

        // Each call replaces the previous config, so the latest open call decides which form is
        // used.
        formConfig = dynamicFormConfigurationCache.getDynamicFormDownloadConfigBasedOnActions(dynamicFormActionList, catId)
        fetchOnStart = fetchFormOnStart
        if (fetchOnStart) {
            // When not prefetching, the form is only resolved later, in handleUserAction's first
            // branch.
            fetchDynamicForm(source, formConfig, catId, userId, dynamicFormFilterParamsMap)
        }
    }

    private fun postDynamicForm(source: String, baseParams: MutableMap<String, Any>) {
        dynamicFormPOSTDataEventListenerUseCase.execute(createPostObserver(), DynamicFormPostUpdateEntity::class.java)
        dynamicFormRequestsHelper.executeDynamicFormPostRequest(source, baseParams, dynamicFormRequestsHelper.showDynamicForm())
    }

    /**
     * After this, the config checks in handleUserAction fail until open is called again.
     */
    private fun clearState() {
        formConfig = null
        // Drops the cached GET response, so a later launch passes none to the form screen.
        dynamicFormRequestsHelper.setDynamicFormGetResponse(null)
        if (!dynamicFormGETDataEventListenerUseCase.isDisposed)
            dynamicFormGETDataEventListenerUseCase.dispose()
        if (!dynamicFormPOSTDataEventListenerUseCase.isDisposed)
            dynamicFormPOSTDataEventListenerUseCase.dispose()
    }

    private fun createPostObserver(): UseCaseObserver<DynamicFormPostUpdateEntity> {
        return object : UseCaseObserver<DynamicFormPostUpdateEntity>() {
            override fun onNext(dynamicFormPostUpdateEntity: DynamicFormPostUpdateEntity) {
                // Clears state on any POST response, whatever its content.
                clearState()
                (context as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                if (!dynamicFormPOSTDataEventListenerUseCase.isDisposed)
                    dynamicFormPOSTDataEventListenerUseCase.dispose()
            }
        }
    }

    private fun fetchDynamicForm(source: String, formConfig: String?, catId: Int, userId: String, baseParams: MutableMap<String, Any>) {
        // Checks the field, but the request uses the parameter. open passes the field, so the two
        // are the same there.
        if (!TextUtils.isEmpty(this.formConfig)) {
            dynamicFormGETDataEventListenerUseCase.execute(createGetObserver(), DynamicFormGetUpdateEntity::class.java)
            val params = DynamicFormGetDataUseCase.Params(formConfig, catId, userId, baseParams)
            dynamicFormRequestsHelper.executeDynamicFormGetRequest(source, formConfig, params)
        }
    }

    /**
     * Mutates and returns the caller's map. Helper entries are added last, so they override
     * "source" or "user_id" if they share a key. For example, {price=5} with source "x" becomes
     * {price=5, source=x, user_id=<logged id>} plus the helper's entries.
     */
    private fun addCommonParams(source: String, baseParams: MutableMap<String, Any>): MutableMap<String, Any> {
        baseParams["source"] = source
        val userId = userSessionRepository.getUserIdLogged()
        baseParams.put("user_id", userId)
        baseParams.putAll(dynamicFormRequestsHelper.getDynamicFormPostDataParamsMap())

        return baseParams
    }

    /**
     * The user actions trigger this function. The function will perform either of the following actions :
     * 1. open dynamic form based on the form config if form fetching on start is disabled
     * 2. open dynamic form based on the form config if the fetched form is ready to be shown
     * 3. send the form data to the server if auto posting is enabled
     */
    fun handleUserAction(userAction: String, catId: Int, requestCode: Int, dynamicFormPostParamsMap: MutableMap<String, Any>): DynamicFormResult {

        // Branch order matters. With prefetching off and a config present, the form opens even if
        // auto posting is on. Auto posting is reached only when neither form branch applies, for
        // example when the config is empty.
        val action = when {
            /* In the case when fetch on start was disabled and a form config is available, we open the dynamic form */
            !fetchOnStart && !TextUtils.isEmpty(formConfig) -> {
                startDynamicFormActivity(userAction, formConfig, catId, dynamicFormPostParamsMap, requestCode)
                DynamicFormResult.OPEN_DYNAMIC_FORM
            }
            /* In the case when a form config is available and the dynamic form is ready to be shown, we open the dynamic form */
            dynamicFormRequestsHelper.showDynamicForm() && !TextUtils.isEmpty(formConfig) -> {
                startDynamicFormActivity(userAction, formConfig, catId, dynamicFormPostParamsMap, requestCode)
                DynamicFormResult.OPEN_DYNAMIC_FORM
            }
            /* When auto posting is enabled, the form data is posted to the server without opening the form */
            dynamicFormRequestsHelper.autoPostDynamicFormData() -> {
                // The return value is ignored because the map is changed in place, and
                // postDynamicForm then sends the merged map.
                addCommonParams(userAction, dynamicFormPostParamsMap)
                postDynamicForm(userAction, dynamicFormPostParamsMap)
                DynamicFormResult.POST_DYNAMIC_FORM
            }
            else -> DynamicFormResult.NONE
        }

        return action
    }

    private fun startDynamicFormActivity(source: String, formConfig: String?, catId: Int, baseParams: MutableMap<String, Any>, requestCode: Int) {
        val activity = context as Activity
        val params = addCommonParams(source, baseParams)
        // The same merged map is passed for both parameters. The GET response is null when no
        // prefetch ran or after clearState.
        val dynamicFormIntent = NavigationIntents.dynamicFormIntent(
                source,
                formConfig,
                catId,
                params,
                params,
                dynamicFormRequestsHelper.getDynamicFormGetResponse()
        )
        // The result comes back to the activity under the caller's requestCode.
        activity.startActivityForResult(dynamicFormIntent, requestCode)
    }

    private fun createGetObserver(): UseCaseObserver<DynamicFormGetUpdateEntity> {
        return object : UseCaseObserver<DynamicFormGetUpdateEntity>() {
            override fun onNext(dynamicFormGetUpdateEntity: DynamicFormGetUpdateEntity) {
                // A failed GET shows a toast and leaves nothing else changed, so
                // handleUserAction's second branch depends only on showDynamicForm.
                if (!dynamicFormGetUpdateEntity.isDynamicFormGetRequestSucceeded()) {
                    Toast.makeText(context, context.resources.getString(R.string.item_details_deactivate_ad_error_popup_message), Toast.LENGTH_SHORT).show()
                }
                // Disposing after the first event means each fetch handles exactly one GET result.
                if (!dynamicFormGETDataEventListenerUseCase.isDisposed)
                    dynamicFormGETDataEventListenerUseCase.dispose()
            }
        }
    }
}
