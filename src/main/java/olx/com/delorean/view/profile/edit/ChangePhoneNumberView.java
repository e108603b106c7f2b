/*
 * Compound view for the phone row of the profile editor: a PhoneNumberFieldView whose country code
 * and number are filled and locked by setCountryAndPhone, and a description whose text, background
 * and padding follow the verified state. Text changes from the field reach this view through
 * onTextChanged and are passed on to the one PhoneChangeListener.
 */
package olx.com.delorean.view.profile.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norravia.pk.R;

import olx.com.delorean.utils.DisplayMetricsUtils;
import olx.com.delorean.utils.TextStyleUtils;
import olx.com.delorean.view.PhoneNumberFieldView;
import olx.com.delorean.view.auth.AuthenticationTextFieldView;

public class ChangePhoneNumberView extends LinearLayout implements AuthenticationTextFieldView.AuthFieldFocusListener {

    private PhoneChangeListener listener;
    PhoneNumberFieldView phoneNumberFieldView;
    TextView description;

    /**
     * Inflates before binding so ButterKnife can find phone_field and description among the
     * children.
     */
    public ChangePhoneNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.view_change_phone_number, this);
        ButterKnife.bind(this);
    }

    /**
     * Both the number and the country code are disabled here, so neither can be edited in this
     * view.
     */
    public void setCountryAndPhone(String countryCode, String phoneNumber) {
        phoneNumberFieldView.setPhoneEnabled(false);
        phoneNumberFieldView.setCountryCode(countryCode);
        phoneNumberFieldView.setPhone(phoneNumber);
        phoneNumberFieldView.setCountryCodeEnabled(false);
        phoneNumberFieldView.isRequired();
    }

    public String getPhone() {
        return phoneNumberFieldView.getPhone();
    }

    @Override
    public void onTextChanged() {
        if (listener != null) {
            listener.onChanged();
        }
    }

    public void setPhone(String phoneNumber) {
        phoneNumberFieldView.setPhone(phoneNumber);
    }

    /**
     * Without this call the field never reports changes to this view; a null listener simply
     * ignores them.
     */
    public void setPhoneListener(PhoneChangeListener listener) {
        phoneNumberFieldView.setAuthenticationFieldListener(this);
        this.listener = listener;
    }

    /**
     * resetPhone runs in both branches before the description changes. The unverified tip is
     * parsed as HTML and framed by 16 dp of side padding and 8 dp of top and bottom padding,
     * converted to pixels for the device; the verified tip sets the padding back to zero.
     */
    public void setPhoneVerified(boolean verified) {
        phoneNumberFieldView.resetPhone();
        if (verified) {
            description.setText(R.string.profile_tip_phone_verified);
            description.setBackgroundColor(getResources().getColor(R.color.white));
            description.setPadding(0, 0, 0, 0);
        } else {
            description.setText(TextStyleUtils.fromHtmlCompat(getContext().getString(R.string.profile_tip_phone_not_verified)));
            description.setBackgroundColor(getResources().getColor(R.color.monetization));
            description.setTextColor(getResources().getColor(R.color.neutral_main));
            int hPadding = DisplayMetricsUtils.dpToPx(getContext(), 16);
            int vPadding = DisplayMetricsUtils.dpToPx(getContext(), 8);
            description.setPadding(hPadding, vPadding, hPadding, vPadding);
        }
    }

    public interface PhoneChangeListener {
        void onChanged();
    }
}
