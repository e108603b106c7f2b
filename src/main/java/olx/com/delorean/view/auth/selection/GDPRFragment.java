/*
 * Shows the terms text as HTML and asks the user to agree or cancel, passing both choices and any
 * tapped link to the presenter. The presenter answers through the IView methods to continue with a
 * login method. Email and phone swap this screen for the matching identifier fragment, while
 * Facebook and Google start activities whose results come back to onActivityResult. A successful
 * social login finishes the whole flow through the host; any other result for those request codes
 * backs out of this screen.
 */
package olx.com.delorean.view.auth.selection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.norravia.pk.R;
import com.syletia.panamera.domain.users.auth.presentation_contract.GDPRContract;
import com.syletia.panamera.domain.users.auth.presentation_impl.GDPRPresenter;

import app.navigation.intents.NavigationIntents;

import olx.com.delorean.view.auth.AuthFlowHost;
import olx.com.delorean.view.auth.loginidentifier.EmailLoginIdentifierFragment;
import olx.com.delorean.view.auth.loginidentifier.PhoneLoginIdentifierFragment;
import olx.com.delorean.view.auth.social.FacebookAuthActivity;
import olx.com.delorean.view.auth.social.GoogleAuthActivity;
import olx.com.delorean.view.base.BaseFragment;

public class GDPRFragment extends BaseFragment implements GDPRContract.IView {

    GDPRPresenter presenter;
    TextView txtTerms;

    /**
     * Set only when the host implements AuthFlowHost. The email, phone and success paths skip
     * their work when it is null.
     */
    private AuthFlowHost authFlow;

    @Override
    protected int getLayout() {
        return R.layout.fragment_terms_and_conditions;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNetComponent().inject(this);
        presenter.setView(this);
    }

    @Override
    protected void initializeViews() {
        presenter.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        handleLoginResult(requestCode, resultCode);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AuthFlowHost) {
            authFlow = (AuthFlowHost) context;
        }
    }

    public void onAgreeButtonClick() {
        presenter.agreeButtonClicked();
    }

    public void onCancelButtonClick() {
        presenter.cancelButtonClicked();
    }

    @Override
    public void openPhoneLogin() {
        if (authFlow != null) {
            // The host is asked to remove this fragment before the identifier fragment is shown;
            // openEmailLogin uses the same order.
            authFlow.removeFragment(this);
            authFlow.showRootFragment(new PhoneLoginIdentifierFragment());
        }
    }

    @Override
    public void openFacebookLogin() {
        startActivityForResult(FacebookAuthActivity.createIntent(), 11021);
    }

    @Override
    public void openGoogleLogin() {
        startActivityForResult(GoogleAuthActivity.createIntent(), 11030);
    }

    @Override
    public void goBack() {
        // Uses the activity's back handling; also called directly when a social login does not
        // return RESULT_OK.
        getActivity().onBackPressed();
    }

    @Override
    public void openEmailLogin() {
        if (authFlow != null) {
            authFlow.removeFragment(this);
            authFlow.showRootFragment(new EmailLoginIdentifierFragment());
        }

    }

    @Override
    public void openLink(String link) {
        startActivity(NavigationIntents.externalSiteIntent(link));
    }

    // 11030: Google, 11021: Facebook
    private void handleLoginResult(int requestCode, int resultCode) {
        if (requestCode == 11030 ||
                requestCode == 11021) {
            // No error extras are read here, so a failure or a cancel just backs out through
            // goBack.
            if (resultCode == Activity.RESULT_OK) {
                if (authFlow != null) {
                    authFlow.finishAuthenticationFlow();
                }
            } else {
                goBack();
            }
        }
    }

    @Override
    public void setTermsAndConditionsText(String text) {
        setHtmlTerms(txtTerms, text);
    }

    private void setHtmlTerms(TextView textView, String text) {
        // Example: text holding <a href="u">Policy</a> converts to the word Policy carrying one
        // URLSpan for u, which the loop below swaps for a span that sends u to the presenter.
        Spanned spanned = Html.fromHtml(text);
        SpannableStringBuilder spannableStringBuilder =
                new SpannableStringBuilder(spanned);

        // Spans are read from the builder, so the replacements are made on the text that is
        // finally displayed.
        URLSpan[] spans = spannableStringBuilder.getSpans(0, spanned.length(), URLSpan.class);
        for (URLSpan span : spans) {
            replaceLinkSpan(spannableStringBuilder, span);
        }

        textView.setText(spannableStringBuilder);
        // Without LinkMovementMethod the clickable spans would not receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    // Replaces a URL span with one that reports the click to the presenter
    private void replaceLinkSpan(SpannableStringBuilder strBuilder, final URLSpan span) {
        // The range and flags are read before removeSpan, since a removed span no longer has a
        // position; the new span reuses the same range and flags.
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                // The captured original span still supplies its URL after it has been removed from
                // the text.
                presenter.linkClicked(span.getURL());
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }

}
