package olx.com.delorean.view;

import android.content.Context;
import android.util.AttributeSet;

import com.syletia.panamera.domain.seller.posting.entity.Field;

import olx.com.delorean.domain.entity.Currency;
import olx.com.delorean.utils.FieldValidator;

/**
 * Price field of the posting form: a numeric text field shown with the selected currency's
 * prefix. Its value is the amount as typed, digits only.
 */
public class PostingCurrencyFieldView extends PostingTextFieldView {

    private float currencyMultiplier = 1f;

    public PostingCurrencyFieldView(Context context, Field field) {
        super(context, field);
    }

    public PostingCurrencyFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {
        super.initView();
        setNumericInput();
    }

    /**
     * Binds the field set with setField, labelled with its name.
     */
    public void bindField() {
        bindField(field.getName(), field);
    }

    public void setCurrencyMultiplier(float currencyMultiplier) {
        this.currencyMultiplier = currencyMultiplier;
    }

    public void setCurrencyPrefix(String currencyPrefix) {
        textInputLayout.setPrefixText(currencyPrefix);
    }

    public void setSelectedCurrency(Currency currency) {
        setCurrencyPrefix(currency.getPre());
        setCurrencyMultiplier(currency.getMultiplier());
    }

    public String getValue() {
        return getText().replaceAll("[^0-9]", "");
    }

    public boolean isFieldValid() {
        return FieldValidator.getInstance().isCurrencyValid(this);
    }
}
