/*
 * Composite row view that inflates its own layout and shows one promotion option with either a
 * radio button or a checkbox, chosen in bind by its type argument. bind must be called after
 * construction before the state getters, since it fills the option, key and type fields. Clicks on
 * the row's middle part are forwarded to whichever control is visible, and clicks on either
 * control notify the single OnChangeListener and play a click sound. The check and enable setters
 * and isChecked act on the radio button when it is visible and otherwise on the checkbox.
 */
package pl.velvolin.logic.post;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SoundEffectConstants;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norravia.pk.R;

import java.util.Iterator;

import pl.velvolin.data.payments.PromotionOption;

/**
 * Displays promotion option row with checkbox or radio button,
 * promotion name, price and description.
 */
public class PromotionRow extends LinearLayout {
    protected RadioButton radioButton;
    protected CheckBox checkBox;
    protected TextView title;
    protected TextView label;
    protected int[] promotionColors = new int[]{
            R.color.promotion_0,
            R.color.promotion_1,
            R.color.promotion_2,
            R.color.promotion_3,
            R.color.promotion_4
    };
    protected TextView priceOrCount;
    protected TextView details;
    protected View featureMiddlePart;
    protected View featureHeader;
    protected RelativeLayout expiryLayout;
    protected TextView expiryLimit;
    /**
     * Set by bind; hasRadioValue dereferences it, so it must not be called before bind.
     */
    protected PromotionOption promotionOption;
    protected String value;
    protected String key;
    protected String type;
    protected OnChangeListener changeListener;

    /**
     * Single listener slot, called after the radio button or checkbox is clicked and before the
     * click sound plays.
     */
    public interface OnChangeListener {
        void onChanged();
    }

    public PromotionRow(Context context) {
        super(context);
        init();
    }

    public PromotionRow(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyAttributes(context, attrs);
        init();
    }

    public PromotionRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        applyAttributes(context, attrs);
        init();
    }

    /**
     * Order matters: the layout must be inflated before findViews can locate the children, and the
     * views must be found before listeners are attached to them.
     */
    private void init() {
        inflateLayout();
        findViews();
        setListeners();
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
    }

    private void findViews() {
        radioButton = (RadioButton) findViewById(R.id.radio);
        checkBox = (CheckBox) findViewById(R.id.checkbox);
        title = (TextView) findViewById(R.id.title);
        label = (TextView) findViewById(R.id.label);
        featureMiddlePart = findViewById(R.id.feature_middle_part);
        featureHeader = findViewById(R.id.feature_header);
        details = (TextView) findViewById(R.id.details);
        priceOrCount = (TextView) findViewById(R.id.price_or_count);
        expiryLayout = (RelativeLayout) findViewById(R.id.expiry_layout);
        expiryLimit = (TextView) findViewById(R.id.expiry_limit);
    }

    protected void setListeners() {
        // Tapping the middle part of the row acts as a tap on the visible control, so the whole
        // middle area is a touch target.
        featureMiddlePart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                performRowClick();
            }
        });

        radioButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called on every click of the control, including a click on a
                // radio button that is already checked.
                if (changeListener != null) {
                    changeListener.onChanged();
                }
                radioButton.playSoundEffect(SoundEffectConstants.CLICK);
            }
        });

        checkBox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (changeListener != null) {
                    changeListener.onChanged();
                }
                checkBox.playSoundEffect(SoundEffectConstants.CLICK);
            }
        });
    }

    protected void performRowClick() {
        // Falls back to the checkbox whenever the radio button is not visible, including when bind
        // showed neither control.
        if (radioButton.getVisibility() == VISIBLE) {
            radioButton.performClick();
        } else {
            checkBox.performClick();
        }
    }

    protected void inflateLayout() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated children are added directly into this
        // LinearLayout.
        inflater.inflate(R.layout.promotion_row, this, true);
    }

    public void bind(PromotionOption option, String type) {

        promotionOption = option;
        // The name may contain HTML, so it is converted to plain text once and reused for the
        // title and every content description.
        String optionName = Html.fromHtml(option.index.name).toString();
        // Exactly one control is shown for "radio" or "checkbox"; any other type hides both.
        radioButton.setVisibility(type.equals("radio") ? VISIBLE : GONE);
        checkBox.setVisibility(type.equals("checkbox") ? VISIBLE : GONE);

        priceOrCount.setVisibility(VISIBLE);
        // An option with an expiry string and a positive feature count shows its remaining count,
        // e.g. featureCount 3 gives "3 Available", plus the expiry; otherwise the price label is
        // shown when price is above zero, or the price field is hidden.
        if (option.expirtyString != null && option.featureCount > 0) {
            expiryLayout.setVisibility(VISIBLE);
            priceOrCount.setText(option.featureCount + " Available");
            // Content descriptions combine the plain-text name with a suffix, e.g. an option named
            // Top gets "Top_count" here and "Top_radio" on its radio button.
            priceOrCount.setContentDescription(optionName + "_count");
            expiryLimit.setText(option.expirtyString);
        } else {
            if (option.price > 0) {
                priceOrCount.setText(option.price_label);
                priceOrCount.setContentDescription(optionName + "_price");
            } else {
                priceOrCount.setVisibility(GONE);
            }
            expiryLayout.setVisibility(GONE);
        }
        title.setText(optionName);
        title.setContentDescription(optionName);
        String optionDescription = Html.fromHtml(option.index.description).toString();
        label.setText(optionDescription);
        label.setContentDescription(optionName + "_description");
        // An empty description hides the label instead of leaving a blank line.
        label.setVisibility(TextUtils.isEmpty(optionDescription) ? GONE : VISIBLE);
        radioButton.setContentDescription(optionName + "_radio");
        checkBox.setContentDescription(optionName + "_checkbox");
        StringBuilder sb = new StringBuilder();
        if (option.details != null) {
            // Each detail becomes a check-marked line, and the newline is added only between
            // entries, so details A and B give two lines with no trailing break; null details
            // leave the text empty.
            Iterator<String> it = option.details.iterator();
            while (it.hasNext()) {
                // view features that can be included in the promotion
                sb.append("\u2713 " + it.next());
                if (it.hasNext()) {
                    sb.append("\n");
                }
            }
        }

        details.setText(sb.toString());
        details.setContentDescription(optionName + "_details");

        // key and type come from the option's index and are exposed through getKey and getType.
        value = option.index.value;
        key = option.index.code;
        this.type = option.index.type;
    }

    public void setChecked(boolean isVisible) {
        if (radioButton.getVisibility() == VISIBLE) {
            radioButton.setChecked(isVisible);
        } else {
            checkBox.setChecked(isVisible);
        }
    }

    /**
     * The parameter is inverted: true disables the visible control and false enables it.
     */
    public void setDisabled(boolean isVisible) {
        if (radioButton.getVisibility() == VISIBLE) {
            radioButton.setEnabled(!isVisible);
        } else {
            checkBox.setEnabled(!isVisible);
        }
    }

    public void setColor(int color) {
    }

    public void setRadioId(int id) {
        radioButton.setId(id);
    }

    public RadioButton getRadioButton() {
        return radioButton;
    }

    public boolean isChecked() {
        return radioButton.getVisibility() == VISIBLE ? radioButton.isChecked() : checkBox.isChecked();
    }

    /**
     * Depends on the bound option's formType rather than on which control bind made visible; a
     * radio option whose value is "0" counts as having no value.
     */
    public boolean hasRadioValue() {
        return promotionOption.index.formType.equals("radio") &&
                !promotionOption.index.value.equals("0");
    }

    public String getKey() {
        return key;
    }

    public String getType() {
        return type;
    }

    public void setOnChangeListener(OnChangeListener listener) {
        this.changeListener = listener;
    }

    public PromotionOption getPromotionOption() {
        return promotionOption;
    }
}
