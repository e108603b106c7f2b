/*
 * Formats, parses and checks price strings for one default currency whose prefix, suffix and
 * grouping pattern live in static fields set by initLocationPreferences. Text prices go through
 * getDoubleValue, which strips a trailing ".0" and whitespace and parses with 0 as the fallback.
 * They then go through getStringValue, which applies the grouping pattern with English symbols. A
 * second path formats digit-only values with a locale's currency layout, and the isFormattedPrice
 * checks tell whether a string already carries the currency's prefix and suffix.
 */
package olx.com.delorean.domain.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import olx.com.delorean.domain.entity.Currency;

public class CurrencyUtils {

    /**
     * Prefix and suffix of the default currency, copied in initLocationPreferences only when a
     * default currency is given; otherwise they keep their earlier values.
     */
    private static String currencyPre;
    private static String currencyPos;


    /**
     * Grouping pattern with no fraction part, so 1500.6 formats as "1,501".
     */
    private static String numberFormat;
    private static Currency defaultCurrency;
    private static List<Currency> currencies;

    /**
     * Drops one trailing ".0" and then all whitespace, so "1 500.0" becomes "1500", while
     * "1500.50" keeps its fraction.
     */
    private static String deserializeValue(String value) {
        int length = value.length();
        if (length >= 2 && value.substring(length - 2, length).equals(".0")) {
            value = value.substring(0, length - 2);
        }
        return value.replaceAll("[\\s]", "");
    }

    public static List<Currency> getCurrenciesList() {
        return currencies;
    }

    public static String getCurrencyLabel() {
        String str = currencyPre;
        return str + currencyPos;
    }


    /**
     * Joins prefix, formatted number and suffix with no spaces, so prefix "Rs" and "1500" give
     * "Rs1,500"; null or empty input gives an empty string.
     */
    public static String getCurrencyWithoutSpace(String value) {
        return !TextUtils.isEmpty(value) ? getPrefixCurrency() + getFormattedValue(value) + getSuffixCurrency() : "";
    }


    public static Currency getDefaultCurrency() {
        return defaultCurrency;
    }

    public static Double getDoubleValue(String value) {
        return parseDouble(deserializeValue(value));
    }

    /**
     * Uses the locale's currency layout with an empty symbol and no fraction digits, then removes
     * the no-break spaces the layout may leave where the symbol stood.
     */
    public static String getFormattedLocatedValue(BigDecimal value, Locale locale) {
        DecimalFormat currencyFormat = (DecimalFormat) DecimalFormat.getCurrencyInstance(locale);
        DecimalFormatSymbols customSymbols = currencyFormat.getDecimalFormatSymbols();
        currencyFormat.setMaximumFractionDigits(0);
        customSymbols.setCurrencySymbol("");
        currencyFormat.setDecimalFormatSymbols(customSymbols);
        return replaceSeparator(currencyFormat.format(value).replace("\u00A0", ""));
    }

    public static String getFormattedValue(String value) {
        return getStringValue(getDoubleValue(value));
    }

    /**
     * Adds a space only next to a non-empty prefix or suffix, so prefix "Rs" with no suffix and
     * "1500" give "Rs 1,500".
     */
    public static String getFormattedValueWithCurrency(String value) {
        String prefix = getPrefixCurrency();
        prefix = !prefix.isEmpty() ? prefix + " " : prefix;
        String suffix = getSuffixCurrency();
        suffix = !suffix.isEmpty() ? " " + suffix : suffix;
        return prefix + getFormattedValue(value) + suffix;
    }

    /**
     * Empty or zero prices give "". A price at or below limitPrice, or any price when limitPrice
     * is null, is formatted as it is. Above the limit, the method returns valueOnNoLimit when
     * hasLimit is set and otherwise formats the limit, so "2000" with limit 1500 gives "1,500".
     */
    public static String getFormattedValue(String price, String valueOnNoLimit, Double limitPrice, boolean hasLimit) {
        Double value = getDoubleValue(price);
        if (price.isEmpty() || value == 0) return "";

        if (limitPrice == null || value.compareTo(limitPrice) <= 0) {
            limitPrice = value;
        } else if (hasLimit) {
            return valueOnNoLimit;
        }

        return getStringValue(limitPrice);
    }

    /**
     * Keeps only digits before parsing, so separators are dropped and "1.234,56" is read as
     * 123456.
     */
    public static String getFormattedValueWithLocale(String value, Locale locale) {
        return getStringValueWithLocale(getDoubleValue(getOnlyDigits(value)), locale);
    }

    public static String getOnlyDigits(String value) {
        return Pattern.compile("[^0-9]").matcher(value).replaceAll("");
    }

    public static String getPrefixCurrency() {
        return currencyPre;
    }

    private static String getStringValue(Double value) {
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.ENGLISH);
        DecimalFormat decimalFormat = new DecimalFormat(numberFormat, decimalFormatSymbols);
        return replaceSeparator(decimalFormat.format(value));
    }

    private static String getStringValueWithLocale(Double value, Locale locale) {
        return getFormattedLocatedValue(new BigDecimal(String.valueOf(value)), locale);
    }

    public static String getSuffixCurrency() {
        return currencyPos;
    }

    /**
     * Must run before the formatting methods, because getStringValue builds its DecimalFormat from
     * numberFormat.
     */
    public static void initLocationPreferences(List<Currency> mCurrenciesList, Currency mDefaultCurrency) {
        CurrencyUtils.currencies = mCurrenciesList;
        CurrencyUtils.defaultCurrency = mDefaultCurrency;
        if (mDefaultCurrency != null) {
            currencyPre = mDefaultCurrency.getPre();
            currencyPos = mDefaultCurrency.getPost();
        }

        numberFormat = "###,###,###,###";

    }

    public static boolean isFormattedPrice(String price) {
        return !TextUtils.isEmpty(price) ? isFormattedPrice(price, getPrefixCurrency(), getSuffixCurrency()) : true;
    }

    public static boolean isFormattedPriceForSelectedCurrency(String price, Currency currency) {
        if (currency == null) {
            return isFormattedPrice(price);
        }
        return !TextUtils.isEmpty(price) ? isFormattedPrice(price, currency.getPre(), currency.getPost()) : true;
    }

    /**
     * Checks only the ends of the string: each non-empty affix must match, and when both are empty
     * any price passes.
     */
    private static boolean isFormattedPrice(String price, String prefix, String postfix) {
        boolean isFormatted = true;

        if (!TextUtils.isEmpty(prefix)) {
            isFormatted &= price.startsWith(prefix);
        }

        if (!TextUtils.isEmpty(postfix)) {
            isFormatted &= price.endsWith(postfix);
        }

        return isFormatted;
    }

    /**
     * Any text that can't be parsed, including an empty string, yields 0.
     */
    private static double parseDouble(String value) {
        double d = 0;
        try {
            d = Double.parseDouble(value);
        } catch (NumberFormatException e) {
        }
        return d;
    }

    private static String replaceSeparator(String value){
        return value;
    }
}
