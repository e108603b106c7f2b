/*
 * Hosts the payment flow for value-added-service packages and keeps a PaymentContext that
 * describes the purchase. In onCreate the activity injects its dependencies, reads the purchase
 * origin and packages from the intent, builds or restores the context, and shows the checkout
 * fragment on a fresh start. Later intents that carry a data URI are parsed into a payment path,
 * which sets the context's status. The context is saved in the instance state and restored on
 * recreation. Back presses go through an error-fragment check before popping the fragment back
 * stack or finishing.
 */
package olx.com.delorean.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.domain.monetization.entity.PaymentContext;
import olx.com.delorean.domain.monetization.listings.entity.Package;
import olx.com.delorean.domain.monetization.listings.entity.PackageLocationCategory;
import olx.com.delorean.domain.monetization.payment.entity.PaymentError;
import olx.com.delorean.domain.monetization.vas.entity.VASPurchaseOrigin;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.fragments.payment.PaymentFlowErrorFragment;
import olx.com.delorean.fragments.payment.PaymentPlutusCheckoutFragment;
import olx.com.delorean.helpers.DialogHelper;
import olx.com.delorean.view.base.BaseFragmentActivity;

public class PaymentActivity extends BaseFragmentActivity {

    /**
     * Injected in onCreate, and needed by createPaymentContext for the logged-in user id, so
     * injection has to run before the context is built.
     */
    protected UserSessionRepository userSessionRepository;

    private VASPurchaseOrigin vasPurchaseOrigin;
    private List<Package> vasPackages;
    /**
     * Built on a fresh start or restored from saved state, then mutated by onNewIntent and exposed
     * to fragments through getPaymentContext.
     */
    private PaymentContext paymentContext;

    /**
     * With two or more back-stack entries one entry is popped and the activity stays open. With
     * one or none the activity finishes instead.
     */
    private void navigateBack() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    private void showPaymentCheckout() {
        // Without packages in the intent, nothing is shown and the progress dialog is left as it
        // is.
        if (vasPackages != null) {
            PaymentPlutusCheckoutFragment paymentPlutusCheckoutFragment = PaymentPlutusCheckoutFragment
                    .newInstance((ArrayList<Package>) vasPackages);
            DialogHelper.dismissProgressDialog(this);
            showFragment(paymentPlutusCheckoutFragment, true);
        }
    }

    private void readPurchaseOrigin(Intent intent) {
        // Expects the intent to carry an extras bundle. The origin is null when the
        // "purchase_origin" key is missing.
        this.vasPurchaseOrigin = (VASPurchaseOrigin) intent.getExtras().getSerializable("purchase_origin");
    }

    private void readVasPackages(Intent intent) {
        if (intent.hasExtra("vas_package")) {
            // Reads from getIntent() rather than the parameter; when called from onCreate both are
            // the same intent.
            this.vasPackages = (List<Package>) getIntent().getSerializableExtra("vas_package");
        }
    }

    private void readIntentExtras(Intent intent) {
        readPurchaseOrigin(intent);
        readVasPackages(intent);
    }

    private String getIntentPath(Intent intent) {
        return intent.getData().getSchemeSpecificPart().replace("//", "");
    }

    public PaymentContext getPaymentContext() {
        return paymentContext;
    }

    public void setToolbarPrimaryColor() {
        getToolbar().setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.colorPrimary));
    }

    @Override
    public void onBackPressed() {
        // The error fragment is found by its class name used as a tag; null means none is
        // attached.
        PaymentFlowErrorFragment errorFragment = (PaymentFlowErrorFragment)
                getSupportFragmentManager().findFragmentByTag(PaymentFlowErrorFragment.class.getName());
        boolean handled = handleErrorFragment(errorFragment);
        if (!handled) {
            navigateBack();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before restorePaymentContext because creating the context reads
        // userSessionRepository. Intent extras are read before it too, since creation uses the
        // origin and the packages.
        getNetComponent().inject(this);
        readIntentExtras(getIntent());
        restorePaymentContext(savedInstanceState);
        setToolbarPrimaryColor();
        // On recreation the fragment manager restores the existing fragments, so the checkout is
        // added only on a fresh start.
        if (savedInstanceState == null) {
            showPaymentCheckout();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Only intents that carry a data URI change the payment status. Any other new intent is
        // ignored.
        if (intent.getData() != null) {

            String path = getIntentPath(intent);
            int pathInt;
            // The first switch turns the path into an index and the second turns the index into a
            // status. For example, "payment/failure" becomes 3, which becomes ERROR, the same
            // result as "payment/error".
            switch (path) {
                case "payment/success": {
                    pathInt = 0;
                }
                break;
                case "payment/completeOffline": {
                    pathInt = 1;
                }
                break;
                case "payment/error": {
                    pathInt = 2;
                }
                break;
                case "payment/failure": {
                    pathInt = 3;
                }
                break;
                case "payment/cancel": {
                    pathInt = 4;
                }
                break;
                default:
                    // An unrecognized path becomes -1, which falls into the empty default below
                    // and leaves the status unchanged.
                    pathInt = -1;
                    break;
            }

            switch (pathInt) {
                case 0: //success
                    paymentContext.setPaymentStatus(PaymentContext.PaymentStatus.PROCESSED);
                    break;
                case 1: //pending
                    paymentContext.setPaymentStatus(PaymentContext.PaymentStatus.PENDING);
                    break;
                case 2: //error
                case 3: //failure
                    paymentContext.setPaymentStatus(PaymentContext.PaymentStatus.ERROR);
                    break;
                case 4: //cancel
                    paymentContext.setPaymentStatus(PaymentContext.PaymentStatus.CANCELED);
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home button follows the same path as the hardware back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the key that restorePaymentContext reads, so status changes survive
        // recreation.
        outState.putSerializable("payment_context", paymentContext);
    }

    private void createPaymentContext(VASPurchaseOrigin vasPurchaseOrigin) {

        // The ad takes precedence. The package location category is used only when no ad extra is
        // present, and the plain constructor is used when neither is present.
        AdItem adItem = (AdItem) getIntent().getSerializableExtra("currentAd");
        PackageLocationCategory packageLocationCategory = (PackageLocationCategory)
                getIntent().getSerializableExtra("package_location_category");
        if (adItem != null) {
            paymentContext = new PaymentContext(userSessionRepository.getUserIdLogged(),
                    vasPurchaseOrigin, adItem);
        } else if (packageLocationCategory != null) {
            paymentContext = new PaymentContext(userSessionRepository.getUserIdLogged(),
                    vasPurchaseOrigin, packageLocationCategory);
        } else {
            paymentContext = new PaymentContext(userSessionRepository.getUserIdLogged(),
                    vasPurchaseOrigin);
        }

        // Packages are attached only when the intent supplied them.
        if (this.vasPackages != null) {
            paymentContext.setSelectedVASPackage(vasPackages);
        }
    }

    private void restorePaymentContext(Bundle bundle) {
        // A null bundle means a fresh start, so a new context is created from the intent.
        // Otherwise the saved one is used.
        if (bundle == null) {
            createPaymentContext(this.vasPurchaseOrigin);
        } else {
            if (bundle.containsKey("payment_context")) {
                // If the saved bundle lacks the key, paymentContext keeps its current value, which
                // is null on a new instance.
                paymentContext = (PaymentContext) bundle.getSerializable("payment_context");
            }
        }
    }

    /*
     * if the error fragment is visible and its error is CREATE_PAYMENT, navigate the user back
     * out of the error state
     */
    private boolean handleErrorFragment(PaymentFlowErrorFragment visibleErrorFragment) {
        // Returns true only after navigating back from a visible CREATE_PAYMENT error. In every
        // other case onBackPressed does the navigation itself.
        if (visibleErrorFragment != null && visibleErrorFragment.isVisible() &&
                visibleErrorFragment.getPaymentError() == PaymentError.CREATE_PAYMENT) {
            navigateBack();
            return true;
        } else {
            return false;
        }
    }
}
