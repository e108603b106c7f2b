/*
 * Shows the result screen after a monetization package is used or bought for an ad. newInstance
 * packs eight values into the arguments Bundle. onCreate reads them back and injects the
 * presenter. initializeViews then passes them to the presenter, which answers through the IView
 * methods below. Those methods fill the texts and switch the info card, subtitle, feature layout
 * and two buttons on or off. The two button handlers pass the ad back to the presenter, and the
 * navigation callbacks either start activities or push ConsumptionPackageFragment. Remaining time
 * is shown as plural text built from either a day count or a timestamp string.
 */
package olx.com.delorean.fragments.limits;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;

import app.navigation.intents.NavigationIntents;
import app.viewmodel.MapViewModelFactory;

import olx.com.delorean.domain.monetization.entity.PaymentContext;
import olx.com.delorean.domain.monetization.listings.contract.ConsumptionSuccessContract;
import olx.com.delorean.domain.monetization.listings.entity.ConsumptionPackage;
import olx.com.delorean.domain.monetization.listings.entity.PackageLocationCategory;
import olx.com.delorean.domain.monetization.listings.presenter.ConsumptionSuccessPresenter;
import olx.com.delorean.domain.monetization.listings.utils.BundleType;
import olx.com.delorean.domain.monetization.listings.utils.FeatureOrigin;
import olx.com.delorean.domain.monetization.listings.utils.MonetizationError;
import olx.com.delorean.domain.monetization.listings.utils.MonetizationFeatureCodes;
import olx.com.delorean.utils.DateResourcesImpl;
import olx.com.delorean.view.base.BaseFragment;

public class ConsumptionSuccessFragment extends BaseFragment implements ConsumptionSuccessContract.IView {

    /**
     * Public so that ConsumptionSuccessFragment_MembersInjector.injectMPresenter can assign it.
     */
    public ConsumptionSuccessPresenter mPresenter;

    /**
     * These views are public because ConsumptionSuccessFragment_ViewBinding assigns them from the
     * layout and sets them back to null in unbind.
     */
    public ProgressBar mSuccessProgress;
    public LinearLayout mInfoCard;
    public RelativeLayout mFeatureAdRelativeLayout;
    public AppCompatButton mMyAdButton;
    public AppCompatButton mMoreExposureButton;
    public TextView mAdConsumedText;
    public TextView mBoostSubtitleText;
    public TextView mExposureText;

    /**
     * Package-private and bound by ConsumptionSuccessFragment_ViewBinding to R.id.info_text; it
     * receives the remaining-quota or exhausted-package message.
     */
    TextView mConsumedAdInfo;
    private ConsumptionPackage mConsumptionPackage;
    private AdItem mAdItem;
    private MonetizationFeatureCodes mMonetizationFeatureCodes;
    /**
     * Boxed, but readBundle always stores a non-null value, because Bundle.getBoolean returns
     * false when the key is absent.
     */
    private Boolean isPaidConsumption;
    private FeatureOrigin mFeatureOrigin;
    private Boolean isPaymentDone;
    private PaymentContext mPaymentContext;
    private PackageLocationCategory mPackageLocationCategory;

    protected MapViewModelFactory viewModelFactory;

    /**
     * The keys written here must match readBundle exactly, including the hyphen in
     * "is_paid-consumption". putBoolean unboxes isPaidConsumption and isPaymentDone, so both must
     * be non-null.
     */
    public static ConsumptionSuccessFragment newInstance(ConsumptionPackage consumptionPackage,
                                                         AdItem adItem,
                                                         MonetizationFeatureCodes monetizationFeatureCodes,
                                                         Boolean isPaidConsumption,
                                                         FeatureOrigin featureOrigin,
                                                         Boolean isPaymentDone,
                                                         PaymentContext paymentContext,
                                                         PackageLocationCategory packageLocationCategory) {
        ConsumptionSuccessFragment consumptionSuccessFragment = new ConsumptionSuccessFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("consumed_package", consumptionPackage);
        bundle.putSerializable("ad_item", adItem);
        bundle.putSerializable("feature_code", monetizationFeatureCodes);
        bundle.putBoolean("is_paid-consumption", isPaidConsumption);
        bundle.putSerializable("origin", featureOrigin);
        bundle.putBoolean("is_payment_done", isPaymentDone);
        bundle.putSerializable("payment_context", paymentContext);
        bundle.putSerializable("package_category_location", packageLocationCategory);
        consumptionSuccessFragment.setArguments(bundle);
        return consumptionSuccessFragment;
    }

    /**
     * If there are no arguments, every field stays null, and those nulls are what loadData
     * receives.
     */
    private void readBundle(Bundle bundle) {
        if (bundle != null) {
            mConsumptionPackage = (ConsumptionPackage) bundle.getSerializable("consumed_package");
            mAdItem = (AdItem) bundle.getSerializable("ad_item");
            mMonetizationFeatureCodes = (MonetizationFeatureCodes) bundle.getSerializable("feature_code");
            isPaidConsumption = bundle.getBoolean("is_paid-consumption");
            mFeatureOrigin = (FeatureOrigin) bundle.getSerializable("origin");
            isPaymentDone = bundle.getBoolean("is_payment_done");
            mPaymentContext = (PaymentContext) bundle.getSerializable("payment_context");
            mPackageLocationCategory = (PackageLocationCategory) bundle.getSerializable("package_category_location");
        }
    }

    /**
     * The success screen is shown with the host's action bar hidden; the null check covers hosts
     * that have none.
     */
    private void setUpToolbar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_consumption_success;
    }

    @Override
    protected void initializeViews() {
        // The view is attached before loadData because loadData's results come back through this
        // fragment's IView callbacks.
        mPresenter.setView(this);
        setUpToolbar();
        mPresenter.loadData(mAdItem, mConsumptionPackage, mMonetizationFeatureCodes,
                isPaidConsumption, mFeatureOrigin, isPaymentDone, mPaymentContext, mPackageLocationCategory);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readBundle(getArguments());
        getNetComponent().inject(this);

    }

    @Override
    public void onDestroyView() {
        // The presenter is notified before super.onDestroyView() runs.
        mPresenter.onDestroy();
        super.onDestroyView();
    }

    /**
     * Click handler for more_exposure_btn. The button's label changes (preview ad, sell faster
     * now, apply package, go to my ads), but it always sends the same presenter call.
     */
    public void onMoreExposureButtonClick() {
        mPresenter.onIncreaseViewsButtonClick(mAdItem, mMonetizationFeatureCodes);
    }

    /**
     * Click handler for my_ad_btn; its label may read preview ad or the billing text.
     */
    public void onMyAdButtonClick() {
        mPresenter.onDontBoostButtonClick(mAdItem);
    }

    /**
     * Turns a day count held in a string into display text. For example, "3" gives the three-day
     * plural, while null or "abc" makes parseInt throw; the catch leaves 0, which
     * setRemainingTime(int) shows as 23 hours.
     */
    private String getFrequencyTime(String frequency) {
        int frequencyInteger = 0;
        try {
            frequencyInteger = Integer.parseInt(frequency);
        } catch (Exception e) {
            // a frequency that is not a number counts as zero
        }
        return setRemainingTime(frequencyInteger);
    }

    /**
     * remainingAmount is a sentinel: -1 selects the unlimited text, 0 the exhausted text chosen by
     * adType, and any other value the plural count. For example, 2 formats "2", time and
     * packageName into remaining_ad_quantity. time arrives already turned into display text.
     */
    private void setConsumedAdInfoTextForBoost(int remainingAmount, String packageName, String time,
                                               String adType, String frequency) {
        mInfoCard.setVisibility(View.VISIBLE);
        if (remainingAmount == -1) {
            mConsumedAdInfo.setText(Html.fromHtml(getString(
                    R.string.consumed_info_unlimited_fa, packageName, time)));
        } else if (remainingAmount == 0) {
            setConsumedText(packageName, adType);
        } else {
            mConsumedAdInfo.setText(Html.fromHtml(getResources()
                    .getQuantityString(R.plurals.remaining_ad_quantity, remainingAmount,
                            remainingAmount, time, packageName)));
        }
        // In the boost layout the subtitle, the my-ad button and the feature layout are hidden, so
        // only the more-exposure button shows, labelled as preview ad.
        mBoostSubtitleText.setVisibility(View.GONE);
        mMyAdButton.setText(getResources().getString(R.string.preview_ad_text));
        // frequency only affects the headline for autoboost ad types; getConsumedTextString
        // ignores it for the others.
        mAdConsumedText.setText(getConsumedTextString(adType, getFrequencyTime(frequency)));
        mExposureText.setText(getResources().getString(R.string.ad_featured_text));
        mMyAdButton.setVisibility(View.GONE);
        mMoreExposureButton.setVisibility(View.VISIBLE);
        mMoreExposureButton.setText(getResources().getString(R.string.preview_ad_text));
        mFeatureAdRelativeLayout.setVisibility(View.GONE);
    }

    /**
     * Uses the same -1 / 0 / positive split as the boost version, but with the limit strings:
     * consumed_info_unlimited and all_consumed_ad_info_text. The headline and buttons then depend
     * on the bundle type through setUpUIForLimits.
     */
    private void setConsumedAdInfoTextLimit(String packageName, int remainingAmount, String time,
                                            BundleType bundleType, int monthsToDelivery) {
        mInfoCard.setVisibility(View.VISIBLE);
        if (remainingAmount == -1) {
            mConsumedAdInfo.setText(Html.fromHtml(getString(
                    R.string.consumed_info_unlimited, packageName, time)));
        } else if (remainingAmount == 0) {
            mConsumedAdInfo.setText(Html.fromHtml(getString(R.string.all_consumed_ad_info_text, packageName)));
        } else {
            mConsumedAdInfo.setText(Html.fromHtml(getResources()
                    .getQuantityString(R.plurals.remaining_ad_quantity, remainingAmount,
                            remainingAmount, time, packageName)));
        }
        mBoostSubtitleText.setText(getResources().getString(R.string.fa_sub_text));
        mMyAdButton.setText(getResources().getString(R.string.preview_ad_text));
        setUpUIForLimits(bundleType, monthsToDelivery);
    }

    @Override
    public void showProgress() {
        mSuccessProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        mSuccessProgress.setVisibility(View.GONE);
    }

    /**
     * time is a timestamp string, which setRemainingTime(String) turns into a days, hours or
     * minutes text.
     */
    @Override
    public void showConsumedAdInfoTextLimit(String packageName, int remainingAmount, String time,
                                            BundleType bundleType, int monthsToDelivery) {
        setConsumedAdInfoTextLimit(packageName, remainingAmount,
                setRemainingTime(time), bundleType, monthsToDelivery);
    }

    /**
     * The info card is shown only when remainingAmount is 0 or 1; for example, 3 hides it. The
     * plural form and the count come from pluralDependentValue, not from remainingAmount.
     */
    @Override
    public void showFreeAdInfoText(String packageName, int monthsLeft, int remainingAmount,
                                   int pluralDependentValue, BundleType bundleType, int monthsToDelivery) {
        if (remainingAmount == 0 || remainingAmount == 1) {
            mInfoCard.setVisibility(View.VISIBLE);
            mConsumedAdInfo.setText(Html.fromHtml(getResources()
                    .getQuantityString(R.plurals.free_ad_consumed_info_text, pluralDependentValue,
                            pluralDependentValue, monthsLeft, packageName)));
        } else {
            mInfoCard.setVisibility(View.GONE);
        }
        mMyAdButton.setText(getResources().getString(R.string.preview_ad_text));
        mBoostSubtitleText.setText(getResources().getString(R.string.fa_sub_text));
        setUpUIForLimits(bundleType, monthsToDelivery);
    }

    @Override
    public void showConsumedAdInfoTextBoost(int remainingAmount, String packageName, String time,
                                            String adType, String frequency) {
        setConsumedAdInfoTextForBoost(remainingAmount, packageName,
                setRemainingTime(time), adType, frequency);
    }

    /**
     * time is a day count, and 0 shows as 23 hours. setUIButtonsAfterPayment must run after
     * setConsumedAdInfoTextLimit so that it replaces the "sell faster now" label set by
     * setUpUIForLimits.
     */
    @Override
    public void showLimitPropositionSuccess(String packageName, int remainingAmount, int time,
                                            BundleType bundleType, int monthsToDelivery) {
        setConsumedAdInfoTextLimit(packageName, remainingAmount, setRemainingTime(time),
                bundleType, monthsToDelivery);
        setUIButtonsAfterPayment();
        mFeatureAdRelativeLayout.setVisibility(View.GONE);
    }

    /**
     * setUIButtonsAfterPayment shows the my-ad button again after setConsumedAdInfoTextForBoost
     * hid it, and labels it with the billing text.
     */
    @Override
    public void showBoostPropositionSuccess(int remainingAmount, String packageName, int time,
                                            String adType, String frequency) {
        setConsumedAdInfoTextForBoost(remainingAmount, packageName,
                setRemainingTime(time), adType, frequency);
        setUIButtonsAfterPayment();
    }

    /**
     * NETWORK shows a fixed connection message and API_FAILURE shows the message passed in. Every
     * other error shows the generic text.
     */
    @Override
    public void showErrorSnackBar(MonetizationError error, String message) {
        if (error.equals(MonetizationError.NETWORK)) {
            showErrorSnackBar(getView(), R.string.connection_error_title);
        } else if (error.equals(MonetizationError.API_FAILURE)) {
            showErrorSnackBar(getView(), message);
        } else {
            showErrorSnackBar(getView(), R.string.something_went_wrong);
        }
    }

    /**
     * Pushes a new ConsumptionPackageFragment for the same ad with null as its second argument,
     * the same way showBoostConsumption does.
     */
    @Override
    public void consumePackage(MonetizationFeatureCodes monetizationFeatureCodes, FeatureOrigin origin,
                               AdItem item) {
        getNavigationActivity()
                .showFragmentWithAnimation(ConsumptionPackageFragment.
                        newInstance(item, null, monetizationFeatureCodes, origin), true, 0, false);
    }

    /**
     * A null ad does nothing. Otherwise the ad details open and the hosting activity is finished,
     * which closes this screen.
     */
    @Override
    public void showMyAd(AdItem adItem) {
        if (adItem != null) {
            startActivity(NavigationIntents.newAdItemDetailsIntent(adItem));
            getActivity().finish();
        }
    }

    /**
     * Opens the items tab and finishes the hosting activity.
     */
    @Override
    public void showMyAds() {
        startActivity(NavigationIntents.itemsTabIntent());
        getActivity().finish();
    }

    @Override
    public void showBoostConsumption(AdItem adItem, MonetizationFeatureCodes monetizationFeatureCodes,
                                     FeatureOrigin origin) {
        getNavigationActivity()
                .showFragmentWithAnimation(ConsumptionPackageFragment.newInstance(adItem,
                        null, monetizationFeatureCodes, origin), true, 0, false);
    }

    /**
     * When showGoToAd is true, the headline changes only for multiple packages; otherwise it keeps
     * its current text. The button then reads apply_package, and the exposure text depends on
     * whether the feature code is LIMIT. When showGoToAd is false, the headline names the single
     * package or the plural message, and the button leads to my ads.
     */
    @Override
    public void showMultiPackageBuySuccessInformation(boolean showGoToAd, boolean multiplePackages,
                                                      String packageName, MonetizationFeatureCodes monetizationFeatureCodes) {
        mFeatureAdRelativeLayout.setVisibility(View.VISIBLE);
        mBoostSubtitleText.setVisibility(View.GONE);
        if (showGoToAd) {
            mInfoCard.setVisibility(View.GONE);
            if (multiplePackages) {
                mAdConsumedText.setText(getString(R.string.packages_bought_successfully));
            }
            mMoreExposureButton.setText(getString(R.string.apply_package));
            if (MonetizationFeatureCodes.LIMIT.equals(monetizationFeatureCodes)) {
                mExposureText.setText(getResources().getString(R.string.ad_context_limit_text));
            } else {
                mExposureText.setText(getResources().getString(R.string.ad_context_vas_text));
            }
        } else {
            mInfoCard.setVisibility(View.GONE);
            mExposureText.setText(getString(R.string.use_package_go_to_my_ads));
            // For multiple packages a fixed plural message is shown; otherwise packageName is
            // formatted into the single-package string. Both are parsed as HTML.
            mAdConsumedText.setText(multiplePackages ? Html.fromHtml(
                    getResources().getString(R.string.packages_bought_successfully)) : Html.fromHtml(
                    getResources().getString(R.string.package_bought_successfully, packageName)));
            mMoreExposureButton.setText(getString(R.string.go_to_my_ads_cta));
        }
        // Runs last, so both buttons and the headline end up visible whichever branch ran, and the
        // my-ad button is relabelled as billing.
        setMultiPackageBuyInformation();
    }

    @Override
    public void showGSTPage() {
        startActivity(NavigationIntents.billingInfoIntent());
    }

    private void setMultiPackageBuyInformation() {
        mMyAdButton.setVisibility(View.VISIBLE);
        mMyAdButton.setText(getResources().getString(R.string.billing_button_text));
        mAdConsumedText.setVisibility(View.VISIBLE);
        mMoreExposureButton.setVisibility(View.VISIBLE);
    }

    /**
     * Matching ignores case. "btt", "autoboost" and "autoboost_ad" all use
     * all_consumed_btt_info_text. Any other value, including null (equalsIgnoreCase returns false
     * for null), uses the boost text.
     */
    private void setConsumedText(String packageName, String adType) {
        if ("btt".equalsIgnoreCase(adType)) {
            mConsumedAdInfo.setText(Html.fromHtml(getString(R.string.all_consumed_btt_info_text, packageName)));
        } else if ("autoboost".equalsIgnoreCase(adType) || "autoboost_ad".equalsIgnoreCase(adType)) {
            mConsumedAdInfo.setText(Html.fromHtml(getString(R.string.all_consumed_btt_info_text, packageName)));
        } else {
            mConsumedAdInfo.setText(Html.fromHtml(getString(R.string.all_consumed_boost_info_text, packageName)));
        }
    }

    /**
     * For autoboost types the time is formatted in, and the string goes through
     * Html.fromHtml(...).toString() to remove the markup and return plain text. A null adType
     * falls through to featured_ad_text.
     */
    private String getConsumedTextString(String adType, String time) {
        if ("btt".equalsIgnoreCase(adType)) {
            return getResources().getString(R.string.btt_ad_text);
        } else if ("autoboost".equalsIgnoreCase(adType) || "autoboost_ad".equalsIgnoreCase(adType)) {
            return Html.fromHtml(getResources().getString(R.string.auto_boost_ad_text, time)).toString();
        } else {
            return getResources().getString(R.string.featured_ad_text);
        }
    }

    /**
     * LIMIT_FA and LIMIT_AUTOBOOST format monthsToDelivery into their headlines, and every other
     * bundle type shows the generic "live soon" text. Both buttons are made visible, and the
     * more-exposure button reads "sell faster now".
     */
    private void setUpUIForLimits(BundleType bundleType, int monthsToDelivery) {
        mBoostSubtitleText.setVisibility(View.VISIBLE);
        mBoostSubtitleText.setVisibility(View.VISIBLE);
        if (bundleType.equals(BundleType.LIMIT_FA)) {

            mAdConsumedText.setText(getResources().getString(R.string.bundle_limit_fa_success,
                    monthsToDelivery));

        } else if (bundleType.equals(BundleType.LIMIT_AUTOBOOST)) {
            mAdConsumedText.setText(getResources().getString(R.string.bundle_limit_btt_success,
                    monthsToDelivery));
        } else {
            mAdConsumedText.setText(getResources().getString(R.string.ad_live_soon_text));
        }
        mExposureText.setText(getResources().getString(R.string.fa_exposure_text));
        mMyAdButton.setVisibility(View.VISIBLE);
        mMoreExposureButton.setVisibility(View.VISIBLE);
        mMoreExposureButton.setText(getResources().getString(R.string.sell_faster_now));
    }

    /**
     * Sets the labels used once payment is done: preview ad on the more-exposure button and
     * billing on the my-ad button. Any earlier labels are overwritten.
     */
    private void setUIButtonsAfterPayment() {
        mMoreExposureButton.setVisibility(View.VISIBLE);
        mMyAdButton.setVisibility(View.VISIBLE);
        mMoreExposureButton.setText(getResources().getString(R.string.preview_ad_text));
        mMyAdButton.setText(getResources().getString(R.string.billing_button_text));
    }

    /**
     * A count of 0 is shown as 23 hours; any other value uses the days plural, so 5 gives
     * quantity_days with 5.
     */
    private String setRemainingTime(int days) {
        return days == 0
                ? getResources().getQuantityString(R.plurals.quantity_hours, 23, 23)
                : getResources().getQuantityString(R.plurals.quantity_days, days, days);
    }

    /**
     * Tries days, then hours, then minutes, all read with the same ISO-style pattern, and returns
     * the first unit that is above zero. For example, 0 days and 5 hours gives the five-hour
     * plural. Minutes are shown as returned, even when they are zero or less.
     */
    private String setRemainingTime(String time) {
        DateResourcesImpl dateResources = new DateResourcesImpl(getContext());
        int days = dateResources.parseDaysDiff(time, true, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        if (days > 0) {
            return getResources().getQuantityString(R.plurals.quantity_days, days, days);
        }
        int hours = dateResources.parseHoursDiff(time, true, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        if (hours > 0) {
            return getResources().getQuantityString(R.plurals.quantity_hours, hours, hours);
        }
        int minutes = dateResources.parseMinutesDiff(time, true, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        return getResources().getQuantityString(R.plurals.quantity_minutes, minutes, minutes);
    }

}
