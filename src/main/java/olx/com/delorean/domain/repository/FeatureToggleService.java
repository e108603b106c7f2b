/*
 * Exposes feature switches and their settings from the general configuration. setFeatures takes
 * the list of Feature objects. The other methods report whether features are on and return their
 * settings, such as KYC steps, documents and rules, fraud dialog timing and the fraud dialog link.
 * The string constants name features and the setting keys inside them.
 */
package olx.com.delorean.domain.repository;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.domain.entity.KycDoc;
import olx.com.delorean.domain.entity.KycRule;
import olx.com.delorean.domain.entity.KycStepsWrapper;
import olx.com.delorean.domain.entity.general_configuration.Feature;

public interface FeatureToggleService {

    /**
     * Interface constants are implicitly public static final, so changing a value changes the name
     * every implementation and caller uses.
     */
    String TERMS_GDPR = "terms_gdpr";
    String POSTING_VERIFICATION = "lister_verification_sms";
    String FRAUD_WARNING = "fraud_warning";
    String FRAUD_WARNING_URL = "url";
    String MAX_TIME = "max_time";
    String MIN_TIME = "min_time";
    String KYC = "kyc";
    String KYC_ONBOARDING_KEY = "showOnboarding";
    String KYC_STEPS_KEY = "kycFlow";
    String KYC_DOCS_KEY = "docs";
    String KYC_RULES_KEY = "rules";
    String KYC_CONSENT_KEY = "askForConsent";
    String KYC_BUYER_RULES_KEY = "buyerRules";
    String MONETIZER = "monetizer";

    String EMAIL_LOGIN = "email_login";
    String GOOGLE_LOGIN = "google_login";

    String ASK_REVIEW = "ask_review";

    String PHONE_WHITELISTING = "phone_whitelisting";
    String PHONE_LOGIN_VERIFICATION = "challenges_phone_login";

    /**
     * Both times are returned as long; this interface does not fix their unit.
     */
    long getFraudDialogMaxTime();

    long getFraudDialogMinTime();

    boolean isGDPREnabled();

    boolean shouldAskForConsent();

    boolean isPostingVerificationEnabled();

    boolean shouldShowKycOnboardingScreen();

    /**
     * The KYC lists are declared as ArrayList, so implementations must return that concrete type.
     */
    ArrayList<KycStepsWrapper> getKycSteps();

    ArrayList<KycDoc> getKycDocs();

    /**
     * Of the KYC getters, only this one takes a type string, which narrows the rules returned.
     */
    ArrayList<KycRule> getKycRules(String type);

    boolean isKycEnabled();

    void setFeatures(List<Feature> featureList);

    String getFraudDialogLink();

    boolean isFraudWarningEnabled();

    boolean isAskReviewEnabled();

    boolean isPhoneWhitelistingFeatureEnabled();

    boolean isPhoneLoginVerificationEnable();

    boolean isMonetizationEnabled();

    boolean isEmailLoginEnabled();

    boolean isGoogleLoginEnabled();
}
