/*
 * Turns navigation requests from the posting module into app Intents and starts them. Methods that
 * take a requestCode call startActivityForResult on the context cast to Activity, so callers must
 * pass an Activity there or the cast throws. Ad-based routes first load the full ad through the
 * feature component's adUseCase and navigate only in onNext; onError prints the stack trace and
 * nothing opens. Application-wide calls use the DeloreanApplication singleton instead of a passed
 * context.
 */
package app.pelronix.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.core.app.TaskStackBuilder
import app.navigation.intents.NavigationIntents
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem
import com.syletia.panamera.domain.seller.posting.entity.CreateAdFlowBundle
import olx.com.delorean.activities.LoginActivity
import olx.com.delorean.application.DeloreanApplication
import olx.com.delorean.domain.interactor.GetAdUseCase
import olx.com.delorean.domain.interactor.UseCaseObserver
import olx.com.delorean.view.linkaccount.email.EmailVerificationActivity
import olx.com.delorean.view.linkaccount.phone.PhoneVerificationActivity
import olx.com.delorean.view.location.HomeInspectionLocationActivity
import olx.com.delorean.view.posting.presntation.o2oPrice.O2OFlowActivity

class AutoPostingNavigator : olx.com.pelronix.presentation.intent.AutoPostingNavigator {

    /**
     * Queues the home task first so that backing out of item details lands on home; the stack
     * starts only once the ad arrives, and on error the queued home intent is discarded unstarted.
     */
    private fun startAdFlowFromId(adId: String?) {
        val taskStackBuilder = TaskStackBuilder.create(DeloreanApplication.getInstance())
        taskStackBuilder.addNextIntent(NavigationIntents.homeTaskIntent())
        DeloreanApplication.getInstance().featureComponent.adUseCase
            .execute(object : UseCaseObserver<AdItem>() {
                override fun onError(exception: Throwable) {
                    exception.printStackTrace()
                }

                override fun onNext(adItem: AdItem) {
                    taskStackBuilder.addNextIntent(NavigationIntents.itemDetailsIntent(adItem))
                    taskStackBuilder.startActivities()
                }
            }, GetAdUseCase.Params.forFullAd(adId))
    }

    /**
     * With shouldShowPreview the ad preview opens for result under requestCode; otherwise item
     * details open with plain startActivity and requestCode is ignored.
     */
    private fun fetchAdAndOpen(context: Context, adId: String?, shouldShowPreview: Boolean, requestCode: Int) {
        DeloreanApplication.getInstance().featureComponent.adUseCase
            .execute(object : UseCaseObserver<AdItem>() {
                override fun onError(exception: Throwable) {
                    exception.printStackTrace()
                }

                override fun onNext(adItem: AdItem) {
                    if (shouldShowPreview) {
                        (context as Activity).startActivityForResult(NavigationIntents.adPreviewIntent(adItem), requestCode)
                    } else {
                        context.startActivity(NavigationIntents.itemDetailsIntent(adItem))
                    }
                }
            }, GetAdUseCase.Params.forFullAd(adId))
    }

    override fun close() {
        DeloreanApplication.getInstance().startActivity(NavigationIntents.homeTaskIntent())
    }

    override fun goBack() {
        DeloreanApplication.getInstance().startActivity(NavigationIntents.itemsClearTaskIntent())
    }

    /**
     * The link travels with the fixed flow name "emailVerificationFlow", and the verification
     * result returns under requestCode.
     */
    override fun openDeepLink(context: Context, emailLink: String, requestCode: Int) {
        val emailVerificationIntent: Intent = EmailVerificationActivity.newIntentWithFlow(
            "emailVerificationFlow",
            emailLink
        )
        (context as Activity).startActivityForResult(emailVerificationIntent, requestCode)
    }

    /**
     * A null or empty adId does nothing. True opens item details on top of home (for adId "42":
     * home, then details of ad 42), and false opens item details directly from the given context.
     */
    override fun openFlowWithFlag(context: Context, showAdPreview: Boolean, adId: String) {
        if (!TextUtils.isEmpty(adId)) {
            if (showAdPreview) {
                startAdFlowFromId(adId)
            } else {
                fetchAdAndOpen(context, adId, false, 0)
            }
        }
    }

    override fun openWebPage(context: Context, phoneNumber: String, requestCode: Int) {
        (context as Activity).startActivityForResult(
            LoginActivity.createLoginIntent(
                "phone",
                phoneNumber, true
            ), requestCode
        )
    }

    /**
     * showAdPreview is not consulted and adId is not checked for emptiness: this always loads the
     * ad and opens its preview for result.
     */
    override fun openFlowWithFlagAndCode(
        context: Context,
        showAdPreview: Boolean,
        adId: String,
        requestCode: Int
    ) {
        fetchAdAndOpen(context, adId, true, requestCode)
    }

    override fun openScreen(context: Context, requestCode: Int) {
        val loginActivityIntent: Intent = LoginActivity.createIntent()
        (context as Activity).startActivityForResult(loginActivityIntent, requestCode)
    }

    /**
     * Opens phone verification for the given number under the fixed flow name
     * "phoneVerificationFlow", returning its result under requestCode.
     */
    override fun openNamedScreen(context: Context, phoneNumber: String, requestCode: Int) {
        (context as Activity).startActivityForResult(
            PhoneVerificationActivity.createVerificationIntent(
                "phoneVerificationFlow",
                phoneNumber, true
            ), requestCode
        )
    }

    /**
     * Arguments go into CreateAdFlowBundle positionally, so their order must match that
     * constructor; the flow starts without a result.
     */
    override fun openListingForm(context: Context,
                                 inspectionId: String,
                                 shouldStartDirectly: Boolean,
                                 metadataId: Long?,
                                 isLocalMetadataEnabled: Boolean,
                                 brandMetadataKey: String,
                                 modelMetadataKey: String,
                                 yearMetadataKey: String?,
                                 fuelTypeMetadataKey: String) {
        context.startActivity(O2OFlowActivity.createIntent(context, CreateAdFlowBundle(inspectionId,shouldStartDirectly,metadataId,
            isLocalMetadataEnabled,brandMetadataKey,modelMetadataKey,yearMetadataKey,fuelTypeMetadataKey)))
    }

    /**
     * The caller's Bundle travels nested under "extra_data"; addNextIntentWithParentStack also
     * queues the parent activities declared for the posting screen, so back navigation passes
     * through them.
     */
    override fun openScreenWithArguments(context: Context, arguments: Bundle) {
        val taskStackBuilder = TaskStackBuilder.create(context)
        val postingIntent = NavigationIntents.postingIntent()
        postingIntent.putExtra("extra_data", arguments)
        taskStackBuilder.addNextIntentWithParentStack(postingIntent)
        taskStackBuilder.startActivities()
    }

    /**
     * Fixed extras: the last-known-location flag is false and origin_source carries the caller's
     * origin; the result returns under requestCode.
     */
    override fun openScreenWithTitle(context: Context, requestCode: Int, origin: String) {
        (context as Activity).startActivityForResult(
            HomeInspectionLocationActivity.createIntent("home_inspection_flow")?.apply {
                putExtra("user_last_known_location", false)
                putExtra("origin_source", origin)
            }, requestCode
        )
    }
}
