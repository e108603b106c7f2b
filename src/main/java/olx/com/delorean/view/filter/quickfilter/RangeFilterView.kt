/*
 * Shows a range filter either as two numeric text fields or as a two-thumb slider, choosing the
 * mode from the renderer's isComponentInputType during construction. The slider works on fractions
 * from 0.0 to 1.0, which are mapped to and from the configured minimum, maximum and step. The text
 * fields are read as whole numbers. Both modes keep the latest selection in currentRange, which
 * getRangeValues returns; each applied edit goes to the FilterListener through onRangeSelected and
 * is reported to TrackingService with a source label. Text watchers are detached around every
 * setText made by code, so writing a field does not re-enter the edit handling.
 */
package olx.com.delorean.view.filter.quickfilter

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.filter.entity.dto.PNRValue
import com.syletia.panamera.domain.buyers.filter.entity.dto.RangeConfiguration
import com.syletia.panamera.domain.common.tracking.repository.TrackingService
import olx.com.delorean.domain.entity.Range
import olx.com.delorean.domain.utils.CurrencyUtils
import olx.com.delorean.utils.setVisible
import olx.com.delorean.view.filter.fragment.FilterListener
import olx.com.delorean.view.filter.list.RangeSeekBar
import kotlin.math.roundToLong

/**
 * Callers that change the selection from outside use setRangeConfiguration, which updates the
 * widgets without calling the listener or tracking.
 */
class RangeFilterView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val rangeViewRenderer: RangeViewRenderer,
    val rangeValueChangedListener: FilterListener,
    val trackingService: TrackingService
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Latest selection built by buildRange. Every assignment is non-null and render assigns it
     * during construction, so it is never null afterwards. Slider stops, applied text edits,
     * preselected values and setRangeConfiguration all replace it.
     */
    private var currentRange: Range? = null
    /**
     * Only showSliderGroup sets this, so it stays 0.0 in input mode; sliderToValue multiplies
     * slider fractions by it.
     */
    private var stepCount = 0.0

    /**
     * Runs once, from init. The preselected range is applied after the group setup, so its values
     * overwrite the configured limits written by showInputGroup or showSliderGroup. A null
     * preSelectedRange leaves currentRange at the full configured span.
     */
    private fun render() {
        findViewById<TextView>(R.id.title)!!.text = rangeViewRenderer.title
        currentRange = buildRange(
            rangeViewRenderer.rangeConfiguration.minValue.toString(),
            rangeViewRenderer.rangeConfiguration.maxValue.toString()
        )
        if (rangeViewRenderer.isComponentInputType) {
            findViewById<Group>(R.id.inputGroup)!!.visibility = View.VISIBLE
            findViewById<Group>(R.id.sliderGroup)!!.visibility = View.GONE
            showInputGroup()
        } else {
            findViewById<Group>(R.id.inputGroup)!!.visibility = View.GONE
            findViewById<Group>(R.id.sliderGroup)!!.visibility = View.VISIBLE
            showSliderGroup()
        }
        rangeViewRenderer.preSelectedRange?.let {
            setRangeLabels(it.minValue, it.maxValue)
        }
        setUpAbundanceBarView(rangeViewRenderer.listOfPNRRange)
    }

    /**
     * For min 0, max 1000 and step 50 the step count is 20, so a slider fraction of 0.35 maps to
     * step 7, value 350. The thumbs start at the full 0.0 to 1.0 span and the labels start at the
     * configured limits.
     */
    private fun showSliderGroup() {
        // Whole number of steps between the configured limits
        stepCount =
            ((rangeViewRenderer.rangeConfiguration.maxValue - rangeViewRenderer.rangeConfiguration.minValue) /
                rangeViewRenderer.rangeConfiguration.step).toDouble()
        setMinRangeText(rangeViewRenderer.rangeConfiguration.minValue)
        setMaxSliderLabel(rangeViewRenderer.rangeConfiguration.maxValue, true)
        findViewById<RangeSeekBar>(R.id.rangeSeekbar)!!.apply {
            setMinValue(0.0)
            setMaxValue(1.0)
        }
    }

    /**
     * The input watchers are removed before setting any value and attached again
     *
     * This is required to avoid recursion of the setValue as on changing the value
     * the watchers get triggered again and again
     */
    private fun showInputGroup() {
        findViewById<EditText>(R.id.etMinLabel)!!.apply {
            hint = rangeViewRenderer.rangeConfiguration.minLabel
        }
        findViewById<EditText>(R.id.etMaxLabel)!!.apply {
            hint = rangeViewRenderer.rangeConfiguration.maxLabel
        }
        attachInputWatchers()
        val minValue = rangeViewRenderer.rangeConfiguration.minValue.toString()
        val maxValue = rangeViewRenderer.rangeConfiguration.maxValue.toString()
        if (minValue.isNotEmpty() && maxValue.isNotEmpty()) {
            // The fields are filled with the configured limits, not the preselected values; render
            // then calls setRangeLabels, which replaces them with the preselected ones. Without a
            // preselection the fields start empty and show only the hints.
            if (rangeViewRenderer.preSelectedRange != null) {
                removeInputWatchers()
                findViewById<EditText>(R.id.etMinLabel)!!.apply {
                    setText(rangeViewRenderer.rangeConfiguration.minValue.toString())
                }
                findViewById<EditText>(R.id.etMaxLabel)!!.apply {
                    setText(rangeViewRenderer.rangeConfiguration.maxValue.toString())
                }
                attachInputWatchers()
            }
        }
    }

    private fun attachInputWatchers() {
        findViewById<EditText>(R.id.etMaxLabel)!!.addTextChangedListener(maxLabelWatcher)
        findViewById<EditText>(R.id.etMinLabel)!!.addTextChangedListener(minLabelWatcher)
    }

    private fun removeInputWatchers() {
        findViewById<EditText>(R.id.etMaxLabel)!!.removeTextChangedListener(maxLabelWatcher)
        findViewById<EditText>(R.id.etMinLabel)!!.removeTextChangedListener(minLabelWatcher)
    }

    /**
     * A maxValue whose Int value is 0 is treated as no upper bound, so the renderer's configured
     * max is used instead. For example, min 100 and max 0 with a configured max of 5000 yields 100
     * to 5000.
     */
    fun setRangeConfiguration(rangeConfiguration: RangeConfiguration) {
        val minValue = rangeConfiguration.minValue
        val maxValue = if (rangeConfiguration.maxValue.toInt() == 0) {
            rangeViewRenderer.rangeConfiguration.maxValue
        } else {
            rangeConfiguration.maxValue
        }
        currentRange = buildRange(minValue.toString(), maxValue.toString())
        if (rangeViewRenderer.isComponentInputType) {
            removeInputWatchers()
            findViewById<EditText>(R.id.etMinLabel)!!.setText(minValue.toString())
            findViewById<EditText>(R.id.etMaxLabel)!!.setText(maxValue.toString())
            attachInputWatchers()
        } else {
            updateSliderBars(minValue.toDouble(), maxValue.toDouble())
            setMinRangeText(minValue)
            setMaxSliderLabel(maxValue, true)
        }
    }

    private fun getMinHint(): String {
        return rangeViewRenderer.rangeConfiguration.minLabel
    }

    private fun getMinAllowedValue(): Long {
        return rangeViewRenderer.rangeConfiguration.minValue
    }

    private fun getMaxAllowedValue(): Long {
        return rangeViewRenderer.rangeConfiguration.maxValue
    }

    private fun getMaxHint(): String {
        return rangeViewRenderer.rangeConfiguration.maxLabel
    }

    /**
     * An empty max field counts as valid, so clearing both fields still applies a range with both
     * sides null. A min below the allowed minimum is still applied when the max field passes.
     */
    private fun applyIfValid() {
        if (isMinInputValid() || isMaxInputValid()) {
            applyCustomInput()
        }
    }

    /**
     * Both fields are read as raw strings, so a side that failed its own check is still included.
     * applyTypedRange resets the listener before onRangeSelected is called.
     */
    private fun applyCustomInput() {
        applyTypedRange(
            findViewById<EditText>(R.id.etMinLabel)!!.text.toString(),
            findViewById<EditText>(R.id.etMaxLabel)!!.text.toString()
        )
        notifyRangeAndTrack(currentRange, "custom-box")
    }

    /**
     * Empty means no upper bound and passes. Otherwise the number must not exceed the configured
     * maximum; for example, 1000 passes against a maximum of 1000.
     */
    private fun isMaxInputValid(): Boolean {
        val maxValue = findViewById<EditText>(R.id.etMaxLabel)!!

            return if (maxValue.text.isNotEmpty()) {
            maxValue.text.toString().toLong() <= getMaxAllowedValue()
        } else {
            maxValue.text.isEmpty()
        }
    }

    /**
     * Unlike the max check, an empty min field fails, so an empty min can only be applied through
     * the max check.
     */
    private fun isMinInputValid(): Boolean {
        val minValue = findViewById<EditText>(R.id.etMinLabel)!!
        return if (minValue.text.isNotEmpty()) {
            minValue.text.toString().toLong() >= getMinAllowedValue()
        } else {
            false
        }
    }

    /**
     * Both bounds are kept as strings, and null means that side is open; the attribute and allowed
     * limits come from the renderer unchanged.
     */
    private fun buildRange(min: String?, max: String?): Range = Range(
        min,
        max,
        rangeViewRenderer.attribute,
        rangeViewRenderer.attributeDisplayName,
        rangeViewRenderer.minAllowedLimit,
        rangeViewRenderer.maxAllowedLimit
    )

    /**
     * In input mode, a null side clears its field and restores the hint, with watchers detached so
     * nothing is applied. In slider mode, a null max moves the max thumb to the end, a null min
     * leaves the min thumb where it is, and each label falls back to its configured limit.
     */
    private fun setRangeLabels(min: Long?, max: Long?) {
        val minRange = min?.toString()
        val maxRange = max?.toString()
        currentRange = buildRange(minRange, maxRange)
        if (rangeViewRenderer.isComponentInputType) {
            removeInputWatchers()
            if (minRange != null) {
                findViewById<EditText>(R.id.etMinLabel)!!.setText(minRange)
            } else {
                findViewById<EditText>(R.id.etMinLabel)!!.apply {
                    text.clear()
                    hint = getMinHint()
                }
            }
            if (maxRange != null) {
                findViewById<EditText>(R.id.etMaxLabel)!!.setText(maxRange)
            } else {
                findViewById<EditText>(R.id.etMaxLabel)!!.apply {
                    text.clear()
                    hint = getMaxHint()
                }
            }
            attachInputWatchers()
        } else {
            updateSliderBars(minRange?.toDouble(), maxRange?.toDouble())
            setMinRangeText(minRange?.toLong() ?: getMinAllowedValue())
            setMaxSliderLabel(maxRange?.toLong() ?: getMaxAllowedValue(), true)
        }
    }

    /**
     * Converts values to seekbar fractions of the configured span: with min 0 and max 1000, the
     * value 250 becomes 0.25. Values at or below the minimum clamp to 0.0, and values at or above
     * the maximum clamp to 1.0.
     */
    private fun updateSliderBars(minRange: Double?, maxRange: Double?) {
        minRange?.let {
            findViewById<RangeSeekBar>(R.id.rangeSeekbar)!!.setMinValue(
                if (it > rangeViewRenderer.rangeConfiguration.minValue) {
                    (it - rangeViewRenderer.rangeConfiguration.minValue) /
                        (rangeViewRenderer.rangeConfiguration.maxValue - rangeViewRenderer.rangeConfiguration.minValue)
                } else {
                    0.0
                }
            )
        }
        // A null max puts the max thumb at 1.0 through the elvis branch, while a null min leaves
        // the min thumb untouched.
        maxRange?.let {
            findViewById<RangeSeekBar>(R.id.rangeSeekbar)!!.setMaxValue(
                if (it < rangeViewRenderer.rangeConfiguration.maxValue) {
                    (it - rangeViewRenderer.rangeConfiguration.minValue) /
                        (rangeViewRenderer.rangeConfiguration.maxValue - rangeViewRenderer.rangeConfiguration.minValue)
                } else {
                    1.0
                }
            )
        } ?: findViewById<RangeSeekBar>(R.id.rangeSeekbar)!!.setMaxValue(1.0)
    }

    /**
     * Only slider mode shows the bars. When the list is empty or every count is 0, the view is not
     * touched, so any bars drawn earlier stay as they were.
     */
    private fun setUpAbundanceBarView(list: List<PNRValue>) {
        if (!rangeViewRenderer.isComponentInputType) {
            val maxValue = list.map { pnr -> pnr.count }.maxOrNull()
            if ((maxValue ?: 0) > 0) {
                findViewById<AbundanceBarView>(R.id.abundanceBarView)!!.apply {
                    setVisible(list.isNotEmpty())
                    setDataAndInvalidate(list.map { it.count })
                }
            }
        }
    }

    /**
     * Public entry point for fresh counts; in input mode it does nothing.
     */
    fun setAbundanceData(list: List<PNRValue>) {
        setUpAbundanceBarView(list)
    }

    /**
     * Hides the soft keyboard through each field's window token; findViewById is nullable here, so
     * a missing field passes a null token.
     */
    fun hideKeyboard(context: Context) {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view: EditText? = findViewById(R.id.etMaxLabel)
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
        inputMethodManager.hideSoftInputFromWindow(
            findViewById<EditText>(R.id.etMinLabel)?.windowToken,
            0
        )
    }

    /**
     * Done applies the typed values without the validity checks the watchers use. Returning false
     * leaves the action unconsumed, so the default Done handling still runs.
     */
    private val editorActionListener = object : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                applyCustomInput()
            }
            return false
        }
    }

    /**
     * Empty text becomes null, so that side of the Range is open: "" and "500" give a range with
     * no minimum and a maximum of 500. onReset is sent to the listener before the new range is
     * built.
     */
    private fun applyTypedRange(minInputValue: String, maxInputValue: String) {
        val formattedMin = minInputValue.ifEmpty { null }
        val formattedMax = maxInputValue.ifEmpty { null }
        rangeValueChangedListener.onReset()
        currentRange = buildRange(formattedMin, formattedMax)
    }

    /**
     * Removes itself before rewriting the text, because setText would call afterTextChanged again
     * and loop; it is added back after applying. setText resets the cursor, so setSelection moves
     * it to the end of the sanitized text.
     */
    private val minLabelWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            s?.let { edittable ->
                findViewById<EditText>(R.id.etMinLabel)!!.removeTextChangedListener(this)
                val text = sanitizeInput(edittable.toString())
                findViewById<EditText>(R.id.etMinLabel)!!.apply {
                    setText(text)
                    setSelection(text.length)
                }
                applyIfValid()
                findViewById<EditText>(R.id.etMinLabel)!!.addTextChangedListener(this)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    }

    /**
     * Same flow as the min watcher; both call applyIfValid, so a keystroke in either field
     * reapplies the values of both fields.
     */
    private val maxLabelWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            s?.let { edittable ->
                findViewById<EditText>(R.id.etMaxLabel)!!.removeTextChangedListener(this)
                val text = sanitizeInput(edittable.toString())
                findViewById<EditText>(R.id.etMaxLabel)!!.apply {
                    setText(text)
                    setSelection(text.length)
                }
                applyIfValid()
                findViewById<EditText>(R.id.etMaxLabel)!!.addTextChangedListener(this)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    }

    /**
     * Clears digit-only text larger than the configured maximum, in both fields: with a maximum of
     * 1000, "1500" becomes empty and "999" is kept. Text with any non-digit, such as a minus sign,
     * passes through unchanged.
     */
    private fun sanitizeInput(text: String): String =
        if (text.isNotEmpty() && TextUtils.isDigitsOnly(text) && text.toLong() > getMaxAllowedValue()) "" else text

    private val sliderChangeListener: RangeSeekBar.OnRangeChangeListener = object : RangeSeekBar.OnRangeChangeListener {
        // Snaps to whole steps, rebuilds currentRange and only then notifies, so the listener
        // receives the new range.
        override fun onRangeChanged(minSliderValue: Double?, maxSliderValue: Double?) {
            applyRangeValues(minSliderValue, maxSliderValue, true)
            notifyRangeAndTrack(currentRange, "custom-slider")
        }

        // Only refreshes the labels, with unsnapped values, and resets the listener; currentRange
        // is not changed here.
        override fun onRangeUpdated(minSliderValue: Double?, maxSliderValue: Double?, isMax: Boolean) {
            minSliderValue?.let { setMinRangeText(sliderToValue(it, false)) }
            maxSliderValue?.let { setMaxSliderLabel(sliderToValue(it, false), false) }
            rangeValueChangedListener.onReset()
        }
    }

    /**
     * The listener properties above are initialized before this block, because Kotlin runs
     * property initializers and init blocks in declaration order; moving this block higher would
     * register null listeners. The layout must be inflated before any findViewById call, and
     * render runs last so the widgets exist.
     */
    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            as LayoutInflater).inflate(R.layout.layout_range_view, this, true)
        findViewById<EditText>(R.id.etMinLabel)!!.setOnEditorActionListener(editorActionListener)
        findViewById<EditText>(R.id.etMaxLabel)!!.setOnEditorActionListener(editorActionListener)
        findViewById<RangeSeekBar>(R.id.rangeSeekbar)!!.setOnRangeSeekBarChangeListener(sliderChangeListener)
        render()
    }

    /**
     * A null fraction keeps that side of currentRange. On a stop, a thumb at 0.0 or 1.0 clears
     * that side, so the built range falls back to the configured limit and the max label shows the
     * limit with a plus sign. For example, with min 0, max 1000 and step 50, fractions 0.0 and 0.5
     * give min null and max 500, so currentRange becomes 0 to 500 and only the max label changes.
     */
    private fun applyRangeValues(minSliderValue: Double?, maxSliderValue: Double?, sliderStop: Boolean) {
        val minNew = if (minSliderValue == null) {
            currentRange?.minValue
        } else if (minSliderValue == 0.0 && sliderStop) {
            null
        } else {
            sliderToValue(minSliderValue, sliderStop)
        }

        val maxNew = if (maxSliderValue == null) {
            currentRange?.maxValue
        } else if (maxSliderValue == 1.0 && sliderStop) {
            null
        } else {
            sliderToValue(maxSliderValue, sliderStop)
        }
        minNew?.let { setMinRangeText(minNew) }
        if (maxNew != null) {
            setMaxSliderLabel(maxNew, sliderStop)
        } else {
            resetMaxSliderLabel()
        }
        currentRange =
            buildRange(
                minNew?.toString() ?: rangeViewRenderer.rangeConfiguration.minValue.toString(),
                maxNew?.toString() ?: rangeViewRenderer.rangeConfiguration.maxValue.toString()
            )
    }

    /**
     * On a stop, the fraction is rounded to the nearest whole step: min 0, step 50, 20 steps and
     * fraction 0.33 give 6.6, rounded to 7, which is value 350. While dragging, the product is
     * truncated instead, so the same fraction gives 330, which is not a multiple of the step.
     */
    private fun sliderToValue(value: Double, sliderStop: Boolean): Long {
        return if (sliderStop) {
            (
                rangeViewRenderer.rangeConfiguration.minValue +
                    (value * stepCount).roundToLong() * rangeViewRenderer.rangeConfiguration.step
                )
        } else {
            (
                (rangeViewRenderer.rangeConfiguration.minValue + value *
                    stepCount * rangeViewRenderer.rangeConfiguration.step)
                ).toLong()
        }
    }

    /**
     * The listener is notified before the usage event is sent; the source string tells tracking
     * whether the text fields or the slider produced the range.
     */
    private fun notifyRangeAndTrack(range: Range?, source: String) {
        rangeValueChangedListener.onRangeSelected(range)
        trackingService.addFieldUsageFilterV2(rangeViewRenderer.attribute, source)
    }

    /**
     * Shows the configured maximum followed by " +", the same label setMaxSliderLabel produces on
     * a stop at the maximum.
     */
    private fun resetMaxSliderLabel() {
        val maxRangeAllowed = rangeViewRenderer.rangeConfiguration.maxValue
            .toString()
        if (usesCurrencyFormat()) {
            val formattedValue = CurrencyUtils.getFormattedValueWithCurrency(maxRangeAllowed)
            (findViewById<TextView>(R.id.tvSliderMax)!!).text = String.format("%s%s", formattedValue, " +")
        } else {
            val formattedValue = CurrencyUtils.getFormattedValue((maxRangeAllowed))
            (findViewById<TextView>(R.id.tvSliderMax)!!).text = String.format("%s%s", formattedValue, " +")
        }
    }

    /**
     * Formatting goes through CurrencyUtils; usesCurrencyFormat decides whether the variant with
     * the currency is used.
     */
    private fun setMinRangeText(value: Long) {
        if (usesCurrencyFormat()) {
            val formattedValue = CurrencyUtils.getFormattedValueWithCurrency(value.toString())
            (findViewById<TextView>(R.id.tvSliderMin)!!).text = formattedValue
        } else {
            val formattedValue = CurrencyUtils.getFormattedValue(value.toString())
            (findViewById<TextView>(R.id.tvSliderMin)!!).text = formattedValue
        }
    }

    /**
     * The " +" suffix appears only when sliderStop is true and the value equals the configured
     * maximum, so during a drag the top value is shown without it.
     */
    private fun setMaxSliderLabel(value: Long, sliderStop: Boolean) {
        if (usesCurrencyFormat()) {
            val formattedValue = CurrencyUtils.getFormattedValueWithCurrency(value.toString())
            (findViewById<TextView>(R.id.tvSliderMax)!!).text = String.format(
                "%s%s",
                formattedValue,
                if (sliderStop && value == rangeViewRenderer.rangeConfiguration.maxValue) " +" else ""
            )
        } else {
            val formattedValue = CurrencyUtils.getFormattedValue(value.toString())
            (findViewById<TextView>(R.id.tvSliderMax)!!).text = String.format(
                "%s%s",
                formattedValue,
                if (sliderStop && value == rangeViewRenderer.rangeConfiguration.maxValue) " +" else ""
            )
        }
    }

    private fun usesCurrencyFormat()= false

    /**
     * Returns currentRange without copying it; it also reflects setRangeConfiguration and
     * preselected values, not only the ranges sent to the listener.
     */
    fun getRangeValues(): Range? = currentRange

}
