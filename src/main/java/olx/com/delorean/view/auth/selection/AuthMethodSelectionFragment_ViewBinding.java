/*
 * Connects the fragment's layout to its fields and click handlers. The constructor finds each view
 * by id, stores it on the fragment, and attaches a debouncing click listener that calls the
 * matching fragment method. Views that get a listener are also kept here so unbind can detach it;
 * loginLayout and termsAndConditionsLink get no listener and are only assigned. unbind can succeed
 * only once: it nulls the fragment's fields and removes every listener.
 */
package olx.com.delorean.view.auth.selection;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class AuthMethodSelectionFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private AuthMethodSelectionFragment target;

  private View facebookButtonView;

  private View emailButtonView;

  private View actionLoginView;

  private View phoneButtonView;

  private View googleButtonView;

  private View termsView;

  private View languageChangeView;

  /**
   * Each findRequiredView call fails when its id is missing from the inflated layout, and its
   * description string names the field and method in that error.
   */
  public AuthMethodSelectionFragment_ViewBinding(final AuthMethodSelectionFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.social_button_facebook, "field 'facebookButton' and method 'onFacebookButtonClick'");
    target.facebookButton = Utils.castView(view, R.id.social_button_facebook, "field 'facebookButton'", Button.class);
    facebookButtonView = view;
    // DebouncingOnClickListener drops taps that arrive right after one it has accepted, so a quick
    // double tap starts one login rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.authentication_email, "field 'authenticationEmail' and method 'onEmailButtonClick'");
    target.authenticationEmail = Utils.castView(view, R.id.authentication_email, "field 'authenticationEmail'", Button.class);
    emailButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailButtonClick();
      }
    });
    target.loginLayout = Utils.findRequiredViewAsType(source, R.id.login_email, "field 'loginLayout'", LinearLayoutCompat.class);
    // actionLogin and the email button both call onEmailButtonClick, so either one reaches
    // presenter.emailLoginClicked.
    view = Utils.findRequiredView(source, R.id.actionLogin, "field 'actionLogin' and method 'onEmailButtonClick'");
    target.actionLogin = Utils.castView(view, R.id.actionLogin, "field 'actionLogin'", FrameLayout.class);
    actionLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.authentication_phone, "field 'authenticationPhone' and method 'onPhoneButtonClick'");
    target.authenticationPhone = Utils.castView(view, R.id.authentication_phone, "field 'authenticationPhone'", Button.class);
    phoneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.social_button_google, "field 'googleButton' and method 'onGoogleButtonClick'");
    target.googleButton = Utils.castView(view, R.id.social_button_google, "field 'googleButton'", Button.class);
    googleButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoogleButtonClick();
      }
    });
    target.termsAndConditionsLink = Utils.findRequiredViewAsType(source, R.id.txt_terms_link, "field 'termsAndConditionsLink'", TextView.class);
    // R.id.txt_terms here is the whole terms container, not just the link text, so a tap anywhere
    // on it calls onTermsAndConditionsClick.
    view = Utils.findRequiredView(source, R.id.txt_terms, "field 'termsContainer' and method 'onTermsAndConditionsClick'");
    target.termsContainer = Utils.castView(view, R.id.txt_terms, "field 'termsContainer'", LinearLayout.class);
    termsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsAndConditionsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.language_change, "field 'languageChange' and method 'onLanguageChange'");
    target.languageChange = Utils.castView(view, R.id.language_change, "field 'languageChange'", TextView.class);
    languageChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLanguageChange();
      }
    });
  }

  @Override
  public void unbind() {
    AuthMethodSelectionFragment target = this.target;
    // A second unbind throws at once instead of failing later on the view fields that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment fields are nulled so the fragment stops holding views; a view method called on
    // the fragment after this finds null fields.
    target.facebookButton = null;
    target.authenticationEmail = null;
    target.loginLayout = null;
    target.actionLogin = null;
    target.authenticationPhone = null;
    target.googleButton = null;
    target.termsAndConditionsLink = null;
    target.termsContainer = null;
    target.languageChange = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the fragment.
    facebookButtonView.setOnClickListener(null);
    facebookButtonView = null;
    emailButtonView.setOnClickListener(null);
    emailButtonView = null;
    actionLoginView.setOnClickListener(null);
    actionLoginView = null;
    phoneButtonView.setOnClickListener(null);
    phoneButtonView = null;
    googleButtonView.setOnClickListener(null);
    googleButtonView = null;
    termsView.setOnClickListener(null);
    termsView = null;
    languageChangeView.setOnClickListener(null);
    languageChangeView = null;
  }
}
