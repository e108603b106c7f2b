/*
 * A dialog fragment that lets a seller answer a buyer's offer with a counter price. newInstance
 * puts the ad and the conversation into the arguments, and onCreateDialog injects the trackers,
 * reads both entities back, inflates the layout and wires the cancel and send buttons. The price
 * field reports edits through onPriceChanged and onFocusChanged. These enable send only when the
 * typed price lies between the buyer's offer and the ad's raw price. The host must assign
 * rejectOfferDialogListener before send is tapped, or the lateinit access throws.
 */
package com.solrarel.ragnarok.ui.widgets.makeOffer

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.ChatSdk
import com.solrarel.ragnarok.ViewIds
import com.solrarel.ragnarok.analytics.AnalyticsTracker
import com.solrarel.ragnarok.domain.entity.ChatAd
import com.solrarel.ragnarok.domain.entity.Conversation
import com.solrarel.ragnarok.domain.utils.CurrencyUtils
import com.solrarel.ragnarok.domain.utils.TrackingUtil
import com.solrarel.ragnarok.domain.utils.makeOffer.RejectOfferAction
import com.solrarel.ragnarok.ui.widgets.RagnarokNewCurrencyFieldView
import javax.inject.Inject

class RejectOfferDialog : DialogFragment(), RagnarokNewCurrencyFieldView.OnOfferInputListener {
    private lateinit var chatAd: ChatAd
    private lateinit var conversation: Conversation
    private lateinit var rejectOfferDialog: AlertDialog.Builder
    private var sendButton: Button? = null
    private var cancelView: TextView? = null
    private var priceField: RagnarokNewCurrencyFieldView? = null
    lateinit var rejectOfferDialogListener: RejectOfferDialogListener
    /**
     * TextUtils.isEmpty is true for null or empty, so setCurrency always receives a non-null
     * string for both currency parts.
     */
    private val currencyPost: String
        get() = if (TextUtils.isEmpty(chatAd.currencyPost)) "" else chatAd.currencyPost
    private val currencyPre: String
        get() = if (TextUtils.isEmpty(chatAd.currencyPre)) "" else chatAd.currencyPre
    @Inject
    lateinit var trackingUtil: TrackingUtil

    @Inject
    lateinit var trackingService : AnalyticsTracker

    /**
     * Both bounds are inclusive. With a buyer offer of 800 and a raw price of 1000, the prices 800
     * and 1000 pass, while 799 and 1001 fail.
     */
    private fun isValidOffer(price: Long): Boolean {
        return price <= chatAd.rawPrice && price >= conversation.offer.buyerOffer.toLong()
    }

    override fun onFocusChanged(hasFocus: Boolean) {
        priceField?.setFocusOnEditText(true)
        priceField?.setCurrencySymbolColor(false)
        priceField?.toggleKeyboard(true)
        // The !! throws if the field or its text is null. Only an empty field disables send here,
        // and a non-empty field leaves the button as it was.
        if (priceField?.getText()?.isEmpty()!!) {
            sendButton?.isEnabled = false
            sendButton?.apply {
                setTextColor(ContextCompat.getColor(context, R.color.disable_text_color))
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Injection runs first so that trackingUtil and trackingService are set before any click
        // listener can read them.
        ChatSdk.INSTANCE.networkComponent.inject(this)
        // The keys must match the ones written in newInstance. The casts throw if an argument is
        // absent.
        chatAd = arguments?.getSerializable("itemDetailsAdExtra") as ChatAd
        conversation = arguments?.getSerializable("conversationExtra") as Conversation
        rejectOfferDialog = AlertDialog.Builder(activity)
        val dialogView = activity?.layoutInflater?.inflate(R.layout.ragnarok_reject_offer_dialog, null)
        sendButton = dialogView?.findViewById(ViewIds.tvSend)
        cancelView = dialogView?.findViewById(ViewIds.tvCancel)
        priceField = dialogView?.findViewById(ViewIds.etSellOptionPrice)
        // The input limit is two more than the length of the ad's price text. For example, a price
        // string of "1.000" allows 7 characters.
        priceField?.setMaxLength(chatAd.price.length + 2)
        priceField?.setOnOfferInputListener(this)
        priceField?.setCurrency(currencyPre, currencyPost, chatAd.separatorThousand)
        priceField?.setCurrencySymbolColor(true)

        cancelView?.setOnClickListener {
            val currentAdTrackingParameters = trackingUtil.getCurrentAdTrackingParameters(chatAd)
            trackingService.trackPopupRejectOfferAction(currentAdTrackingParameters,
                    "cancel",
                    conversation.offer.buyerOffer,
                    chatAd.rawPrice)
            dismiss()
        }

        // The hint is the ad's raw price, formatted with its thousand separator and the locale
        // from the config provider.
        priceField?.setPriceHint(formatPrice((chatAd.rawPrice), chatAd.separatorThousand))
        sendButton?.setOnClickListener {
            // Send acts only while enabled, which onPriceChanged grants only to valid prices. The
            // dialog is dismissed even if the field yields no text.
            if (sendButton!!.isEnabled) {
                priceField?.getTextWithOutSeperator()?.let {
                    // The listener receives the typed price with its separators stripped, and
                    // tracking is recorded after the callback.
                    rejectOfferDialogListener.onOfferAction(RejectOfferAction.SELLER_COUNTER_OFFER, it)
                    val currentAdTrackingParameters = trackingUtil.getCurrentAdTrackingParameters(chatAd)
                    trackingService.trackRejectOfferSend(currentAdTrackingParameters,
                            it,
                            "counter_offer",
                            conversation.offer.buyerOffer,
                            chatAd.rawPrice)
                }
                dismiss()
            }
        }

        rejectOfferDialog.setView(dialogView)
        return rejectOfferDialog.create()
    }

    /**
     * A zero or negative price goes to the else branch. For example, clearing the field reports 0:
     * onFocusChanged refocuses the field and shows the keyboard, then send is disabled whatever
     * onFocusChanged did.
     */
    override fun onPriceChanged(price: Long) {

        if (price > 0L) {
            priceField?.setCurrencySymbolColor(false)
            if (!isValidOffer(price)) {
                sendButton?.isEnabled = false
                sendButton?.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.disable_text_color))
                }
            } else {
                sendButton?.isEnabled = true
                sendButton?.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.white))
                }
            }
        } else {
            onFocusChanged(true)
            sendButton?.isEnabled = false
            sendButton?.apply {
                setTextColor(ContextCompat.getColor(context, R.color.disable_text_color))
            }
        }
    }

    /**
     * The price is turned into its decimal string and grouped by CurrencyUtils using the given
     * separator and the configured locale.
     */
    private fun formatPrice(price: Long, separator: String): String {
        return CurrencyUtils.getFormattedValueWithLocale(price.toString(),
                separator,
                ChatSdk.INSTANCE.configProvider.getLocale())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The host implements this to act on the seller's choice. The dialog only ever sends
     * SELLER_COUNTER_OFFER with the separator-free price text.
     */
    interface RejectOfferDialogListener {
        fun onOfferAction(action: RejectOfferAction, text: String)
    }

    companion object {
        /**
         * The ad and the conversation travel in the arguments Bundle.
         */
        fun newInstance(chatAd: ChatAd, conversation: Conversation): RejectOfferDialog {
            // These keys must match the ones read in onCreateDialog, and both entities must be
            // Serializable to go into the Bundle.
            val args = Bundle()
            args.putSerializable("itemDetailsAdExtra", chatAd)
            args.putSerializable("conversationExtra", conversation)
            val fragment = RejectOfferDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
