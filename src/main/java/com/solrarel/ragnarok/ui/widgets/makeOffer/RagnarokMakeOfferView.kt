/*
 * Renders one make-offer message inside a ConstraintLayout. The layout is inflated and both CTA
 * buttons are wired at construction, while the content arrives later through bind. bind stores the
 * offer, ad, pricing suggestions and threshold, then bindOffer uses the offer's fields to decide
 * which CTAs, price rows, icons and negotiation groups are shown. Prices pass through formatPrice,
 * and in the seller path getBubbleAttributes picks a title and color by comparing the offer with
 * the threshold. bind must run before anything reads chatAd or pricingEngineSuggestions, since
 * both are lateinit.
 */
package com.solrarel.ragnarok.ui.widgets.makeOffer

import android.widget.LinearLayout
import android.widget.ImageView
import android.widget.Button
import android.widget.TextView
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.solrarel.ragnarok.ChatSdk
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.StringResources2
import com.solrarel.ragnarok.domain.entity.ChatAd
import com.solrarel.ragnarok.domain.entity.pricing.PricingEngineSuggestions
import com.solrarel.ragnarok.domain.utils.CurrencyUtils
import com.solrarel.ragnarok.domain.utils.makeOffer.BaseMakeOffer
import com.solrarel.ragnarok.domain.utils.messages.MessageCTA
import com.solrarel.ragnarok.domain.utils.messages.MessageCTAAction

class RagnarokMakeOfferView @JvmOverloads constructor(
    context: Context, val attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * bubbleColor is a color resource id, which is resolved to a color with ContextCompat.getColor
     * when it is applied.
     */
    data class BubbleAttributes(val title: String, val bubbleColor: Int)

    lateinit var chatAd: ChatAd
    private lateinit var pricingEngineSuggestions: PricingEngineSuggestions
    // Offer prices at or above this value are rated as very good.
    private var priceThreshold: Long = 0
    var actionListener: ActionListener? = null
    var baseMakeOffer: BaseMakeOffer? = null

    init {
        setupViews()
    }

    private fun setupViews() {
        inflate(context, R.layout.ragnarok_make_offer_view, this)
        findViewById<TextView>(R.id.tvOfferTitle)!!.requestFocus()
        // The click handlers read baseMakeOffer at tap time, so they follow each new bind; a tap
        // before bind, or on a missing CTA, passes null to the listener.
        findViewById<Button>(R.id.btnFirstCTA)!!.setOnClickListener {
            actionListener?.onActionClicked(baseMakeOffer?.firstCTA?.action)
        }
        findViewById<Button>(R.id.btnSecondCTA)!!.setOnClickListener {
            actionListener?.onActionClicked(baseMakeOffer?.secondCTA?.action)
        }
    }

    fun bind(
        baseMakeOffer: BaseMakeOffer,
        chatAd: ChatAd,
        pricingEngineSuggestions: PricingEngineSuggestions,
        priceThreshold: Long
    ) {
        this.baseMakeOffer = baseMakeOffer
        this.chatAd = chatAd
        this.pricingEngineSuggestions = pricingEngineSuggestions
        this.priceThreshold = priceThreshold
        bindOffer()
    }

    private fun bindOffer() {
        // This is null when there is no offer price; the formatted string is reused for the price
        // row below.
        val price = baseMakeOffer?.offerPrice?.let {
            formatPrice(it, chatAd.separatorThousand)
        }
        // A missing CTA hides its button; a present one is shown and restyled from the CTA's
        // title, background and text color.
        if (baseMakeOffer?.firstCTA == null) {
            setFirstCtaVisible(false)
        } else {
            setFirstCtaVisible(true)
            baseMakeOffer!!.firstCTA?.let {
                bindFirstCta(it)
            }
        }

        if (baseMakeOffer?.secondCTA == null) {
            setSecondCtaVisible(false)
        } else {
            setSecondCtaVisible(true)
            baseMakeOffer!!.secondCTA?.let {
                bindSecondCta(it)
            }
        }

        findViewById<TextView>(R.id.tvOfferTitle)!!.text = baseMakeOffer?.title
        findViewById<TextView>(R.id.tvResponseDescription)!!.text = baseMakeOffer?.description
        // Only an empty string hides the price row; a null offerPrice still passes this check and
        // leaves the row visible.
        if (baseMakeOffer?.offerPrice != "") {
            findViewById<LinearLayout>(R.id.llMakeOfferView)!!.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvOfferPrice)!!.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvOfferPrice)!!.text = price
        } else {
            findViewById<LinearLayout>(R.id.llMakeOfferView)!!.visibility = View.GONE
            findViewById<TextView>(R.id.tvOfferPrice)!!.visibility = View.GONE
        }
        // The rejected icon shows only when there is a rejected price and no counter offer,
        // because with a counter offer the rejected price is shown in the counter-offer row
        // instead.
        findViewById<TextView>(R.id.tvRejectedOfferIcon)!!.visibility =
                if (baseMakeOffer!!.rejectedPrice != "" && !baseMakeOffer!!.showCounterOffer) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        findViewById<ImageView>(R.id.ivOfferAgreed)!!.visibility =
                if (baseMakeOffer!!.showAgreedIcon) View.VISIBLE else View.GONE
        setCounterOfferVisible(baseMakeOffer!!.showCounterOffer)
        // The seller view needs both the flag and a positive predicted price; for example, a
        // predicted price of 0 falls back to the buyer negotiation group. The progress view is
        // hidden either way.
        if (baseMakeOffer!!.showSellerNegotiationView && pricingEngineSuggestions.predictedPrice > 0) {
            bindSellerPrice()
            findViewById<androidx.constraintlayout.widget.Group>(R.id.groupNegotiation)!!.visibility = View.GONE
            findViewById<androidx.constraintlayout.widget.Group>(R.id.groupSellerNegotiation)!!.visibility = View.VISIBLE
            findViewById<View>(R.id.progressViewNegotiation)!!.visibility = View.GONE
        } else {
            findViewById<androidx.constraintlayout.widget.Group>(R.id.groupNegotiation)!!.visibility = View.VISIBLE
            findViewById<androidx.constraintlayout.widget.Group>(R.id.groupSellerNegotiation)!!.visibility = View.GONE
            findViewById<View>(R.id.progressViewNegotiation)!!.visibility = View.GONE
        }
    }

    private fun bindFirstCta(cta: MessageCTA) {
        with(findViewById<Button>(R.id.btnFirstCTA)!!) {
            text = cta.title
            // background and textColor are resource ids, resolved against this view's context.
            background = ContextCompat.getDrawable(this@RagnarokMakeOfferView.context, cta.background)
            setTextColor(ContextCompat.getColor(this@RagnarokMakeOfferView.context, cta.textColor))
        }
    }

    private fun bindSecondCta(cta: MessageCTA) {
        with(findViewById<Button>(R.id.btnSecondCTA)!!) {
            text = cta.title
            background = ContextCompat.getDrawable(this@RagnarokMakeOfferView.context, cta.background)
            setTextColor(ContextCompat.getColor(this@RagnarokMakeOfferView.context, cta.textColor))
        }
    }

    private fun setFirstCtaVisible(visible: Boolean) {
        findViewById<Button>(R.id.btnFirstCTA)!!.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setSecondCtaVisible(visible: Boolean) {
        findViewById<Button>(R.id.btnSecondCTA)!!.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setCounterOfferVisible(visible: Boolean) {
        // The counter-offer row shows the rejected price, formatted like the offer price; it is
        // formatted even when the row ends up hidden.
        val price = baseMakeOffer?.rejectedPrice?.let { formatPrice(it, chatAd.separatorThousand) }
        if (visible) {
            findViewById<LinearLayout>(R.id.llCounterOffer)!!.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvCounterBuyerOfferPrice)!!.text = price
        } else {
            findViewById<LinearLayout>(R.id.llCounterOffer)!!.visibility = View.GONE
        }
    }

    private fun bindSellerPrice() {
        findViewById<TextView>(R.id.tvOfferPriceSeller)!!.text =
            baseMakeOffer?.offerPrice?.let { formatPrice(it, chatAd.separatorThousand) }
        // offerPrice must be a plain whole number here, since toLong throws NumberFormatException
        // otherwise, and it must be non-null, or the !! below fails.
        val bubbleAttributes = baseMakeOffer?.offerPrice?.toLong()?.let {
            getBubbleAttributes(it)
        }
        findViewById<TextView>(R.id.tvOfferReviewTitle)!!.text = bubbleAttributes?.title
        findViewById<ImageView>(R.id.ivRectangleSeller)!!.setColorFilter(ContextCompat.getColor(context, bubbleAttributes!!.bubbleColor))
        findViewById<ImageView>(R.id.ivTriangleSeller)!!.setColorFilter(ContextCompat.getColor(context, bubbleAttributes!!.bubbleColor))
    }

    /**
     * Joins the ad's currency prefix, a single space and the value formatted by CurrencyUtils with
     * the given thousands separator and the SDK's configured locale.
     */
    private fun formatPrice(price: String, separator: String): String {
        return chatAd.currencyPre + " " +
            CurrencyUtils.getFormattedValueWithLocale(
                price,
                separator, ChatSdk.INSTANCE.configProvider.getLocale()
            )
    }

    /**
     * Uses >= so a price equal to the threshold counts as very good: with a threshold of 1000, an
     * offer of 1000 gets the very-good title and color, and 999 gets the good ones.
     */
    private fun getBubbleAttributes(offerPrice: Long): BubbleAttributes {
        val title: String
        val bubbleColor: Int

        if (offerPrice >= priceThreshold) {
            title = resources.getString(StringResources2.ragnarok_very_good_offer_msg)
            bubbleColor = R.color.make_offer_bubble_very_good_offer
        } else {
            title = resources.getString(StringResources2.ragnarok_good_offer_msg)
            bubbleColor = R.color.make_offer_bubble_good_offer
        }
        return BubbleAttributes(title, bubbleColor)
    }

    /**
     * Receives the action of the tapped CTA, or null when no CTA is bound.
     */
    interface ActionListener {
        fun onActionClicked(action: MessageCTAAction?)
    }
}
