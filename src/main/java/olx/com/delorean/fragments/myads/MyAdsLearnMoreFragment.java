/*
 * Fills a moderation notice for one of the seller's ads. It shows a greeting with the logged-in
 * user's name, five rule lines, a tappable posting-guidelines link and a brand line, then sets up
 * two buttons. The link target comes from the arguments. Which actions the buttons carry depends
 * on whether the current ad from MyAdsLearnMoreActivity is hard moderated. Each button hands its
 * action back to that activity, so the fragment must be hosted by it.
 */
package olx.com.delorean.fragments.myads;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.norravia.pk.R;
import com.syletia.panamera.domain.seller.myads.presentation_contract.MyAdsLearnMoreContract;
import com.syletia.panamera.domain.seller.myads.presentation_impl.MyAdsLearnMorePresenter;

import olx.com.delorean.activities.MyAdsLearnMoreActivity;
import olx.com.delorean.view.base.BaseFragment;

public class MyAdsLearnMoreFragment extends BaseFragment implements MyAdsLearnMoreContract.IView {

    MyAdsLearnMorePresenter presenter;

    TextView helloText;

    TextView rule1;

    TextView rule2;

    TextView rule3;

    TextView rule4;

    TextView rule5;

    TextView guidelinesText;

    TextView brandText;

    AppCompatButton secondaryBtn;

    AppCompatButton primaryBtn;

    /**
     * Set to "" when the arguments lack the key, and left null when there are no arguments at all.
     * In either case the value goes straight into the URLSpan.
     */
    private String postingGuidelinesLink;

    public static MyAdsLearnMoreFragment newInstance(Bundle args) {
        MyAdsLearnMoreFragment fragment = new MyAdsLearnMoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_my_ads_learn_more;
    }

    @Override
    protected void initializeViews() {
        presenter.setView(this);
        presenter.start();

        if (getArguments() != null) {
            if (getArguments().containsKey("my_ads_posting_guidelines_link")) {
                postingGuidelinesLink = getArguments()
                        .getString("my_ads_posting_guidelines_link");

            } else {
                postingGuidelinesLink = "";
            }
        }
        // The link must be resolved before buildTexts, because buildGuidelinesLink reads it.
        buildTexts();
        buildButtons();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNetComponent().inject(this);
    }

    private void buildButtons() {
        // A hard-moderated ad gets Cancel on the secondary button and Delete on the primary one.
        // Any other ad gets Delete on the secondary button and Edit on the primary one.
        if (((MyAdsLearnMoreActivity) getActivity()).getCurrentAd().statusIsHardModerated()) {
            secondaryBtn.setText(R.string.dialog_button_cancel);
            secondaryBtn.setOnClickListener(getCancelClickListener());
            primaryBtn.setText(R.string.my_ads_moderation_popup_delete_button);
            primaryBtn.setOnClickListener(getDeleteClickListener());
        } else {
            secondaryBtn.setText(R.string.my_ads_moderation_popup_delete_button);
            secondaryBtn.setOnClickListener(getDeleteClickListener());
            primaryBtn.setText(R.string.my_ads_moderation_popup_edit_button);
            primaryBtn.setOnClickListener(getEditClickListener());
        }
    }

    private void buildGuidelinesLink() {

        String linkText = getString(R.string.my_ads_moderation_popup_posting_guidelines_text);
        String text = getString(R.string.my_ads_moderation_popup_posting_guidelines_link, linkText);

        // The link text is taken to sit at the end of the formatted string, and the span starts
        // one character before it. For example, with a text of length 30 and a link text of length
        // 10, the spans cover indexes 19 to 30.
        int startString = text.length() - linkText.length() - 1;
        int endString = text.length();

        Spannable spannable = new SpannableString(text);

        // All three spans share one range, so the same characters are both coloured and clickable.
        // The click target is postingGuidelinesLink.
        spannable.setSpan(new URLSpan(postingGuidelinesLink), startString, endString, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.primary)), startString, endString, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.NORMAL), startString, endString, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Show the links without an underline
        Object useless[] = spannable.getSpans(0, spannable.length(), URLSpan.class);
        // For each URLSpan found in the whole text, which here is the single one just added, one
        // extra span is laid over exactly the same range.
        for (Object object : useless)
            spannable.setSpan(new UnderlineSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, spannable.getSpanStart(object), spannable.getSpanEnd(object), 0);

        guidelinesText.setText(spannable);
        // Without LinkMovementMethod, the URLSpan would be drawn but taps on it would not reach
        // it.
        guidelinesText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void buildTexts() {
        helloText.setText(getString(R.string.my_ads_moderation_popup_hello_text, presenter.getLoggedUserName()));
        // Each rule prefixes its own current text, so running buildTexts twice on the same views
        // would give a double "* " prefix.
        rule1.setText("* " + rule1.getText().toString());
        rule2.setText("* " + rule2.getText().toString());
        rule3.setText("* " + rule3.getText().toString());
        rule4.setText("* " + rule4.getText().toString());
        rule5.setText("* " + rule5.getText().toString());
        buildGuidelinesLink();
        // The brand name goes in as a format argument of the string resource rather than being
        // part of it.
        brandText.setText(getString(R.string.my_ads_moderation_popup_firm, "ExampleMarket"));
    }

    private View.OnClickListener getCancelClickListener() {

        return v -> {
            ((MyAdsLearnMoreActivity) getActivity()).cancelAndClose();
        };
    }

    /**
     * Delete only asks the activity to pop its fragment back stack; anything further is up to the
     * activity.
     */
    private View.OnClickListener getDeleteClickListener() {
        return v -> {
            ((MyAdsLearnMoreActivity) getActivity()).popFragmentBackStack();
        };
    }

    private View.OnClickListener getEditClickListener() {
        return v -> {
            ((MyAdsLearnMoreActivity) getActivity()).editModifiedAndClose();
        };
    }

}
