/*
 * Shows the account screen for orders, business packages, invoices and billing information as a
 * passive view driven by CreditsAndBillingPresenter. Clicks on the four list items arrive through
 * the ButterKnife binding and are forwarded to the presenter, and the open methods start the
 * matching screen. onCreate fixes the order of setup: inject dependencies, inflate and bind the
 * views, attach this view to the presenter, and only then start it.
 */
package olx.com.delorean.view.my.account.monetization;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.norravia.pk.R;
import com.syletia.panamera.domain.users.myaccount.presentation_contract.CreditsAndBillingContract;
import com.syletia.panamera.domain.users.myaccount.presentation_impl.CreditsAndBillingPresenter;

import app.navigation.intents.NavigationIntents;
import app.di.Container;
import app.di.component.AppComponent;
import olx.com.delorean.activities.MyOrderActivity;
import olx.com.delorean.activities.PackageLandingActivity;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.monetization.listings.utils.FeatureOrigin;
import olx.com.delorean.domain.monetization.listings.utils.OrderStatusType;
import olx.com.delorean.domain.repository.FeatureToggleService;
import olx.com.delorean.view.my.account.ListItem;

public class CreditsAndBillingActivity extends AppCompatActivity implements CreditsAndBillingContract.IView, Container<AppComponent> {

    Toolbar toolbar;

    ListItem mListItem;
    ListItem businessPackageLanding;
    ListItem invoicesItem;
    ListItem billingInformationItem;

    CreditsAndBillingPresenter presenter;
    FeatureToggleService featureToggleService;

    /**
     * Built from the application context, so an intent can be made without an activity at hand.
     */
    public static Intent newIntent() {
        return new Intent(DeloreanApplication.getInstance(), CreditsAndBillingActivity.class);
    }

    /**
     * Click handlers called from the generated binding; each only forwards to the presenter, and
     * navigation happens through the open methods below.
     */
    public void clickBillingInformation() {
        presenter.billingInformationButtonClicked();
    }

    /**
     * Package-private, unlike the other handlers, which is enough for the generated binding in the
     * same package to call it.
     */
    void clickBusinessPackageLanding() {
        presenter.onBusinessLandingButtonClicked();
    }

    public void clickInvoices() {
        presenter.invoicesButtonClicked();
    }

    public void clickMyOrders() {
        presenter.myOrdersButtonClicked();
    }

    @Override public AppComponent getComponent() {
        return DeloreanApplication.getInstance().getDiComponent();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first because presenter is used right after, and it would still be
        // null otherwise.
        getComponent().inject(this);
        setContentView(R.layout.activity_credits_billing);
        // Must follow setContentView, since binding looks up the toolbar and the list items in the
        // inflated layout.
        ButterKnife.bind(this);
        presenter.setView(this);
        // Started only after binding, so any view callback the presenter makes during start finds
        // non-null views.
        presenter.start();
    }

    @Override public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves exactly like the back button, and returning true reports
        // the event as handled.
        onBackPressed();
        return true;
    }

    @Override public void openBillingInformation() {
        startActivity(NavigationIntents.billingInfoIntent());
    }

    @Override
    public void openBusinessPackageLanding() {
        startActivity(PackageLandingActivity.Companion.newIntent(FeatureOrigin.LANDING_BUSINESS));
    }

    @Override public void openInvoices() {
        startActivity(NavigationIntents.invoicesIntent());
    }

    @Override public void openMyOrders() {
        startActivity(MyOrderActivity.createIntent(FeatureOrigin.MYORDERS, OrderStatusType.ACTIVE));
    }

    @Override public void setActionBarTitle() {
        // The toolbar has to be installed as the support action bar before getSupportActionBar can
        // return it.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.my_account_invoices_billing);

            Drawable drawable = toolbar.getNavigationIcon();
            int color = ContextCompat.getColor(this, R.color.toolbar_text);
            // SRC_ATOP keeps the arrow's shape but replaces its colour with toolbar_text, so the
            // icon matches the title.
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override public void setListItems() {
        // Only these two items are made visible here, while invoices and billing information keep
        // the visibility set in the layout.
        mListItem.setVisibility(View.VISIBLE);
        mListItem.setContent(true, getString(R.string.my_orders),
                getString(R.string.my_accounts_orders_sub));
        businessPackageLanding.setVisibility(View.VISIBLE);
        businessPackageLanding.setContent(true, getString(R.string.business_package_landing_heading),
                getString(R.string.business_package_landing_subheading));
        invoicesItem.setContent(true, getString(R.string.my_account_invoices), getString(R.string.my_account_invoices_sub));
        billingInformationItem.setContent(true, getString(R.string.my_account_billing_info), getString(R.string.my_account_billing_info_sub));
    }
}
