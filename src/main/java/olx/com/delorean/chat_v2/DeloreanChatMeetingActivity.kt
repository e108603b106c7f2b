/*
 * Adds a dynamic lead form to the chat meeting screen. onCreate injects the form helper and post
 * listener, and onEnter and onExit both open the form for the conversation's current ad. onExit
 * also evaluates the onTapC2BMeeting action and, unless that yields NONE, subscribes an observer.
 * After a successful post, the observer passes the returned phone and email to
 * onContactDetailsReceived and then disposes the listener.
 */
package olx.com.delorean.chat_v2

import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import app.di.Container
import app.di.component.AppComponent3
import com.norravia.pk.R
import com.solrarel.ragnarok.ui.meetings.activity.MeetingActivity
import app.services.ServiceLocator
import olx.com.delorean.application.DeloreanApplication
import olx.com.delorean.domain.dynamicform.entity.DynamicFormPostUpdateEntity
import olx.com.delorean.domain.interactor.EventListenerUseCase
import olx.com.delorean.domain.interactor.UseCaseObserver
import olx.com.delorean.domain.repository.UserSessionRepository
import olx.com.delorean.helpers.DynamicFormController
import olx.com.delorean.helpers.DynamicFormController.DynamicFormResult

class DeloreanChatMeetingActivity : MeetingActivity(), Container<AppComponent3> {

    /**
     * lateinit and assigned by inject in onCreate, so onEnter and onExit must not run before
     * onCreate.
     */
    protected lateinit var dynamicFormHelper: DynamicFormController

    protected lateinit var dynamicFormPostListener: EventListenerUseCase<DynamicFormPostUpdateEntity>

    private val userSessionRepository: Lazy<UserSessionRepository> = ServiceLocator.userSessionRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getComponent().inject(this)
    }

    /**
     * Entering the meeting flow only opens the form; no action is evaluated.
     */
    override fun onEnter() {
        requestDynamicForm()
    }

    /**
     * Opens the form again and then evaluates onTapC2BMeeting with request code 11065. NONE shows
     * an error toast, and any other result starts listening for form posts.
     */
    override fun onExit() {
        requestDynamicForm()
        val ad = conversation.currentAd
        when (dynamicFormHelper.handleUserAction("onTapC2BMeeting", ad.categoryId.toInt(), 11065, navigateToValueProposition())) {
            DynamicFormResult.NONE -> Toast.makeText(this, resources.getString(R.string.item_details_deactivate_ad_error_popup_message), Toast.LENGTH_SHORT)
                    .show()
            else -> dynamicFormPostListener.execute(navigateToDateTimeSelection(),
                    DynamicFormPostUpdateEntity::class.java)
        }
    }

    override fun onDestroy() {
        // The isDisposed check avoids disposing twice when the observer has already disposed the
        // listener after its first event.
        if (!dynamicFormPostListener.isDisposed) {
            dynamicFormPostListener.dispose()
        }
        super.onDestroy()
    }

    override fun getComponent(): AppComponent3 {
        return DeloreanApplication.getInstance().featureComponent
    }

    protected fun initConversation(): EventListenerUseCase<DynamicFormPostUpdateEntity> {
        return dynamicFormPostListener
    }

    /**
     * Uses the literal screen name "ChatMeetingActivity" and passes true as the last argument,
     * where the chat screen passes false.
     */
    private fun requestDynamicForm() {
        val ad = conversation.currentAd
        val categoryId = ad.categoryId.toInt()
        val userId = userSessionRepository.value.userIdLogged

        dynamicFormHelper.open(this,
                "ChatMeetingActivity",
                categoryId,
                userId,
                navigateToMeetingConfirmation(),
                navigateToValueProposition(),
                true
        )
    }

    private fun navigateToMeetingConfirmation(): List<String> {
        val actions: MutableList<String> = ArrayList()
        actions.add("chatWindowOnTapMeeting")
        return actions
    }

    /**
     * Despite its name, this only builds the form parameters: ad_id is the item ID as a string,
     * and seller_id comes from the current ad.
     */
    private fun navigateToValueProposition(): MutableMap<String, Any> {
        val params: MutableMap<String, Any> = HashMap()
        params["ad_id"] = conversation.itemId.toString()
        params["seller_id"] = conversation.currentAd.sellerId
        return params
    }

    /**
     * Despite its name, this builds the post observer; onError only defers to the base class.
     */
    private fun navigateToDateTimeSelection(): UseCaseObserver<DynamicFormPostUpdateEntity> {
        return object : UseCaseObserver<DynamicFormPostUpdateEntity>() {

            override fun onError(exception: Throwable) {
                super.onError(exception)
            }

            /**
             * The phone comes from the "phone" key and the partner ID from the "email" key of the
             * lead info, each becoming an empty string when missing. Touches are re-enabled before
             * the details are handed over, and the listener is disposed after any event.
             */
            override fun onNext(t: DynamicFormPostUpdateEntity) {
                if (t.isDynamicFormPostRequestSucceeded) {
                    val dynamicFormResponse = t.dynamicFormPostDataResponseEntity.data.leadInfo
                    val phoneNumber = dynamicFormResponse["phone"] ?: ""
                    val partnerId = dynamicFormResponse["email"] ?: ""
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    onContactDetailsReceived(phoneNumber, partnerId)
                }
                if (!initConversation().isDisposed) {
                    initConversation().dispose()
                }
            }
        }
    }

    companion object
}
