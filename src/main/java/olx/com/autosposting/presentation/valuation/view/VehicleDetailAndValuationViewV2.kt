/*
 * A custom ConstraintLayout shows a car's price prediction banner: title, steps, description, a
 * book-inspection button and a price area that holds either a condition-selectable range or one
 * from/to range. Callers must call inflateTitleView first, which inflates the V2 or V3 layout into
 * this view and sets up the click handlers. They then call bindPricePrediction, which stores the
 * listener, config and vehicle data in fields and updates each banner part from that stored state.
 * For multi-price data, a CarConditionAdapter reports radio choices back through
 * onRadiobuttonClick, which rewrites the description and the shown price. Each price shown is
 * reported to the host through currentVisiblePrice.
 */
package olx.com.autosposting.presentation.valuation.view

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import olx.com.autosposting.R
import olx.com.pelronix.domain.data.booking.entities.CarAttributeValue
import olx.com.pelronix.domain.data.booking.entities.apiresponse.MyAdsAction
import olx.com.pelronix.domain.data.common.SellInstantlyConfigSectionEntity
import olx.com.pelronix.domain.data.valuation.entities.apiresponse.ConditionBasedPriceRangeEntity
import olx.com.pelronix.domain.data.valuation.entities.apiresponse.PricePredictionResponseEntity
import olx.com.autosposting.presentation.valuation.adapter.CarConditionAdapter

/**
 * Acts as the CarConditionAdapter listener, so condition selections in the horizontal list come
 * back to this view.
 */
class VehicleDetailAndValuationViewV2: ConstraintLayout, CarConditionAdapter.CarConditionAdapterListener {
    /**
     * Host callbacks: the two CTA clicks, and the price the view is currently showing together
     * with the exact text it displays.
     */
    interface VehicleDetailAndValuationViewActionListener {
        fun bookInspectionCtaClicked()
        fun carConditionLinkClicked()
        fun currentVisiblePrice(predictionEntity: ConditionBasedPriceRangeEntity, priceString: String?)
    }
    /**
     * Set only in bindPricePrediction. The click handlers and both price-showing paths read it, so
     * a click or price update before binding throws UninitializedPropertyAccessException.
     */
    private lateinit var actionListener: VehicleDetailAndValuationViewActionListener
    private var sellInstantlyConfig: SellInstantlyConfigSectionEntity? = null
    /**
     * Vehicle attributes. The description code looks up "make" and "model" entries here, or
     * matches entries whose value key equals the make or model field.
     */
    private var carInfo: Map<String, CarAttributeValue> = hashMapOf()
    private lateinit var inflater:LayoutInflater

    /**
     * Selects the price area: "single_price" gives a from/to pair, "multi_price" gives the
     * condition selector. Any other value adds no price view.
     */
    private lateinit var priceType: String
    private var removeValuePropExperiment = false
    /**
     * The layout root returned by inflateTitleView. Every findViewById in the bind steps goes
     * through it, so it must be inflated before binding.
     */
    private lateinit var inflatedView: View

    private var make: String? = null
    private var model: String? = null

    private var useV3Layout: Boolean = false
    private var isHomeInspection = false


    constructor(context: Context):this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ): this(context, attrs, 0)
    /**
     * All constructors end here. priceType defaults to "multi_price" until bindPricePrediction
     * replaces it with the response's type.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        priceType = "multi_price"
    }

    /**
     * Must run once before bindPricePrediction. The listeners call actionListener only when
     * clicked, so they can be set up before the listener exists.
     */
    fun inflateTitleView(useV3: Boolean) {
        useV3Layout = useV3
        inflatedView = if (useV3Layout) {
            inflater.inflate(R.layout.price_prediction_tiitle_price_view_v3, this)
        } else {
            inflater.inflate(R.layout.price_prediction_title_price_view_v2, this)
        }
        inflatedView.findViewById<AppCompatButton>(R.id.btn_book_inspection)!!.setOnClickListener {
            actionListener.bookInspectionCtaClicked()
        }

        inflatedView.findViewById<AppCompatTextView>(R.id.car_condition_link)!!.setOnClickListener {
            actionListener.carConditionLinkClicked()
        }
    }

    /**
     * The fields must be assigned before the update calls, because each update reads those fields
     * and not its parameters. actionListener in particular must be set before addPriceView, which
     * reports prices through it. updateActionButton runs after updateBookInspectionButton, so a
     * CTA title from the config replaces the default button text.
     */
    fun bindPricePrediction(
        pricePredictionEntity: PricePredictionResponseEntity,
        list: List<ConditionBasedPriceRangeEntity>,
        sellInstantlyConfig: SellInstantlyConfigSectionEntity?,
        stepList: String,
        carInfo: Map<String, CarAttributeValue>,
        conditionalPricingListener: VehicleDetailAndValuationViewActionListener,
        trueValueTag: String?,
        removeValuePropExperiment: Boolean,
        isHomeInspection: Boolean
    ) {
        this.actionListener = conditionalPricingListener
        this.sellInstantlyConfig = sellInstantlyConfig
        this.make = pricePredictionEntity.vehicle.make
        this.model = pricePredictionEntity.vehicle.model
        this.carInfo = carInfo
        this.removeValuePropExperiment = removeValuePropExperiment
        this.isHomeInspection = isHomeInspection
        this.priceType = pricePredictionEntity.type
        updatePriceBannerTitle()
        setStepList(stepList)
        updateBookInspectionButton()
        updateBannerLogo()
        setTrueValueTag(trueValueTag)
        addPriceView(list, priceType)
        updateActionButton(this.sellInstantlyConfig?.actions,isHomeInspection)
        // Under the experiment, the vehicle-based description replaces whatever the price setup
        // wrote before.
        if (removeValuePropExperiment)
            updateDescriptionWithVehicle()
    }

    private fun setTrueValueTag(trueValueTag: String?) {
        trueValueTag?.let {
            inflatedView.findViewById<AppCompatTextView>(R.id.tag_true_value)!!.text = trueValueTag
        }
    }

    /**
     * Each call inflates one new child into dynamic_price_layout, chosen by the type string. A
     * type that is neither "single_price" nor "multi_price" only sets visibility and adds nothing.
     */
    private fun addPriceView(
        priceList: List<ConditionBasedPriceRangeEntity>,
        priceType: String
    ) {
        val inflater = LayoutInflater.from(context)
        var newView: View? = null
        setVisibilityForPrice(priceType)
        if (priceType == "multi_price") {
            newView = inflater.inflate(R.layout.price_prediction_range_dash_view, this, false) as ViewGroup
            inflatedView.findViewById<LinearLayout>(R.id.dynamic_price_layout)!!.addView(newView)
            setMultiPricePredictionView(priceList)

        } else if (priceType == "single_price") {
            newView =
                inflater.inflate(R.layout.price_prediction_from_to_type_view, this, false) as ViewGroup
            inflatedView.findViewById<LinearLayout>(R.id.dynamic_price_layout)!!.addView(newView)
            setSinglePricePredictionView(priceList)
        }
    }

    /**
     * Anything other than "single_price", an unknown type included, shows the condition selector
     * and the condition link.
     */
    private fun setVisibilityForPrice(priceType: String) {
        if (priceType == "single_price") {
            inflatedView.findViewById<RecyclerView>(R.id.rv_radio_price_type)!!.visibility = View.GONE
            inflatedView.findViewById<AppCompatTextView>(R.id.car_condition_link)!!.visibility = View.GONE
        } else {
            inflatedView.findViewById<RecyclerView>(R.id.rv_radio_price_type)!!.visibility = View.VISIBLE
            inflatedView.findViewById<AppCompatTextView>(R.id.car_condition_link)!!.visibility = View.VISIBLE
        }
    }

    /**
     * The layout manager and adapter are only created when missing. On a later bind the existing
     * adapter keeps its items and selection, and no default is reapplied.
     */
    private fun setMultiPricePredictionView(priceList: List<ConditionBasedPriceRangeEntity>) {
        if(inflatedView.findViewById<RecyclerView>(R.id.rv_radio_price_type)!!.layoutManager == null) {
            val layoutManager = LinearLayoutManager(inflatedView.context, LinearLayoutManager.HORIZONTAL, false)
            inflatedView.findViewById<RecyclerView>(R.id.rv_radio_price_type).also {
                it!!.layoutManager = layoutManager
            }
        }
        if (findViewById<RecyclerView>(R.id.rv_radio_price_type)!!.adapter == null) {
            val carConditionAdapter = CarConditionAdapter(this@VehicleDetailAndValuationViewV2, useV3Layout)
            inflatedView.findViewById<RecyclerView>(R.id.rv_radio_price_type).also {
                it!!.adapter = carConditionAdapter
            }
            carConditionAdapter.setItems(priceList as MutableList<ConditionBasedPriceRangeEntity>)
            // The "good" entry is the default selection. For example, with codes excellent, good
            // and fair, it selects index 1 and the description gets "Good". If no entry has that
            // code, nothing is selected and neither description nor price is set.
            val entity = priceList.find { it.conditionCode == "good" } ?: return
            carConditionAdapter.setSelectedEntity(entity)
            setDescription(entity.conditionCode.capitalize())
            updateSelectedPrice(entity, priceList.indexOf(entity))
        }
    }

    /**
     * Every entry writes to the same two text views, so the last entry stays on screen, but the
     * listener is called once per entry. Example: symbol "$", min 5000, max 6000 gives "$ 5000"
     * and "$ 6000*", reported as "$ 5000 - $ 6000*".
     */
    private fun setSinglePricePredictionView(singlePriceList: List<ConditionBasedPriceRangeEntity>) {
        for (entity in singlePriceList) {
            inflatedView.findViewById<LinearLayout>(R.id.dynamic_price_layout)!!.findViewById<AppCompatTextView>(R.id.price_from_value)!!.text = entity.price.currency.symbol + " " + entity.price.min
            inflatedView.findViewById<LinearLayout>(R.id.dynamic_price_layout)!!.findViewById<AppCompatTextView>(R.id.price_to_value)!!.text = entity.price.currency.symbol + " "+entity.price.max+"*"
            actionListener.currentVisiblePrice(
                predictionEntity = entity,
                priceString = inflatedView.findViewById<LinearLayout>(R.id.dynamic_price_layout)!!.findViewById<AppCompatTextView>(R.id.price_from_value)!!.text.toString() + " - " + inflatedView.findViewById<LinearLayout>(R.id.dynamic_price_layout)!!.findViewById<AppCompatTextView>(R.id.price_to_value)!!.text.toString()
            )
        }
        showDefaultDescription()
    }

    /**
     * The experiment replaces the caller's step text with a fixed resource string.
     */
    private fun setStepList(stepList: String) {
        var steps = stepList
        if (removeValuePropExperiment) {
            steps = context.getString(R.string.exp_remove_value_prop_exp_price_predict_banner_step_list)
        }
        inflatedView.findViewById<AppCompatTextView>(R.id.price_predict_banner_steps_list)!!.text = steps
    }

    private fun updatePriceBannerTitle() {
        val title = if (removeValuePropExperiment)
            context.getString(R.string.exp_remove_value_prop_exp_price_predict_banner_title)
        else
            context.getString(R.string.price_predict_banner_title)
        inflatedView.findViewById<AppCompatTextView>(R.id.price_predict_banner_title)!!.text = title
    }

    /**
     * Home inspection takes priority over the experiment, which takes priority over the default
     * CTA text. updateActionButton may still override the result.
     */
    private fun updateBookInspectionButton() {
        inflatedView.findViewById<Button>(R.id.btn_book_inspection)!!.text = if (isHomeInspection) {
            inflatedView.context.getString(R.string.home_inspection_price_predict_cta)
        } else {
            when {
                removeValuePropExperiment -> {
                    inflatedView.context.getString(R.string.exp_remove_value_prop_exp_price_predict_banner_cta)
                }

                else -> {
                    inflatedView.context.getString(R.string.price_predict_banner_cta)
                }
            }
        }
    }
    /**
     * Only the V3 layout is checked. There the logo shows under the experiment and is hidden
     * otherwise.
     */
    private fun updateBannerLogo() {
        if (useV3Layout) {
            // The logo view may be absent from the inflated layout
            if (inflatedView.findViewById<ImageView>(R.id.banner_title_logo) != null) {
                if (removeValuePropExperiment) {
                    inflatedView.findViewById<ImageView>(R.id.banner_title_logo)!!.visibility = View.VISIBLE
                } else {
                    inflatedView.findViewById<ImageView>(R.id.banner_title_logo)!!.visibility = View.GONE
                }
            }
        }
    }
    /**
     * If the make field is empty, the carInfo "make" entry's name is used, or "" if that is
     * missing. Otherwise first() requires some carInfo value whose key equals make, and it throws
     * NoSuchElementException if none does. The model follows the same rule. The span bolds the
     * first occurrence of the vehicle text in the formatted description.
     */
    private fun updateDescriptionWithVehicle() {
        val make = if (make.isNullOrEmpty())
            carInfo["make"]?.valueName
                ?: ""
        else
            carInfo.filter { it.value.key == make }.values.first().valueName

        val model =
            if (model.isNullOrEmpty())
                carInfo["model"]?.valueName
                    ?: ""
            else
                carInfo.filter { it.value.key == model }.values.first().valueName

        val carAndVariantName: String = context.getString(R.string.price_predict_banner_description_2, make, model)
        val descriptionText = context.getString(R.string.exp_remove_value_prop_exp_price_predict_banner_description, carAndVariantName)
        val spannable = SpannableStringBuilder(descriptionText)
        spannable.setSpan(StyleSpan(Typeface.BOLD),
            descriptionText.indexOf(carAndVariantName), descriptionText.indexOf(carAndVariantName) + carAndVariantName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        inflatedView.findViewById<AppCompatTextView>(R.id.price_predict_banner_description)!!.text = spannable
    }

    /**
     * Under the experiment the condition is ignored and the vehicle description is used.
     * Single-price data shows only the config description or the default. Multi-price data appends
     * the formatted make/model/condition text straight after that description, with no separator,
     * and bolds only the appended part.
     */
    private fun setDescription(carCondition: String) {
        if (removeValuePropExperiment) {
            updateDescriptionWithVehicle()
        } else {
            inflatedView.findViewById<AppCompatTextView>(R.id.price_predict_banner_description)!!.text = if (priceType == "single_price") {
                // The lambda also receives null when the config is absent, and isNullOrEmpty then
                // falls back to the default resource string.
                sellInstantlyConfig?.desc.let {
                    if (it.isNullOrEmpty()) context.getString(R.string.price_predict_banner_description) else it
                }
            } else {
                val make = if (make.isNullOrEmpty()) carInfo["make"]?.valueName
                    ?: "" else carInfo.filter { it.value.key == make }.values.first().valueName
                val model =
                    if (model.isNullOrEmpty()) carInfo["model"]?.valueName ?: "" else carInfo.filter { it.value.key == model }.values.first().valueName

                val makeAndVariantModal =
                    context.getString(R.string.price_predict_banner_description_1, make, model, carCondition)
                val description: String? = sellInstantlyConfig?.desc.let {
                    if (it.isNullOrEmpty()) context.getString(R.string.price_predict_banner_description) else it
                }
                val descriptionText = "$description$makeAndVariantModal"
                val spannable = SpannableStringBuilder(descriptionText)
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    descriptionText.indexOf(makeAndVariantModal),
                    descriptionText.indexOf(makeAndVariantModal) + makeAndVariantModal.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable
            }
        }
    }

    /**
     * Radio selections from CarConditionAdapter repeat the same two steps used for the default
     * "good" selection.
     */
    override fun onRadiobuttonClick(position: Int, item: ConditionBasedPriceRangeEntity) {
        setDescription(item.conditionCode.capitalize())
        updateSelectedPrice(item, position)
    }

    /**
     * Public, and also called after single-price setup. It shows the config description, or the
     * default string when that is null or empty.
     */
    fun showDefaultDescription() {
        inflatedView.findViewById<AppCompatTextView>(R.id.price_predict_banner_description)!!.text = sellInstantlyConfig?.desc.let {
            if (it.isNullOrEmpty()) context.getString(R.string.price_predict_banner_description) else it
        }
    }

    /**
     * The price text comes from a format resource with the symbol, min, symbol and max in that
     * order. The listener receives the rendered text, so the host sees exactly what is displayed.
     * Only V3 recolours it teal.
     */
    private fun updateSelectedPrice(rootItem: ConditionBasedPriceRangeEntity, position: Int) {
        if (useV3Layout) {
            inflatedView.findViewById<LinearLayout>(R.id.dynamic_price_layout)!!.findViewById<AppCompatTextView>(R.id.predicted_price_value)!!.setTextColor(
                ContextCompat.getColor(inflatedView.context, R.color.dark_teal))
        }

        inflatedView.findViewById<LinearLayout>(R.id.dynamic_price_layout)!!.findViewById<AppCompatTextView>(R.id.predicted_price_value)!!.text =
            context.getString(R.string.text_max_min_price_predict,rootItem.price.currency.symbol,rootItem.price.min, rootItem.price.currency.symbol,rootItem.price.max)
        actionListener.currentVisiblePrice(rootItem,inflatedView.findViewById<AppCompatTextView>(R.id.predicted_price_value)!!.text.toString() )
    }

    /**
     * If actions is null, nothing changes. Otherwise the first "PRICE_PROP_CARD_CTA" action with a
     * non-empty title sets the button text, and home inspection then overwrites that with its own
     * CTA title.
     */
    private fun updateActionButton(actions: List<MyAdsAction>?, isHomeInspection: Boolean) {
        actions?.let { bookInspectionEntity ->
            val priceAction = bookInspectionEntity.firstOrNull { it.type == "PRICE_PROP_CARD_CTA" }
            if (priceAction != null && priceAction.title.isNotEmpty()) {
                inflatedView.findViewById<Button>(R.id.btn_book_inspection)!!.text = priceAction.title
            }

            if (isHomeInspection) {
                inflatedView.findViewById<Button>(R.id.btn_book_inspection)!!.text =
                    this.resources.getString(R.string.price_predict_banner_cta_title)
            }
        }
    }

}
