/*
 * Drives the screen shown after a listing bundle is consumed or bought. loadData stores the flags,
 * the packages and the payment context, chooses which message the view shows, fires the tracking
 * events, and then hides the progress indicator. The flags isPaidConsumed and mIsPaymentDone
 * separate three cases: units consumed from an owned package, a payment just made, or a free
 * posting. The order-id, package-id, product-type and reason helpers all read that shared state to
 * build tracking values. The button handlers read the same fields to decide where to navigate, so
 * loadData must run before any of them.
 */
package olx.com.delorean.domain.monetization.listings.presenter;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import olx.com.delorean.domain.monetization.entity.PaymentContext;
import olx.com.delorean.domain.monetization.listings.contract.ConsumptionSuccessContract;
import olx.com.delorean.domain.monetization.listings.entity.ConsumptionPackage;
import olx.com.delorean.domain.monetization.listings.entity.ConsumptionPackageBenefit;
import olx.com.delorean.domain.monetization.listings.entity.LimitsDetails;
import olx.com.delorean.domain.monetization.listings.entity.Package;
import olx.com.delorean.domain.monetization.listings.entity.PackageLocationCategory;
import olx.com.delorean.domain.monetization.listings.entity.Product;
import olx.com.delorean.domain.monetization.listings.utils.BundleType;
import olx.com.delorean.domain.monetization.listings.utils.FeatureOrigin;
import olx.com.delorean.domain.monetization.listings.utils.MonetizationExtensionsKt;
import olx.com.delorean.domain.monetization.listings.utils.MonetizationFeatureCodes;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.service.ABTestService;

public class ConsumptionSuccessPresenter extends BasePresenter<ConsumptionSuccessContract.IView> implements ConsumptionSuccessContract.IActions {

    /**
     * Prefix for log lines; it is joined to the exception message with no separator.
     */
    private static final String TAG = "ConsumptionSuccessPresenter";
    protected final TrackingService mTrackingService;
    private final CategorizationRepository mCategorizationRepository;
    private final TrackingContextRepository mTrackingContextRepository;
    protected final ABTestService abTestService;
    private LogService logService;

    private AdItem mAdItem;
    /**
     * Boxed flag that loadData replaces with the caller's value; a null argument would throw
     * NullPointerException on unboxing in the if checks of the helpers below.
     */
    private Boolean isPaidConsumed = false;
    private MonetizationFeatureCodes mMonetizationFeatureCodes;
    /**
     * Set only from the payment context's selected packages when loadData gets a non-null context;
     * otherwise it keeps its previous value, which is null on a fresh presenter.
     */
    private List<Package> mVasPackages;
    /**
     * Boxed like isPaidConsumed, so callers of loadData must pass a non-null value.
     */
    private Boolean mIsPaymentDone = false;
    private ConsumptionPackage mConsumptionpackage;
    private PaymentContext mPaymentContext;
    private FeatureOrigin mFeatureOrigin;
    private PackageLocationCategory mPackageLocationCategory;

    public ConsumptionSuccessPresenter(TrackingService trackingService,
                                       CategorizationRepository categorizationRepository,
                                       TrackingContextRepository trackingContextRepository,
                                       ABTestService abTestService,
                                       LogService logService) {
        this.mTrackingService = trackingService;
        this.mCategorizationRepository = categorizationRepository;
        this.mTrackingContextRepository = trackingContextRepository;
        this.abTestService = abTestService;
        this.logService = logService;
    }

    /**
     * Reads the first product's frequency as text; any exception, such as a package with no first
     * product, is logged and "0" is returned so the view still gets a value.
     */
    private String getFrequency(Package vasPackage) {
        try {
            return String.valueOf(vasPackage.getFirstProduct().getFrequency());
        } catch (Exception e) {
            logService.log(TAG + e.getMessage());
            return "0";
        }
    }

    /**
     * Uses only the first benefit's frequency; a null or empty list gives "0".
     */
    private String getFrequencyFromConsumption(ArrayList<ConsumptionPackageBenefit> features) {
        if (features != null && !features.isEmpty()) {
            return String.valueOf(features.get(0).getFrequency());
        } else {
            return "0";
        }
    }

    /**
     * isPaidConsumed is tested before mIsPaymentDone, so when both are true the order id comes
     * from the consumption package. The free case, or a null source, gives null.
     */
    private String getOrderId() {
        if (isPaidConsumed) {
            return mConsumptionpackage != null ? mConsumptionpackage.getOrderId() : null;
        } else if (mIsPaymentDone) {
            return mPaymentContext != null ? mPaymentContext.getOrderId() : null;
        }
        return null;
    }

    /**
     * The precedence here is the reverse of getOrderId: with both flags true, ids come from the
     * bought packages, not from the consumption package. An unset source gives "".
     */
    private String getPackageID() {
        if (mIsPaymentDone) {
            return mVasPackages != null ? getPackageIds(mVasPackages) : "";
        } else if (isPaidConsumed) {
            return mConsumptionpackage != null ? String.valueOf(mConsumptionpackage.getId()) : "";
        }
        return "";
    }

    /**
     * Joins ids in list order, e.g. packages with ids 12 and 34 give "12,34"; an empty list gives
     * "".
     */
    private String getPackageIds(List<Package> vasPackages) {
        List<Long> packageIds = new ArrayList<>();

        for (Package vasPackage : vasPackages) {
            packageIds.add(vasPackage.getPackageId());
        }
        return StringUtils.join(packageIds, ",");
    }

    /**
     * Uses the same precedence as getOrderId: the consumed package wins when both flags are true.
     */
    private String getProductType() {
        if (isPaidConsumed) {
            return getTrackingProductType(mConsumptionpackage);
        } else if (mIsPaymentDone) {
            return mVasPackages != null ? getTrackingProductType(mVasPackages) : "";
        }
        return "";
    }

    /**
     * The payment flag takes precedence over the consumed flag; with neither set, the reason is
     * "free".
     */
    private String getReason() {
        if (mIsPaymentDone) {
            return "not_enough_units";
        } else if (isPaidConsumed) {
            return "enough_units";
        } else {
            return "free";
        }
    }

    // -1 marks an unlimited quantity
    private int getRemainingCount(ArrayList<ConsumptionPackageBenefit> features) {
        // Reports the first benefit's remaining quantity less one, e.g. 5 becomes 4. A null or
        // empty list gives 0, which stays distinct from the -1 used for unlimited.
        if (features != null && !features.isEmpty()) {
            return features.get(0).getUnlimitedQuantity() ? -1 : features.get(0).getRemainingQuantity() - 1;
        } else {
            return 0;
        }
    }

    // -1 marks an unlimited quantity
    private int getRemainingQuantity(Package vasPackage) {
        // Same rule for the first product, e.g. quantity 10 gives 9. Unlike getFrequency, nothing
        // is caught here, so a package without a first product throws.
        return vasPackage.getFirstProduct().getUnlimited() ? -1 : vasPackage.getFirstProduct().getQuantity() - 1;
    }

    /**
     * The three branches differ only in BundleType. Auto-boost is tested before feature-ad, so a
     * package matching both is shown as LIMIT_AUTOBOOST.
     */
    private void setLimitConsumptionInfo(ConsumptionPackage consumptionpackage) {
        if (MonetizationExtensionsKt.isLimitAutoBoostAdBundle(consumptionpackage)) {
            getView().showConsumedAdInfoTextLimit(consumptionpackage.getName(), getRemainingCount(consumptionpackage.getFeatures()), consumptionpackage.getExpiryDate(), BundleType.LIMIT_AUTOBOOST, MonetizationExtensionsKt.getBundleDurationOrFrequency(consumptionpackage));
        } else if (MonetizationExtensionsKt.isLimitFeatureAdBundle(consumptionpackage)) {
            getView().showConsumedAdInfoTextLimit(consumptionpackage.getName(), getRemainingCount(consumptionpackage.getFeatures()), consumptionpackage.getExpiryDate(), BundleType.LIMIT_FA, MonetizationExtensionsKt.getBundleDurationOrFrequency(consumptionpackage));
        } else {
            getView().showConsumedAdInfoTextLimit(consumptionpackage.getName(), getRemainingCount(consumptionpackage.getFeatures()), consumptionpackage.getExpiryDate(), BundleType.NONE, MonetizationExtensionsKt.getBundleDurationOrFrequency(consumptionpackage));
        }
    }

    /**
     * A single package with an ad shows the limit or boost proposition; a single package without
     * an ad shows the multi-package message with both flags false and the package name. Several
     * packages show that message with an empty name, and the first flag reports whether an ad
     * exists.
     */
    private void setViewForPaymentSuccess(AdItem adItem, List<Package> vasPackages, MonetizationFeatureCodes monetizationFeatureCodes) {
        if (vasPackages.size() == 1) {
            Package selectedPackage = vasPackages.get(0);

            if (adItem != null) {
                int remainingQuantity = getRemainingQuantity(selectedPackage);

                if (MonetizationFeatureCodes.LIMIT.equals(monetizationFeatureCodes)) {
                    showLimitSuccess(selectedPackage, remainingQuantity);
                } else {

                    // Validity is passed reduced by one, e.g. 30 becomes 29.
                    getView().showBoostPropositionSuccess(remainingQuantity, selectedPackage.getName(), selectedPackage.getValidity() - 1, selectedPackage.getFirstProduct().getType(), getFrequency(selectedPackage));
                }
            } else {
                getView().showMultiPackageBuySuccessInformation(false, false, selectedPackage.getName(), mMonetizationFeatureCodes);
            }
        } else {
            if (adItem != null) {
                getView().showMultiPackageBuySuccessInformation(true, true, "", mMonetizationFeatureCodes);
            } else {
                getView().showMultiPackageBuySuccessInformation(false, true, "", mMonetizationFeatureCodes);
            }
        }
    }

    /**
     * Here feature-ad is tested before auto-boost, the reverse of setLimitConsumptionInfo, so a
     * package matching both becomes LIMIT_FA on this path.
     */
    private void showLimitSuccess(Package selectedPackage, int remainingQuantity) {

        if (MonetizationExtensionsKt.isLimitFeatureAdBundle(selectedPackage)) {
            getView().showLimitPropositionSuccess(selectedPackage.getName(), remainingQuantity, selectedPackage.getValidity() - 1, BundleType.LIMIT_FA, MonetizationExtensionsKt.getBundleDurationOrFrequency(selectedPackage));
        } else if (MonetizationExtensionsKt.isLimitAutoBoostAdBundle(selectedPackage)) {
            getView().showLimitPropositionSuccess(selectedPackage.getName(), remainingQuantity, selectedPackage.getValidity() - 1, BundleType.LIMIT_AUTOBOOST, MonetizationExtensionsKt.getBundleDurationOrFrequency(selectedPackage));
        } else {
            getView().showLimitPropositionSuccess(selectedPackage.getName(), remainingQuantity, selectedPackage.getValidity() - 1, BundleType.NONE, MonetizationExtensionsKt.getBundleDurationOrFrequency(selectedPackage));
        }
    }

    private void showMyAd(AdItem adItem) {
        // Tracking happens before navigation so the event uses the current state.
        trackPreviewAd();
        getView().showMyAd(adItem);
    }

    @Override
    public void start() {
    }

    private void trackMonetSuccess() {
        // The free case sends no monetization-success event.
        if (isPaidConsumed || mIsPaymentDone) {
            mTrackingService.trackMonetSuccess(mTrackingContextRepository.getOriginLimitFlow(), mTrackingContextRepository.getMonetSelectFrom(), getPackageID(), getProductType(), getReason(), mAdItem, getOrderId(), mPackageLocationCategory);
        }
    }

    private void trackPreviewAd() {
        mTrackingService.trackPreviewAd(mTrackingContextRepository.getOriginLimitFlow(), getPackageID(), getProductType(), getReason(), mAdItem, mPackageLocationCategory);
    }

    private void trackSuccess() {
        trackMonetSuccess();
        // Posting success is tracked only in the LIMIT flow, after the general success event.
        if (MonetizationFeatureCodes.LIMIT.equals(mMonetizationFeatureCodes)) {
            mTrackingService.trackMonetPostingSuccess(mTrackingContextRepository.getOriginLimitFlow(), getPackageID(), getProductType(), getReason(), mAdItem);
        }
    }

    /**
     * Returns "" when the repository is absent or the lookup throws, for example when a category
     * cannot be found.
     */
    public String getCategoryLabel(int categoryId) {
        try {
            return mCategorizationRepository != null ? mCategorizationRepository.getCategoryForPost(String.valueOf(categoryId)).getName() : "";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Collects the lowercased type of every product of every package in order, e.g. types "A" and
     * "B" give "a,b". An empty list gives "".
     */
    protected String getTrackingProductType(List<Package> vasPackages) {
        List<String> codes = new ArrayList<>();

        List<Product> products;
        for (Package pack : vasPackages) {
            products = pack.getProducts();
            for (Product p : products) {
                codes.add(p.getType().toLowerCase());
            }
        }
        return StringUtils.join(codes, ",");
    }

    @Override
    public void loadData(AdItem adItem, ConsumptionPackage consumptionpackage, MonetizationFeatureCodes comesFromPage, Boolean isPaidConsumed, FeatureOrigin featureOrigin, Boolean isPaymentDone, PaymentContext paymentContext, PackageLocationCategory packageLocationCategory) {
        this.mFeatureOrigin = featureOrigin;
        this.mMonetizationFeatureCodes = comesFromPage;
        this.isPaidConsumed = isPaidConsumed;
        this.mIsPaymentDone = isPaymentDone;
        this.mConsumptionpackage = consumptionpackage;
        this.mPaymentContext = paymentContext;
        this.mPackageLocationCategory = packageLocationCategory;

        // With no payment context, mVasPackages is left as it was.
        if (paymentContext != null) {
            mVasPackages = paymentContext.getSelectedVASPackage();
        }
        mAdItem = adItem;

        // The LIMIT flow has three cases: consumed package, fresh payment with packages, or the
        // free posting limits read from the ad.
        if (MonetizationFeatureCodes.LIMIT.equals(comesFromPage)) {
            if (isPaidConsumed && consumptionpackage != null) {
                setLimitConsumptionInfo(consumptionpackage);
            } else if (mIsPaymentDone && mVasPackages != null && !mVasPackages.isEmpty()) {
                setViewForPaymentSuccess(mAdItem, mVasPackages, mMonetizationFeatureCodes);
            } else {
                // The free text appears only when the ad carries limit details; otherwise no
                // message is shown, but tracking and hiding the progress indicator still run.
                if (adItem != null && adItem.getAdMonetizable() != null && adItem.getAdMonetizable().getLimits() != null) {
                    LimitsDetails limitsDetails = adItem.getAdMonetizable().getLimits();
                    getView().showFreeAdInfoText(getCategoryLabel(limitsDetails.getCategoryId()), limitsDetails.getFreeLimitDuration(), limitsDetails.getFreeLimitCountRemaining(), limitsDetails.getTotalFreeCount(), BundleType.NONE, -1);
                }
            }
        } else {
            // Only null is checked here, not isPaidConsumed. The first feature's code is read only
            // when the package has features.
            if (consumptionpackage != null) {
                getView().showConsumedAdInfoTextBoost(getRemainingCount(consumptionpackage.getFeatures()), consumptionpackage.getName(), consumptionpackage.getExpiryDate(), consumptionpackage.hasFeatures() ? consumptionpackage.getFeatures().get(0).getCode() : "", getFrequencyFromConsumption(consumptionpackage.getFeatures()));
            } else if (mIsPaymentDone && mVasPackages != null && !mVasPackages.isEmpty()) {
                setViewForPaymentSuccess(mAdItem, mVasPackages, mMonetizationFeatureCodes);
            }
        }
        // Tracking follows the view update, and hideProgress comes last so it runs on every branch
        // that does not throw.
        trackSuccess();
        getView().hideProgress();
    }

    @Override
    public void onDontBoostButtonClick(AdItem adItem) {
        // After a payment, this button leads to the billing page instead of the ad.
        if (mIsPaymentDone) {
            onGSTButtonClick();
        } else {
            showMyAd(adItem);
        }
    }

    @Override
    public void onGSTButtonClick() {
        // The billing-selection event is tracked before the page opens.
        mTrackingService.trackMonetBillingSelection(mTrackingContextRepository.getOriginLimitFlow(), getPackageID(), getProductType(), getReason(), mAdItem, mPackageLocationCategory);
        getView().showGSTPage();
    }

    @Override
    public void onIncreaseViewsButtonClick(AdItem adItem, MonetizationFeatureCodes monetizationFeatureCodes) {
        // Without a payment, the LIMIT flow offers consuming a boost as POST_UPGRADE.
        if (!mIsPaymentDone && MonetizationFeatureCodes.LIMIT.equals(monetizationFeatureCodes)) {
            getView().showBoostConsumption(adItem, MonetizationFeatureCodes.POST_UPGRADE, mFeatureOrigin);
        } else {
            if (mVasPackages != null && !mVasPackages.isEmpty()) {
                // One package with an ad opens the ad. Several packages with an ad go to
                // consumption. No ad leads to the ads list.
                if (mVasPackages.size() == 1 && adItem != null) {
                    showMyAd(adItem);
                } else if (adItem != null) {
                    getView().consumePackage(monetizationFeatureCodes, mFeatureOrigin, adItem);
                } else {
                    getView().showMyAds();
                }
            } else {
                // With no bought packages, showMyAd runs even when adItem is null.
                showMyAd(adItem);
            }
        }
    }

    /**
     * Unlike the list overload, codes are not lowercased. A null package, or one without features,
     * gives "".
     */
    protected String getTrackingProductType(ConsumptionPackage consumptionPackage) {
        List<String> codes = new ArrayList<>();

        if (consumptionPackage != null && consumptionPackage.hasFeatures()) {
            for (ConsumptionPackageBenefit benefit : consumptionPackage.getFeatures()) {
                codes.add(benefit.getCode());
            }
            return StringUtils.join(codes, ",");
        }
        return "";
    }
}
