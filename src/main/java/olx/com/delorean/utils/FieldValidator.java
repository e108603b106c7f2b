/*
 * Checks posting field values against category rules from DeloreanApplication.getCategoryRules(),
 * a list of maps from a group key to its Rule list. findViolatedRule runs the image checks in
 * validateRuleValue, and findUnsatisfiedRule runs the text and number checks in applyRule. Each
 * walks the maps in list order and returns the first failing rule as a ValidationError, or null if
 * none fails. Other methods read single rule limits back through findRuleById and getRuleDouble,
 * and keep image count limits in AppPreferences. One instance is created lazily and shared.
 */
package olx.com.delorean.utils;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.entity.category.Rule;
import olx.com.delorean.helpers.AppPreferences;
import olx.com.delorean.utils.media.ImageDimensions;
import olx.com.delorean.view.PostingCurrencyFieldView;
import olx.com.delorean.view.PostingTextFieldView;

public class FieldValidator {

    /**
     * getRuleDouble parses getValue() of the error that findRuleById returns. Any lookup used to
     * read a numeric limit must therefore build it with the three-argument constructor.
     */
    public static class ValidationError {
        private final String ruleId;
        private Object value;

        public ValidationError(String ruleId, String message) {
            this.ruleId = message;
        }

        public String getRuleId() {
            return ruleId;
        }

        public Object getValue() {
            return value;
        }

        /**
         * This constructor keeps message in the ruleId field and stores value. The two-argument
         * constructor also keeps message in the ruleId field and leaves value null.
         */
        public ValidationError(String ruleId, String message, String value) {
            this.ruleId = message;
            this.value = value;
        }
    }

    /**
     * Created on the first getInstance call; the check-then-assign has no synchronization.
     */
    private static FieldValidator instance = null;
    public static int minLimit = 1;
    /**
     * Image count that setCountLimit stores when it is given 0.
     */
    public static int defaultLimit = 8;

    /**
     * Digit-run length used by contains_phone when the rule value is not parseable as a number.
     */
    private static final Double FALLBACK_NUMBER = 9.0;
    /**
     * Keys of the rule map read by applyRule. validateRule only fills the value key, so
     * contains_punctuation gets no list and always passes.
     */
    private static String valueKey = "value";
    private static String listKey = "list";

    private FieldValidator() {
        // Exists only to defeat instantiation.
    }

    public static FieldValidator getInstance() {
        if (instance == null) {
            instance = new FieldValidator();
        }
        return instance;
    }

    /**
     * Wraps a single rule value under the value key so applyRule can read it like a full rule map.
     */
    public boolean validateRule(String key, Object value, String fieldValue) {
        Map<String, Object> rule = new HashMap<>();
        rule.put(valueKey, value);

        return validateRuleMap(key, rule, fieldValue);
    }

    /**
     * Only min_size_width, min_size_height and max_ratio can fail here; all other rule ids and a
     * null fieldValue pass. A group key found in several maps is checked map by map.
     */
    public ValidationError findViolatedRule(String groupKey, String fieldValue) {
        List<Map<String, List<Rule>>> rules = DeloreanApplication.getInstance().getCategoryRules();
        if(rules != null && !rules.isEmpty()) {
            for (Map<String, List<Rule>> ruleMap : rules) {
                if(ruleMap != null && ruleMap.containsKey(groupKey)) {
                    for (Rule rule : ruleMap.get(groupKey)) {
                        if (!validateRuleValue(rule.id, rule.value, fieldValue)) {
                            return new ValidationError(rule.id, rule.message, rule.value);
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Same walk as findViolatedRule, but through applyRule, so unknown rule ids pass and a null
     * rule id fails.
     */
    public ValidationError findUnsatisfiedRule(String groupKey, String fieldValue) {
        List<Map<String, List<Rule>>> rules = DeloreanApplication.getInstance().getCategoryRules();

        if(rules != null && !rules.isEmpty()) {
            for (Map<String, List<Rule>> ruleMap : rules) {
                if(ruleMap != null && ruleMap.containsKey(groupKey)) {
                    for (Rule rule : ruleMap.get(groupKey)) {
                        if (!validateRule(rule.id, rule.value, fieldValue)) {
                            return new ValidationError(rule.id, rule.message, rule.value);
                        }
                    }
                }
            }
        }

        return null;
    }

    public Double getMinLength(String groupKey) {
        return getRuleDouble(groupKey, "min_length");
    }

    public Double getMaxLength(String groupKey) {
        return getRuleDouble(groupKey, "max_length");
    }

    private Double getRuleDouble(String groupKey, String ruleKey) {
        ValidationError rule = findRuleById(groupKey, ruleKey);
        // Missing rule gives null. A rule whose value is null or not numeric text throws here.
        return  rule != null ? Double.parseDouble(rule.getValue().toString()) : null;
    }

    /**
     * Returns null when the application instance or the rules are missing. The first rule with a
     * matching id wins, searching the maps in list order.
     */
    public ValidationError findRuleById(String groupKey, String ruleKey) {
        DeloreanApplication app = DeloreanApplication.getInstance();
        if(app != null) {
            List<Map<String, List<Rule>>> rules =  app.getCategoryRules();
            if (rules != null && !rules.isEmpty()) {
                for (Map<String, List<Rule>> ruleMap : rules) {
                    if (ruleMap != null && ruleMap.containsKey(groupKey)) {
                        for (Rule rule : ruleMap.get(groupKey)) {
                            if (rule.id.equals(ruleKey)) {
                                return new ValidationError (rule.id, rule.message, rule.value);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    public void setMinImages(int minImages) {
        AppPreferences.setUploadC2cMinImageAmount(minImages);
    }

    public int getMinImages() {
        return AppPreferences.getUploadC2cMinImageAmount();
    }

    public int getMaxImages() {
        return AppPreferences.getUploadC2cImageAmount();
    }

    public int getMinImageWidth() {
        Double minWidth = getRuleDouble("images", "min_size_width");
        // A missing rule gives 0, which every width meets.
        return minWidth != null ? minWidth.intValue() : 0;
    }

    public int getMinImageHeight() {
        Double minHeight = getRuleDouble("images", "min_size_height");
        return minHeight != null ? minHeight.intValue() : 0;
    }

    public int getMaxRatio() {
        Double maxRatio = getRuleDouble("images", "max_ratio");
        // intValue truncates, so a max_ratio of 2.5 is reported as 2.
        return maxRatio != null ? maxRatio.intValue() : 0;
    }

    private boolean checkEmail(String email) {
        return isValidEmail(email);
    }

    public boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    private boolean checkUrl(String url) {
        return isValidUrl(url);
    }

    public boolean isValidUrl(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.WEB_URL.matcher(target).matches();
    }

    private boolean validateRuleMap(String key, Map<String, Object> ruleMap, String currentFieldValue) {
        return applyRule(key, ruleMap, currentFieldValue);
    }

    /**
     * Width and height come from ImageDimensions reading fieldValue. For example, min_size_width
     * "600" fails an image 599 wide.
     */
    private boolean validateRuleValue(String key, Object value, String fieldValue) {
        boolean isValid = true;
        if (fieldValue != null) {
            switch (key) {
                case "min_size_width":
                    isValid = isIntAtLeast(ImageDimensions.getWidth(fieldValue), Double.parseDouble(value.toString()));
                    break;
                case "min_size_height":
                    isValid = isIntAtLeast(ImageDimensions.getHeight(fieldValue), Double.parseDouble(value.toString()));
                    break;
                case "max_ratio":
                    isValid = hasAspectRatioWithin(ImageDimensions.getWidth(fieldValue), ImageDimensions.getHeight(fieldValue), Double.parseDouble(value.toString()));
                    break;
                default:
                    break;
            }
        }
        return isValid;
    }

    private boolean applyRule(String key, Map<String, Object> ruleMap, String currentFieldValue) {
        Object val = ruleMap.get(valueKey);
        Double doubleVal;
        // A null key fails every rule. The value is read before this check only to be passed on.
        if(key == null) return false;
        switch (key) {
            case "min_length":
                // A String value is parsed and an empty one counts as 0, so min_length "" passes
                // any non-null text. Any other value is cast to Double, so an Integer throws
                // ClassCastException. The same conversion is used by max_length, min, max and
                // contains_punctuation.
                return hasMinLength(currentFieldValue, val instanceof String ? (!((String) val).isEmpty() ?  Double.parseDouble((String) val) : 0) : (Double) val);
            case "max_length":
                return hasMaxLength(currentFieldValue, val instanceof String ? (!((String) val).isEmpty() ?  Double.parseDouble((String) val) : 0) : (Double) val);
            case "min":
                return isAtLeast(currentFieldValue, val instanceof String ? (!((String) val).isEmpty() ?  Double.parseDouble((String) val) : 0) : (Double) val);
            case "max":
                return isAtMost(currentFieldValue, val instanceof String ? (!((String) val).isEmpty() ?  Double.parseDouble((String) val) : 0) : (Double) val);
            case "contains_email":
                return !checkEmail(currentFieldValue);
            case "contains_url":
                return !checkUrl(currentFieldValue);
            // With value "7" the pattern is ".*\d{7}.*". "call 5551234" holds seven digits in a
            // row and fails; a value that won't parse uses FALLBACK_NUMBER.
            case "contains_phone":
                try {
                    doubleVal = val instanceof String ? ((String) val != "" ?  Double.parseDouble((String) val) : 0) : (Double) val;
                } catch (NumberFormatException ex) {
                    doubleVal = FALLBACK_NUMBER;
                }
                return !hasDigitCount(currentFieldValue, doubleVal.intValue());
            case "contains_punctuation":
                // Each list entry is a string of characters counted together; a missing or
                // non-list entry leaves the list empty, so the rule passes.
                Object chars = ruleMap.get(listKey);
                List<String> charsList = new ArrayList<>();

                if(chars instanceof List<?>) {
                    charsList = (ArrayList) chars;
                }

                // Fails once any single entry's characters occur limit times in the text.
                return !hasEnoughMatchingChars(currentFieldValue, charsList, val instanceof String ? (!((String) val).isEmpty() ?  Double.parseDouble((String) val) : 0) : (Double) val);
            default:
                return true;
        }
    }

    private boolean isAtLeast(String val, Double limit) {
        // Null or blank input fails before the org.apache.commons.lang3.math.NumberUtils.isCreatable check and the parse run.
        return val != null && !val.trim().isEmpty() && org.apache.commons.lang3.math.NumberUtils.isCreatable(val) && Double.parseDouble(val) >= limit;
    }

    /**
     * Same guards as isAtLeast, with the comparison reversed.
     */
    private boolean isAtMost(String val, Double limit) {
        return val != null && !val.trim().isEmpty() && org.apache.commons.lang3.math.NumberUtils.isCreatable(val) && Double.parseDouble(val) <= limit;
    }

    /**
     * Length is compared with a double, so a limit of 3.5 needs 4 characters.
     */
    private boolean hasMinLength(String val, Double limit) {
        return val != null && val.length() >= limit;
    }

    private boolean hasMaxLength(String val, Double limit) {
        return val != null && val.length() <= limit;
    }

    /**
     * The count restarts for each entry and returns true as soon as one entry reaches the limit.
     * For example, ["!?"] with limit 3 and "Wow!!?" returns true on the last character. An empty
     * string or empty list returns false, and a null string throws.
     */
    private boolean hasEnoughMatchingChars(String str, List<String> chars, double limit) {
        for (String _chars : chars) {
            int count = 0;

            for(char i: str.toCharArray())
            {
                if(_chars.indexOf(i) >=0)
                {
                    count++;  // count the occurrence of a character in a string
                }

                if(count >= limit){
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * True when the text has at least limit consecutive digits anywhere. A limit of 0 matches any
     * non-empty text, and empty or null text is always false.
     */
    private boolean hasDigitCount(String val, Integer limit) {
        Pattern pattern = Pattern.compile(String.format(Locale.ENGLISH, ".*\\d{%d}.*", limit), Pattern.CASE_INSENSITIVE);
        if (TextUtils.isEmpty(val)) {
            return false;
        }
        Matcher matcher;
        matcher = pattern.matcher(val);
        return matcher.matches();
    }

    private boolean isIntAtLeast(int val, Double limit) {
        return val >= limit;
    }

    /**
     * Divides the longer side by the shorter one, so orientation doesn't matter. A 1200x800 image
     * gives 1.5 and passes a limit of 2; a zero side always fails.
     */
    private boolean hasAspectRatioWithin(int w, int h, Double limit){
        if (w == 0 || h == 0){
            return false;
        }
        double ratio;
        if (w > h){
            ratio = (double) w / h;
        } else {
            ratio = (double) h / w;
        }
        return ratio <= limit;
    }

    public void setCountLimit(int countLimit) {
        // 0 becomes defaultLimit (8); negative counts are stored as given.
        countLimit = countLimit == 0 ? defaultLimit : countLimit;
        AppPreferences.setUploadC2cImageAmount(countLimit);
    }

    public ValidationError createError(String errorCode) {
        // Through the two-argument constructor, errorCode is what getRuleId returns, and getValue
        // stays null.
        return new ValidationError(null, errorCode);
    }

    public boolean isCurrencyValid(PostingCurrencyFieldView field) {
        // Compiles only because the currency view is a PostingTextFieldView, and the result is
        // whatever that view's isValid reports.
        return isTextFieldValid(field);
    }

    private boolean isTextFieldValid(PostingTextFieldView field) {
        return field.isValid();
    }

}
