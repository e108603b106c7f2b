/*
 * Answers feature-flag and feature-parameter queries from a list of Feature objects kept as JSON
 * under the key features in the panamera_preferences file. setFeatures replaces that list, and
 * every query reads and deserializes it again through getFeaturesList, so each answer reflects the
 * latest write. Flag checks go through isFeatureEnable. Parameter reads go through
 * getFeatureParams, which returns the named feature's data map for the fraud_warning and kyc
 * helpers to pick values from. An absent feature or value yields false, null, an empty list or a
 * fixed default, depending on the method.
 */
package olx.com.delorean.data.repository.datasource;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syletia.panamera.domain.users.kyc.entity.KycStep;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import olx.com.delorean.domain.entity.KycDoc;
import olx.com.delorean.domain.entity.KycRule;
import olx.com.delorean.domain.entity.KycStepsWrapper;
import olx.com.delorean.domain.entity.general_configuration.Feature;
import olx.com.delorean.domain.repository.FeatureToggleService;

public class FeatureToggleDeviceStorage extends PreferenceDataSource implements
    FeatureToggleService {

    private static final String PANAMERA_PREFERENCES = "panamera_preferences";

    private static final String FEATURES = "features";

    public FeatureToggleDeviceStorage(Context context,
                                      Gson gson) {
        // GeneralConfigurationNetwork uses the same file name and checks the same features key.
        // Mode 0 is MODE_PRIVATE.
        super(context.getSharedPreferences(PANAMERA_PREFERENCES, 0), gson);
    }

    @Override
    public boolean isAskReviewEnabled() {
        return isFeatureEnable("ask_review");
    }

    @Override
    public boolean isGoogleLoginEnabled() {
        return isFeatureEnable("google_login");
    }

    @Override
    public boolean isEmailLoginEnabled() {
        return isFeatureEnable("email_login");
    }

    @Override
    public boolean isPostingVerificationEnabled() {
        return isFeatureEnable("lister_verification_sms");
    }

    @Override
    public boolean isPhoneLoginVerificationEnable() {
        return isFeatureEnable("challenges_phone_login");
    }


    private List<Feature> getFeaturesList() {
        // Passes an empty ArrayList as the fallback value.
        return getJsonPreference(FEATURES, new TypeToken<List<Feature>>() {
        }.getType(), new ArrayList<>());
    }

    @Override
    public void setFeatures(List<Feature> features) {
        setJsonPreference(FEATURES, features);
    }

    /**
     * Linear scan by exact, case-sensitive name. The first match decides, so later entries with a
     * duplicate name are ignored, and an unknown name gives false. Every stored feature must have
     * a non-null name, or equals throws.
     */
    private boolean isFeatureEnable(String featureName) {
        List<Feature> featureList = getFeaturesList();
        if (featureList != null) {
            for (Feature feature : featureList) {
                if (feature.getName().equals(featureName)) {
                    return feature.isEnabled();
                }
            }
        }
        return false;
    }

    /**
     * Uses the same first-match scan as isFeatureEnable, but returns the feature's data map, or
     * null when no feature has that name.
     */
    public Map<String, Object> getFeatureParams(String featureName) {
        List<Feature> featureList = getFeaturesList();
        if (featureList != null) {
            for (Feature feature : featureList) {
                if (feature.getName().equals(featureName)) {
                    return feature.getData();
                }
            }
        }
        return null;
    }

    @Override
    public boolean isGDPREnabled() {
        return isFeatureEnable("terms_gdpr");
    }

    @Override
    public boolean isFraudWarningEnabled() {
        return isFeatureEnable("fraud_warning");
    }

    @Override
    public boolean isMonetizationEnabled() {
        return isFeatureEnable("monetizer");
    }

    @Override
    public boolean isPhoneWhitelistingFeatureEnabled() {
        return isFeatureEnable("phone_whitelisting");
    }

    private Map<String, Object> getFraudWarningFeatureParam() {
        return getFeatureParams("fraud_warning");
    }

    @Override
    public String getFraudDialogLink() {
        Map<String, Object> featureParams = getFraudWarningFeatureParam();
        // Returns the url entry as text only when the fraud_warning feature exists and carries a
        // non-null url; otherwise it returns null.
        if (featureParams != null && featureParams.size() > 0
            && featureParams.get("url") != null) {
            return featureParams.get("url").toString();
        }
        return null;
    }

    @Override
    public long getFraudDialogMaxTime() {
        Map<String, Object> featureParams = getFraudWarningFeatureParam();
        if (featureParams != null && featureParams.size() > 0
            && featureParams.get("max_time") != null) {
            // The stored number must be a Double or the cast throws. longValue drops any fraction,
            // so 86400000.0 becomes 86400000.
            return ((Double) featureParams.get("max_time")).longValue();
        }

        //Default is 1 month
        return 2592000000L;
    }

    @Override
    public long getFraudDialogMinTime() {
        Map<String, Object> featureParams = getFraudWarningFeatureParam();
        if (featureParams != null && featureParams.size() > 0
            && featureParams.get("min_time") != null) {
            // Reads the min_time entry the same way max_time is read, with the same 30-day
            // fallback.
            return ((Double) featureParams.get("min_time")).longValue();
        }

        //Default is 1 month
        return 2592000000L;
    }

    @Override
    public boolean isKycEnabled() {
        // Fixed at false, whatever the stored kyc feature says.
        return false;
    }

    @Override
    public boolean shouldAskForConsent() {
        Map<String, Object> featureParams = getFeatureParams("kyc");
        // The value must be a non-null Boolean: a null entry fails on unboxing, and any other type
        // fails the cast.
        if (featureParams != null && featureParams.containsKey("askForConsent")) {
            return (boolean) featureParams.get("askForConsent");
        }

        return false;
    }

    @Override
    public boolean shouldShowKycOnboardingScreen() {
        Map<String, Object> featureParams = getFeatureParams("kyc");
        if (featureParams != null && featureParams.containsKey("showOnboarding")) {
            return (boolean) featureParams.get("showOnboarding");
        }

        return false;
    }

    @Override
    public ArrayList<KycRule> getKycRules(String placeInApp) {
        Map<String, Object> featureParams = getFeatureParams("kyc");
        // placeInApp names an entry in the kyc data that holds a list of maps. Each map must have
        // non-null category_id and city_id, which are copied as text. A missing or null entry
        // gives an empty list.
        if (featureParams != null && featureParams.containsKey(placeInApp) && featureParams.get(placeInApp) != null) {
            List<Map<String, Object>> list = (List<Map<String, Object>>) featureParams.get(placeInApp);
            ArrayList<KycRule> arrayList = new ArrayList<>();
            for (Map<String, Object> map : list) {
                arrayList.add(new KycRule(map.get("category_id").toString(),
                    map.get("city_id").toString()));
            }
            return arrayList;
        }

        return new ArrayList<>();
    }

    @Override
    public ArrayList<KycDoc> getKycDocs() {
        Map<String, Object> featureParams = getFeatureParams("kyc");
        // Only the presence of the docs key is checked here. Each docs map must supply non-null
        // type and label, which are kept as text, and a kyc feature without docs gives an empty
        // list.
        if (featureParams != null && featureParams.containsKey("docs")) {
            List<Map<String, Object>> list = (List<Map<String, Object>>) featureParams.get("docs");
            ArrayList<KycDoc> arrayList = new ArrayList<>();
            for (Map<String, Object> map : list) {
                arrayList.add(new KycDoc(map.get("type").toString(), map.get("label").toString()));
            }
            return arrayList;
        }

        return new ArrayList<>();
    }

    @Override
    public ArrayList<KycStepsWrapper> getKycSteps() {
        Map<String, Object> featureParams = getFeatureParams("kyc");
        // kycFlow must be a map that holds a steps list. Each position is parsed through text and
        // Double, so 2.0 and "2" both become 2, and the step text is turned into a KycStep by
        // KycStep.from.
        if (featureParams != null && featureParams.containsKey("kycFlow")) {
            Map<String, Object> flowSpecificsParams = (Map<String, Object>) featureParams.get("kycFlow");
            List<Map<String, Object>> list = (List<Map<String, Object>>) flowSpecificsParams.get("steps");
            ArrayList<KycStepsWrapper> arrayList = new ArrayList<>();
            for (Map<String, Object> map : list) {
                arrayList.add(new KycStepsWrapper(Double.valueOf(map.get("position").toString()).intValue(),
                    map.get("type").toString(), KycStep.from(map.get("step").toString())));
            }
            return arrayList;
        }

        // With no kyc feature or no kycFlow entry this returns null rather than an empty list, so
        // callers have to check for null.
        return null;

    }

}
