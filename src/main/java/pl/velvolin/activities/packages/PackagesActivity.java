/*
 * Shows the payment packages for one ad and then the outcome of a payment. start puts the ad id
 * and package list into extras and launches the screen from a fragment with code 999. onCreate
 * reads them back and, on first start, adds a PackagesFragment with the same data. A result
 * carrying "result" switches to a success or failure view or closes the screen. The label, back
 * and Up paths all finish with RESULT_OK, and the label also asks the caller to open the wallet.
 */
package pl.velvolin.activities.packages;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.ActionBar;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norravia.pk.R;

import java.util.ArrayList;

import pl.velvolin.activities.BaseActivity;
import pl.velvolin.data.net.responses.PaymentPackages;
import pl.velvolin.fragments.packages.PackagesFragment;

public class PackagesActivity extends BaseActivity {

    /**
     * Read from the intent extras in every onCreate, including after recreation.
     */
    protected ArrayList<PaymentPackages> packages;

    private TextView paymentLabel;
    private LinearLayout resultLayout;
    private ImageView resultImage;

    /**
     * Holds the application context, not the activity, and is set in onCreate.
     */
    protected Context context;

    protected String adId;

    private FrameLayout packagesContainer;

    private LinearLayout paymentSuccessNote;

    private TextView successThanksText;
    private TextView featureAppliedText;


    /**
     * The outcome is delivered to the given fragment under request code 999.
     */
    public static void start(Fragment fragment, String adId, ArrayList<PaymentPackages> packages) {
        Intent i = new Intent(fragment.getActivity(), PackagesActivity.class);
        i.putExtra("adId", adId);
        i.putParcelableArrayListExtra("packages", packages);
        fragment.startActivityForResult(i, 999);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_packages);
        setupActionBar();
        context = getApplicationContext();
        resultLayout = (LinearLayout) findViewById(R.id.result_layout);
        packagesContainer = (FrameLayout) findViewById(R.id.packages_main_container);
        resultImage = (ImageView) findViewById(R.id.result_image);

        successThanksText = (TextView) findViewById(R.id.postadSuccessThanks);
        featureAppliedText = (TextView) findViewById(R.id.postadFeatureApplied);
        paymentSuccessNote = (LinearLayout) findViewById(R.id.payment_success_note);

        paymentLabel = (TextView) findViewById(R.id.payment_page_label);
        paymentLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishWithWallet();
            }
        });

        // Extras are read on every creation, so the launching intent must carry them; getExtras
        // returns null otherwise.
        Bundle args = getIntent().getExtras();
        packages = args.getParcelableArrayList("packages");
        adId = args.getString("adId");

        // After recreation the manager restores the fragment, so it is added only on first start.
        // commitAllowingStateLoss lets the commit proceed even after state has been saved.
        if (savedInstanceState == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            PackagesFragment pF = PackagesFragment.newInstance(adId, packages);

            ft.add(packagesContainer.getId(), pF, "" + PackagesFragment.class.getSimpleName());
            ft.commitAllowingStateLoss();
        }
    }

    private void setupActionBar() {
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Up shows a black-tinted remove icon instead of the default arrow.
        Drawable indicator = getResources().getDrawable(R.drawable.ic_action_remove);
        indicator.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
        actionBar.setHomeAsUpIndicator(indicator);
        actionBar.setTitle(getString(R.string.ad_package_select));
    }

    /**
     * The caller can tell this exit apart from the others by the "open_wallet" action extra.
     */
    private void finishWithWallet() {
        Intent data = new Intent();
        data.putExtra("action", "open_wallet");
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK answers with code 999 that carry a "result" extra are handled, and the
        // value is compared ignoring case.
        if (requestCode == 999 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                if (bundle.containsKey("result")) {
                    // Shown before the branches for any result value; a value other than the three
                    // below causes only this change.
                    resultLayout.setVisibility(View.VISIBLE);
                    String result = bundle.getString("result");
                    if (result.equalsIgnoreCase("success")) {
                        showSuccess();
                    } else if (result.equalsIgnoreCase("failure")) {
                        showFailure();
                    } else if (result.equalsIgnoreCase("ambiguous")) {
                        // An "ambiguous" payment closes the screen with RESULT_OK and no data.
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }
        }
    }

    private void showSuccess() {
        // Success hides the package list; failure leaves it visible beneath the result.
        packagesContainer.setVisibility(View.GONE);
        resultImage.setImageResource(R.drawable.success);
        resultImage.setVisibility(View.VISIBLE);

        paymentSuccessNote.setVisibility(View.VISIBLE);

        successThanksText.setText(getString(R.string.postad_payment_success_thanks_common));
        featureAppliedText.setText(getString(R.string.postad_payment_success_thanks_long));
        featureAppliedText.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike showSuccess, this keeps the current visibility of the payment note and package list.
     */
    private void showFailure() {
        resultImage.setImageResource(R.drawable.wrong);
        resultImage.setVisibility(View.VISIBLE);

        successThanksText.setText(getString(R.string.postad_payment_failure_thanks_common));
        featureAppliedText.setText(getString(R.string.postad_payment_failure_thanks_long));
        featureAppliedText.setVisibility(View.VISIBLE);
    }

    /**
     * Back also reports RESULT_OK, so the caller cannot tell it apart from Up by the result code
     * alone.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                setResult(RESULT_OK);
                finish();
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

}
