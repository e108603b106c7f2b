/*
 * A checkbox input that shows a certificate offer: a label, a price with the old price struck
 * through, a vendor line, feature rows and a button that opens a tooltip dialog. Each constructor
 * inflates the layout and then binds the views, so the checkbox and its listener exist before any
 * field is set. setParameterField fills the views from the field's certificate value and sets the
 * checked state, which runs the shared checked-change listener. That listener shows the feature
 * rows only while checked and not disabled, and forwards the change to an optional
 * CheckedListener.
 */
package pl.velvolin.widgets.inputs;

import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norravia.pk.R;

import pl.velvolin.data.fields.ParameterField;
import pl.velvolin.fragments.dialogs.TooltipDialog;
import pl.velvolin.helpers.DisplayUtils;

public class CertificateInputCheckbox extends InputCheckbox {
    protected Button knowMoreButton;
    protected TextView priceText;
    protected TextView vendorText;
    protected LinearLayout featureContainer;
    /**
     * When true, the feature rows stay hidden even while checked; the flag is read only on the
     * next checked change.
     */
    protected boolean featureDisabled;

    protected CheckedListener checkedListener;


    public CertificateInputCheckbox(Context context) {
        super(context);
        // Set after super so this widget counts as a checkbox whatever the base constructor left
        // there.
        isCheckbox = true;
        setup();
    }

    public CertificateInputCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
        isCheckbox = true;
        parseAttributes(context, attrs);
        setup();
    }

    public CertificateInputCheckbox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isCheckbox = true;
        parseAttributes(context, attrs);
        setup();
    }

    /**
     * Inflation must come first: bindViews looks up ids inside the inflated contents and would get
     * null before setContents.
     */
    private void setup() {
        inflateContents();
        bindViews();
    }

    private void bindViews() {
        vendorText = (TextView) findViewById(R.id.vendorText);
        priceText = (TextView) findViewById(R.id.price);
        featureContainer = (LinearLayout) findViewById(R.id.container_feature);
        knowMoreButton = (Button) findViewById(R.id.knowMore);
        checkBox = (CheckBox) findViewById(R.id.checkbox);

        // This listener also fires when setParameterField changes the checked state, not only on
        // user taps.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                hideError();
                featureContainer.setVisibility(isChecked && !featureDisabled ? VISIBLE : GONE);
                if(checkedListener != null)
                    checkedListener.onChecked(CertificateInputCheckbox.this, isChecked);
            }
        });
        refreshContent();
    }

    private void inflateContents() {
        LayoutInflater layoutInflater
                = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contents = layoutInflater.inflate(R.layout.widget_input_certificate_checkbox, null);
        setContents(contents);
    }

    private void parseAttributes(Context context, AttributeSet attrs) {

    }

    /**
     * After the base refresh, this puts the title on the checkbox, sets the checkbox flag again
     * and hides the mark icon.
     */
    @Override
    protected void refreshContent() {
        super.refreshContent();

        checkBox.setText(title);
        isCheckbox = true;
        setMarkIcon(MarkIcon.INVISIBLE);
    }

    @Override
    public void setParameterField(final ParameterField parameterField) {
        super.setParameterField(parameterField);

        // Any non-empty value counts as checked; null or "" leaves the box unchecked.
        checkBox.setChecked(parameterField.getValue() != null && !parameterField.getValue().equals(""));
        checkBox.setText(parameterField.certificateValue.label);

        // With price label "Price", old price "100" and new price "80", the text is "Price 100 80"
        // and the span covers indices 6 to 9, exactly "100".
        String label = parameterField.certificateValue.price_label + " ";
        String pold = parameterField.certificateValue.priceOld;
        String pnew = " " + parameterField.certificateValue.priceNew;

        // the old price is shown struck through
        SpannableString ss = new SpannableString(label + pold + pnew);
        StrikethroughSpan strikethrough = new StrikethroughSpan() {};
        int start = label.length();
        int end = start + pold.length();
        ss.setSpan(strikethrough, label.length(), end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        priceText.setText(ss);
        vendorText.setText(parameterField.certificateValue.poweredBy);

        // Rebuilds the feature rows from the inherited field after super.setParameterField has
        // run.
        populateFeatures();

        // Each call sets a new click listener, which reads the tooltip texts from the field passed
        // in this call.
        knowMoreButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Context ctx = getContext();
                // The tooltip dialog needs a support fragment manager. When the context is not an
                // AppCompatActivity, a click does nothing.
                if(ctx instanceof AppCompatActivity) {
                    TooltipDialog.newInstance(
                            parameterField.certificateValue.tooltipTitle,
                            parameterField.certificateValue.tooltipContent,
                            getContext().getString(R.string.know_more),
                            getContext().getString(R.string.close),
                            parameterField.certificateValue.tooltipKnowMore)
                            .show(((AppCompatActivity) ctx)
                                    .getSupportFragmentManager(), "urldialog");
                }
            }
        });
    }

    /**
     * Adds one row per suggestion, and a null list adds nothing. Rows from an earlier call are
     * removed first.
     */
    private void populateFeatures() {
        featureContainer.removeAllViews();
        if(field.certificateValue.suggessions != null) {
            for(String feature: field.certificateValue.suggessions) {
                LayoutInflater layoutInflater
                        = (LayoutInflater) getContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View featureView = layoutInflater.inflate(R.layout.listitem_certification_feature, null);
                TextView featureLabel = (TextView) featureView.findViewById(R.id.feature);
                featureLabel.setText(feature);
                featureContainer.addView(featureView);
            }
        }
    }

    /**
     * Gives the contents view the features background, 10 dp padding at the sides and 4 dp at top
     * and bottom, each converted to pixels and truncated to int.
     */
    public void applyContentStyle() {
        ViewGroup contents = (ViewGroup) findViewById(R.id.contents);
        contents.setBackgroundResource(R.drawable.certificate_features_bg);
        contents.setPadding(
                (int)DisplayUtils.dpToPx(10f, getContext()),
                (int)DisplayUtils.dpToPx(4f, getContext()),
                (int)DisplayUtils.dpToPx(10f, getContext()),
                (int)DisplayUtils.dpToPx(4f, getContext()));
    }


    /**
     * Does not change the current visibility of the feature rows; the flag only applies from the
     * next checked change.
     */
    public void setShowFeatureDisabled(boolean b) {
        featureDisabled = b;
    }

    public void setOnCheckedListner(CheckedListener checkedListener) {
        this.checkedListener = checkedListener;
    }

    /**
     * Called after the error is hidden and the feature visibility is updated, with the widget and
     * its new checked state.
     */
    public static interface CheckedListener {
        void onChecked(CertificateInputCheckbox checkbox, boolean checked);
    }
}
