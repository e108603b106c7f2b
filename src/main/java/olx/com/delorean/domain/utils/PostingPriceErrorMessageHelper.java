/*
 * Rewrites a price error message whose first $id$ placeholder names a rule, putting that rule's
 * value, scaled by a conversion rate, in place of the placeholder. parseMessageForRuleId extracts
 * the id, and getRuleValueWithConversion finds the matching rule, then scales and rounds its
 * value. The caller puts the result into every copy of that placeholder.
 */
package olx.com.delorean.domain.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import olx.com.delorean.domain.entity.category.Rule;

public class PostingPriceErrorMessageHelper {
    private static String errorMinMaxPricePattern = "\\$(.*?)\\$";


    /**
     * The message comes back unchanged when no placeholder is found, rules is null, no rule
     * matches, or the converted value fails to parse.
     */
    public static String getErrorMessageWithConversionValue(List<Rule> rules, String errorMessage, float conversionRate) {
        String ruleId = parseMessageForRuleId(errorMessage);

        if (ruleId == null || rules == null) {
            return errorMessage;
        }

        String newValue = getRuleValueWithConversion(rules, conversionRate, ruleId);

        if (!TextUtils.isEmpty(newValue)) {
            errorMessage = errorMessage.replace(getPricePlaceHolderSequence(ruleId), newValue);
        }

        return errorMessage;
    }

    private static String getFormattedValue(float conversionRate, String ruleValue) {
        DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        double ruleValueDouble = Double.parseDouble(ruleValue);
        return decimalFormat.format(ruleValueDouble * conversionRate);
    }


    private static String getPricePlaceHolderSequence(String ruleId) {
        return "$" + ruleId + "$";
    }


    private static String getRuleValueWithConversion(List<Rule> rules, float conversionRate, String ruleId) {
        for (Rule rule : rules) {
            if (rule.id.equals(ruleId)) {
                String rateValue = rule.value;
                // A rate of exactly 1 keeps the rule's text as given. Otherwise, value "100" at
                // rate 0.333 gives the two-decimal "33.3", which is rounded up to "34" for the min
                // rule and down to "33" for any other rule.
                if (conversionRate != 1.0F) {
                    rateValue = getFormattedValue(conversionRate, rateValue);
                    double value;
                    try {
                        if (rule.id.equals("min")) {
                            value = Math.ceil(Double.parseDouble(rateValue));
                        } else {
                            value = Math.floor(Double.parseDouble(rateValue));
                        }
                    } catch (NumberFormatException e) {
                        return "";
                    }

                    rateValue = new DecimalFormat("#").format(value);
                }

                return rateValue;
            }
        }
        return null;
    }

    private static String parseMessageForRuleId(String errorMessage) {
        Pattern pattern = Pattern.compile(errorMinMaxPricePattern);
        Matcher matcher = pattern.matcher(errorMessage);

        if (matcher.find()) {
            return matcher.group(1);
        }

        return null;
    }
}
