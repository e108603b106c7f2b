/*
 * Holds the app's chosen A/B test variant for each feature in string fields, which getters return.
 * loadAllExperiments calls logExperiments and then every private load method in turn. Each load
 * method passes Laquesis.runExperiment a callback that matches the variation against known letters
 * and writes one field. Several callbacks also push the value into the lazily resolved tracking
 * context repository. Flag checks go straight to Laquesis, and markServiceInitialized publishes
 * readiness to subscribers through a BehaviorSubject.
 */
package olx.com.delorean.services.abtest;

import android.util.Log;

import com.syletia.laquesis.main.Laquesis;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.Lazy;

import olx.com.delorean.domain.entity.ABTestServiceStatus;

public class AbTestService {

    /**
     * Starts with no value, so subscribers get nothing until markServiceInitialized emits; after
     * that, each new subscriber gets the latest status at once.
     */
    private final BehaviorSubject<ABTestServiceStatus> statusSubject = BehaviorSubject.create();
    /**
     * The same instance is changed and emitted again on every markServiceInitialized call; it is
     * never replaced.
     */
    private ABTestServiceStatus serviceStatus = new ABTestServiceStatus();
    /**
     * Empty until applyContactCardExtension runs; resolveContactFlowVariant computes the same
     * value but never stores it here.
     */
    private String contactFlowVariant = "";
    /**
     * Each variant field keeps this initial value until its load callback assigns it, so a getter
     * called before loading returns the default.
     */
    private String filterVariant = "a";
    /**
     * Header and listing use "control" both as the default and as the stored value for variation
     * "a", unlike the fields that store "a".
     */
    private String headerVariant = "control";
    private String listingVariant = "control";
    private String sellerVariant = "a";
    private String priceRecommendationVariant = "a";
    private String o2oDesignVariant = "a";
    private String o2oMyAdsSellInstantVariant = "a";
    private String o2oDesignChangeVariant = "a";
    private String adCardVariant = "a";
    private String postingRcUploadVariant = "a";
    private String searchVariant = "a";
    private String contactVariant = "a";
    private String recommendationVariant = "a";
    private String listingCardVariant = "a";
    private String bannerVariant = "a";
    private String favouriteVariant = "a";
    private String galleryVariant = "a";
    private String reviewVariant = "a";
    private String nonStickyCtaVariant = "a";
    private String homeInspectionVariant = "a";
    private String checkoutVariant = "a";
    private String promotionVariant = "a";
    /**
     * Kotlin Lazy builds the repository on the first getValue() call, so constructing this service
     * does not build it.
     */
    private final Lazy<TrackingContextRepository> instance;
    private String homeVariant = "a";
    private String pageVariant = "a";
    private String tipVariant = "a";
    private String inspectionVariant = "a";
    private String pricingVariant = "a";

    public AbTestService(Lazy<TrackingContextRepository> instance) {
        this.instance = instance;
    }


    private void loadPromotionVariant() {
        Laquesis.runExperiment("PAN-48879", variation -> {
            // As in every load method, a variation that matches none of the listed letters leaves
            // the field unchanged, keeping the default or an earlier value.
            if (variation.is("a")) {
                promotionVariant = "a";
            } else if (variation.is("b")) {
                promotionVariant = "b";
            }
        });
    }

    private void loadPageVariant() {
        Laquesis.runExperiment("PAN-43562", variation -> {
            if (variation.is("a")) {
                pageVariant = "a";
            } else if (variation.is("b")) {
                pageVariant = "b";
            }
        });
    }

    public String getPageVariant() {
        return pageVariant;
    }

    private void loadInspectionVariant() {
        Laquesis.runExperiment("PAN-47782", variation -> {
            if (variation.is("a")) {
                inspectionVariant = "a";
            } else if (variation.is("b")) {
                inspectionVariant = "b";
            }
        });
    }

    /**
     * Only writes this experiment's variation to the debug log under the "laquesis" tag; it stores
     * nothing.
     */
    private void logExperiments() {
        Laquesis.runExperiment("PAN-12390", variation -> {
            Log.d("laquesis", variation.toString());
        });
    }

    private void loadReviewVariant() {
        Laquesis.runExperiment("PAN-43682", variation -> {
            if (variation.is("a")) {
                reviewVariant = "a";
            } else if (variation.is("b")) {
                reviewVariant = "b";
            } else if (variation.is("c")) {
                reviewVariant = "c";
            }
        });
    }

    private void loadPricingVariant() {
        Laquesis.runExperiment("PAN-47143", variation -> {
            if (variation.is("a")) {
                pricingVariant = "a";
            } else if (variation.is("b")) {
                pricingVariant = "b";
            } else if (variation.is("c")) {
                pricingVariant = "c";
            } else if (variation.is("d")) {
                pricingVariant = "d";
            }
        });
    }

    private void loadAdCardVariant() {
        Laquesis.runExperiment("PAN-45613", variation -> {
            if (variation.is("a")) {
                adCardVariant = "a";
            } else if (variation.is("b")) {
                adCardVariant = "b";
            }
        });
    }

    private void loadFilterVariant() {
        Laquesis.runExperiment("PAN-40197", variation -> {
            if (variation.is("a")) {
                filterVariant = "a";
            } else if (variation.is("b")) {
                filterVariant = "b";
            } else if (variation.is("c")) {
                filterVariant = "c";
            }
            // Runs after the branch, so the repository gets a value even when no letter matched;
            // in that case it receives "a" or whatever an earlier run stored.
            instance.getValue().setFilterExperimentVariant(filterVariant);
        });
    }

    private void loadTipVariant() {
        Laquesis.runExperiment("PAN-46699", variation -> {
            if (variation.is("a")) {
                tipVariant = "a";
            } else if (variation.is("b")) {
                tipVariant = "b";
            }
        });
    }

    private void loadHomeInspectionVariant() {
        Laquesis.runExperiment("PAN-48072", variation -> {
            if (variation.is("a")) {
                homeInspectionVariant = "a";
            } else if (variation.is("b")) {
                homeInspectionVariant = "b";
            }
            // Same ordering as the filter callback: the repository always gets the field's current
            // value, matched or not.
            instance.getValue().setHomeInspectionExperimentVariant(homeInspectionVariant);
        });
    }

    private void loadListingCardVariant() {
        Laquesis.runExperiment("PAN-42712", variation -> {
            if (variation.is("a")) {
                listingCardVariant = "a";
            } else if (variation.is("b")) {
                listingCardVariant = "b";
            }
        });
    }

    private void loadFavouriteVariant() {
        Laquesis.runExperiment("PAN-43414", variation -> {
            if (variation.is("a")) {
                favouriteVariant = "a";
            } else if (variation.is("b")) {
                favouriteVariant = "b";
            }
        });
    }

    private void loadListingVariant() {
        Laquesis.runExperiment("PAN-37850", variation -> {
            // Variation "a" is stored as "control", so with no setter for this field,
            // getListingVariant returns only "b" or "control".
            if (variation.is("b")) {
                listingVariant = "b";
            } else if (variation.is("a")) {
                listingVariant = "control";
            }
        });
    }

    private void loadHeaderVariant() {
        Laquesis.runExperiment("PAN-37690", variation -> {
            // Maps "a" to "control", so the field only ever holds "b", "c" or "control".
            if (variation.is("b")) {
                headerVariant = "b";
            } else if (variation.is("c")) {
                headerVariant = "c";
            } else if (variation.is("a")) {
                headerVariant = "control";
            }
        });
    }

    private void loadBannerVariant() {
        Laquesis.runExperiment("PAN-41213", variation -> {
            if (variation.is("a")) {
                bannerVariant = "a";
            } else if (variation.is("b")) {
                bannerVariant = "b";
            } else if (variation.is("c")) {
                bannerVariant = "c";
            } else if (variation.is("d")) {
                bannerVariant = "d";
            }
        });
    }

    private void loadNonStickyCtaVariant() {
        Laquesis.runExperiment("PAN-45216", variation -> {
            if (variation.is("a")) {
                nonStickyCtaVariant = "a";
            } else if (variation.is("b")) {
                nonStickyCtaVariant = "b";
            } else if (variation.is("c")) {
                nonStickyCtaVariant = "c";
            }
            // The repository receives "a", "b", "c", or the earlier value when none matched.
            instance.getValue().setNonStickyCTAExperimentVariant(nonStickyCtaVariant);
        });
    }

    private void loadO2ODesignVariant() {
        Laquesis.runExperiment("PAN-46294", variation -> {
            if (variation.is("a")) {
                o2oDesignVariant = "a";
            } else if (variation.is("b")) {
                o2oDesignVariant = "b";
            }
            instance.getValue().setO2ODesignChangeExperimentVariant(o2oDesignVariant);
        });
    }

    private void loadO2OSellInstantVariant() {
        Laquesis.runExperiment("PAN-47571", variation -> {
            if (variation.is("a")) {
                o2oMyAdsSellInstantVariant = "a";
            } else if (variation.is("b")) {
                o2oMyAdsSellInstantVariant = "b";
            }
            instance.getValue().setO2OMyAdsSellInstantExperimentVariant(o2oMyAdsSellInstantVariant);
        });
    }

    private void loadO2ODesignChangeVariant() {
        Laquesis.runExperiment("PAN-47660", variation -> {
            if (variation.is("a")) {
                o2oDesignChangeVariant = "a";
            } else if (variation.is("b")) {
                o2oDesignChangeVariant = "b";
            }
            instance.getValue().setO2ODesignChangeExperimentVariant(o2oDesignChangeVariant);
            // Along with the variant, this callback stores this experiment's key in the repository
            // under a separate setter.
            instance.getValue().setO2ORemoveValuePropExperimentId("PAN-47660");
        });
    }

    private void loadGalleryVariant() {
        Laquesis.runExperiment("PAN-43681", variation -> {
            if (variation.is("a")) {
                galleryVariant = "a";
            } else if (variation.is("b")) {
                galleryVariant = "b";
            } else if (variation.is("c")) {
                galleryVariant = "c";
            } else if (variation.is("d")) {
                galleryVariant = "d";
            }
        });
    }

    private void loadContactVariant() {
        Laquesis.runExperiment("PAN-43142", variation -> {
            if (variation.is("a")) {
                contactVariant = "a";
            } else if (variation.is("b")) {
                contactVariant = "b";
            } else if (variation.is("c")) {
                contactVariant = "c";
            }
        });
    }

    private void loadSellerVariant() {
        Laquesis.runExperiment("PAN-37546", variation -> {
            if (variation.is("b")) {
                sellerVariant = "b";
            } else if (variation.is("c")) {
                sellerVariant = "c";
            } else if (variation.is("a")) {
                sellerVariant = "a";
            }
        });
    }

    private void loadPriceRecommendationVariant() {
        Laquesis.runExperiment("PAN-44856", variation -> {
            if (variation.is("a")) {
                priceRecommendationVariant = "a";
            } else if (variation.is("b")) {
                priceRecommendationVariant = "b";
            }
            // Sends the resolved value to the repository even if the variation matched neither
            // letter.
            instance.getValue().setPostingPriceRecommendationExperimentVariant(priceRecommendationVariant);
        });
    }

    private void loadRecommendationVariant() {
        Laquesis.runExperiment("PAN-43407", variation -> {
            if (variation.is("a")) {
                recommendationVariant = "a";
            } else if (variation.is("b")) {
                recommendationVariant = "b";
            }
        });
    }

    private void loadCheckoutVariant() {
        Laquesis.runExperiment("PAN-44274", variation -> {
            if (variation.is("a")) {
                checkoutVariant = "a";
            } else if (variation.is("b")) {
                checkoutVariant = "b";
            }
        });
    }

    private void loadPostingRcUploadVariant() {
        Laquesis.runExperiment("PAN-45800", variation -> {
            if (variation.is("a")) {
                postingRcUploadVariant = "a";
            } else if (variation.is("b")) {
                postingRcUploadVariant = "b";
            } else if (variation.is("c")) {
                postingRcUploadVariant = "c";
            } else if (variation.is("d")) {
                postingRcUploadVariant = "d";
            }
            // Pushes the resolved value once per run; a later setPostingRcUploadVariant call
            // changes only the field, not what the repository holds.
            instance.getValue().setPostingRcUploadVariant(postingRcUploadVariant);
        });
    }

    private void loadHomeVariant() {
        Laquesis.runExperiment("PAN-48465", variation -> {
            if (variation.is("a")) {
                homeVariant = "a";
            } else if (variation.is("b")) {
                homeVariant = "b";
            }
        });
    }

    private void loadSearchVariant() {
        Laquesis.runExperiment("PAN-42275", variation -> {
            if (variation.is("a")) {
                searchVariant = "a";
            } else if (variation.is("b")) {
                searchVariant = "b";
            } else if (variation.is("c")) {
                searchVariant = "c";
            }
        });
    }

    public String getSearchVariant() {
        return searchVariant;
    }

    /**
     * Each load method writes only its own field, so reordering the calls does not change which
     * field a result lands in. This method does not call markServiceInitialized; readiness is
     * signalled separately.
     */
    public void loadAllExperiments() {
        logExperiments();
        loadAdCardVariant();
        loadFilterVariant();
        loadHeaderVariant();
        loadListingVariant();
        loadSellerVariant();
        loadSearchVariant();
        loadListingCardVariant();
        loadContactVariant();
        loadNonStickyCtaVariant();
        loadRecommendationVariant();
        loadBannerVariant();
        loadFavouriteVariant();
        loadGalleryVariant();
        loadReviewVariant();
        loadCheckoutVariant();
        loadPriceRecommendationVariant();
        loadPostingRcUploadVariant();
        loadPromotionVariant();
        loadO2ODesignVariant();
        loadO2ODesignChangeVariant();
        loadO2OSellInstantVariant();
        loadPageVariant();
        loadInspectionVariant();
        loadTipVariant();
        loadHomeInspectionVariant();
        loadPricingVariant();
        loadHomeVariant();
    }

    /**
     * synchronized stops two callers from running this method at the same time; repeated calls
     * emit the same object again, so subscribers may see more than one initialized event.
     */
    public synchronized void markServiceInitialized() {
        serviceStatus.serviceInitialized = true;
        statusSubject.onNext(serviceStatus);
    }

    /**
     * Keeps one contact flow value in the repository by removing the opposite value before adding
     * the current one. Example: with the flag on, it removes "control", adds "contact_form",
     * stores "contact_form" in the field and returns true; with the flag off, the roles swap, the
     * field becomes "control" and it returns false.
     */
    public boolean applyContactCardExtension() {
        boolean isVariant = isFlagEnabled("contact_card_extension");
        if (isVariant) {
            instance.getValue().removeContactFlowExperimentVariant("control");
            instance.getValue().addContactFlowExperimentVariant("contact_form");
        } else {
            instance.getValue().removeContactFlowExperimentVariant("contact_form");
            instance.getValue().addContactFlowExperimentVariant("control");
        }
        contactFlowVariant = isVariant ? "contact_form" : "control";
        return isVariant;
    }

    public String getPricingVariant() {
        return pricingVariant;
    }

    public String getFilterVariant() {
        return filterVariant;
    }

    public String getFavouriteVariant() {
        return favouriteVariant;
    }

    public String getNonStickyCtaVariant() {
        return nonStickyCtaVariant;
    }

    /**
     * Returns the subject itself, so callers can push values into it as well as subscribe.
     */
    public BehaviorSubject<ABTestServiceStatus> getStatusSubject() {
        return statusSubject;
    }

    public String getRecommendationVariant() {
        return recommendationVariant;
    }

    public String getInspectionVariant() {
        return inspectionVariant;
    }

    /**
     * Reads the flag live from Laquesis on every call; no value is cached here.
     */
    public boolean isFlagEnabled(String flag) {
        return Laquesis.isFlagEnabled(flag);
    }

    public String getTipVariant() {
        return tipVariant;
    }

    public String getContactFlowVariant() {
        return contactFlowVariant;
    }

    public String getListingCardVariant() {
        return listingCardVariant;
    }

    public String getPromotionVariant() {
        return promotionVariant;
    }

    public String getSellerVariant() {
        return sellerVariant;
    }

    public String getPriceRecommendationVariant() {
        return priceRecommendationVariant;
    }

    public String getCheckoutVariant() {
        return checkoutVariant;
    }

    /**
     * Looks up the variant directly from Laquesis by experiment key, without the cached fields, so
     * it also serves experiments that have no field here.
     */
    public String getExperimentVariant(String experimentId) {
        return Laquesis.getVariant(experimentId);
    }

    public String getHomeVariant() {
        return homeVariant;
    }

    /**
     * Overwrites only the cached field; the tracking repository keeps what
     * loadPostingRcUploadVariant sent.
     */
    public void setPostingRcUploadVariant(String postingRcUploadVariant) {
        this.postingRcUploadVariant = postingRcUploadVariant;
    }

    public String getO2ODesignVariant() {
        return o2oDesignVariant;
    }

    public String getPostingRcUploadVariant() {
        return postingRcUploadVariant;
    }

    /**
     * Same result as isFlagEnabled for the same flag name.
     */
    public boolean hasFlag(String flag) {
        return isFlagEnabled(flag);
    }

    public String getListingVariant() {
        return listingVariant;
    }

    public String getO2OMyAdsSellInstantVariant() {
        return o2oMyAdsSellInstantVariant;
    }

    public String getGalleryVariant() {
        return galleryVariant;
    }

    public String getContactVariant() {
        return contactVariant;
    }

    public String getReviewVariant() {
        return reviewVariant;
    }

    public String getAdCardVariant() {
        return adCardVariant;
    }


    public String getBannerVariant() {
        return bannerVariant;
    }

    /**
     * Uses the same flag-to-value mapping as applyContactCardExtension, but writes nothing to the
     * repository and leaves contactFlowVariant unchanged.
     */
    public String resolveContactFlowVariant() {
        if (isFlagEnabled("contact_card_extension")) {
            return "contact_form";
        }
        return "control";
    }

    public String getHeaderVariant() {
        return headerVariant;
    }

    public String getO2ODesignChangeVariant() {
        return o2oDesignChangeVariant;
    }

    /**
     * Changes only the cached value returned by getHomeVariant; a later loadHomeVariant callback
     * can overwrite it.
     */
    public void setHomeVariant(String homeVariant) {
        this.homeVariant = homeVariant;
    }
}
