/*
 * Parses navigation URLs and deep links. It pulls category, geolocation and search term out of
 * path segments, reads query parameters into maps or a Bundle, and classifies a URL as a known
 * action, "search" or "home". Path segments are recognized by the regex constants: a category
 * segment ends in _c plus digits, a geolocation segment ends in _g plus digits, and a query
 * segment starts with q-. Several methods call removeParameters first or split at '?' so the query
 * string never reaches the segment checks.
 */
package olx.com.delorean.data.utils;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import olx.com.delorean.domain.Constants;
import olx.com.delorean.domain.utils.TextUtils;

public class ActionUtils {

    private static final String SEARCH_TERM_PREFFIX_REGEX = "q-";
    /**
     * The prefix match is greedy, and word characters include digits and underscores, so in
     * "a_g1_g2" it matches "a_g1_g" and leaves "2" as the id.
     */
    private static final String GEOLOCATION_PREFFIX_REGEX = "[\\w\\-]+_g";
    private static final String CATEGORY_PREFFIX_REGEX = "[\\w\\-]+_c";
    private static final String SEARCH_TERM_REGEX = SEARCH_TERM_PREFFIX_REGEX + "[\\w\\-]+";
    private static final String GEOLOCATION_REGEX = GEOLOCATION_PREFFIX_REGEX + "\\d+";
    private static final String CATEGORY_REGEX = CATEGORY_PREFFIX_REGEX + "\\d+";

    /**
     * Removes the category prefix match from the whole input, so "cars_c84" gives "84". Text
     * outside the match, such as an earlier path segment, stays in the result. Null input throws
     * from the matcher, and no match returns null.
     */
    public static String getCategoryId(String url) {
        Pattern pattern = Pattern.compile(CATEGORY_PREFFIX_REGEX);
        Matcher matcher = pattern.matcher(url);

        if (matcher.find()) {
            String matchGroup = matcher.group();
            return url.replace(matchGroup, "");
        }

        return null;
    }

    /**
     * Returns the id from the first path segment of the form name_g plus digits, so
     * "/items/cars_g4059014?x=1" gives 4059014. Null input or no such segment gives null.
     */
    public static Long getGeolocation(String url) {
        Long geolocationId = null;

        if (url == null) {
            return geolocationId;
        }

        String baseUrl = removeParameters(url);
        String urlParts[] = baseUrl.split("/");

        for (String term : urlParts) {
            if (hasGeolocation(term)) {
                // The url itself look like {term}_g{geolocationId}
                Pattern pattern = Pattern.compile(GEOLOCATION_PREFFIX_REGEX);
                Matcher matcher = pattern.matcher(term);

                if (matcher.find()) {
                    String matchGroup = matcher.group();
                    String idString = term.replace(matchGroup, "");
                    // hasGeolocation has already required digits after the prefix, so valueOf sees
                    // only a digit string; a number too large for a long would still throw
                    // NumberFormatException.
                    geolocationId = Long.valueOf(idString);
                    break;
                }
            }
        }

        return geolocationId;
    }

    /**
     * Parse the url and return a map which contains the query parameters with key=value
     * and a non-empty value.
     *
     * @return a map of the query parameters
     */
    public static Map<String, String> getInspectionParams(String url) {
        ArrayList<String> terms = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        String[] split = url.split("\\?");
        if (split.length > 1) {
            terms.add(split[1]);
        }

        if (split.length > 2) {
            String[] terms2 = split[2].split("&");
            if (terms2.length > 0) {
                terms.addAll(Arrays.asList(terms2));
            }
        }

        // Only pairs with a non-empty value are kept. For "a=b=c" only the text between the first
        // two '=' signs is used, and a repeated key keeps its last value.
        for (String term : terms) {
            if (term.indexOf('=') != -1) {
                String[] keys = term.split("=");
                if (keys.length > 1) {
                    if (!TextUtils.isEmpty(keys[1])) {
                        map.put(keys[0], keys[1]);
                    }
                }
            }
        }
        return map;
    }

    /**
     * The query is stripped first so parameters do not affect segment matching; a null url passes
     * through and yields "home".
     */
    public static String getKnowActionWithoutParams(String url) {
        String baseUrl = ActionUtils.removeParameters(url);
        return ActionUtils.getKnownAction(baseUrl);
    }

    /**
     * Walks the path from the end. Assuming neither part is a listed action, "items/cars_c84"
     * returns "search" because its last segment is a category. "foo/bar" instead drops "bar",
     * retries with "foo", finds no slash and returns "home".
     */
    public static String getKnownAction(String action) {
        // No action
        if (action == null) {
            return "home";
        }

        // Exact match
        if (Constants.Navigation.ACTIONS.contains(action)) {
            return action;
        }

        // Partial match: geolocation, category or query as the last path segment
        String term = action.substring(action.lastIndexOf("/") + 1);
        if (hasGeolocation(term) || hasCategory(term) || hasQuery(term)) {
            return "search";
        }

        // Root match: retry without the last path segment
        int lastIndex = action.lastIndexOf("/");
        if (lastIndex == -1) {
            return "home";
        } else {
            String subAction = action.substring(0, lastIndex);
            return getKnownAction(subAction);
        }
    }

    public static String getParameter(String url, String key, String defaultValue) {
        Map<String, String> parameters = getParameters(url);
        return parameters.containsKey(key) ? parameters.get(key) : defaultValue;
    }

    /**
     * Keeps the URL's value only when it contains defaultValue as a substring; a missing key, or a
     * value without that substring, falls back to defaultValue. With default "help", a value of
     * "help-faq" is returned as is.
     */
    public static String getParameterForHelpCenter(String url, String key, String defaultValue) {
        Map<String, String> parameterFromUrl = getParameters(url);
        boolean containsKey = parameterFromUrl.containsKey(key);
        String parameter = defaultValue;
        if (containsKey) {
            parameter = parameterFromUrl.get(key);
            if (!parameter.contains(defaultValue)) {
                parameter = defaultValue;
            }
        }
        return parameter;
    }

    /**
     * Everything after the first '?' is split on '&' and then on '='. A key without '=' maps to
     * "", so "a?x=1&y" gives {x=1, y=}. A later duplicate overwrites an earlier one, and no '?'
     * gives an empty map.
     */
    public static Map<String, String> getParameters(String url) {
        int index = url.indexOf('?');
        Map<String, String> parameters = new HashMap<>();
        if (index != -1) {
            String queryParams = url.substring(index + 1, url.length());
            String[] deeplinkVars = queryParams.split("&");
            for (String string : deeplinkVars) {
                String[] keys = string.split("=");
                if (keys.length > 1) {
                    parameters.put(keys[0], keys[1]);
                } else {
                    parameters.put(keys[0], "");
                }
            }
        }
        return parameters;
    }

    public static Bundle getParametersBundle(Map<String, String> parameters) {
        // An empty map gives null rather than an empty Bundle, so callers must handle null.
        if (parameters.size() > 0) {
            Bundle bundle = new Bundle();
            for (Map.Entry<String, String> entry : parameters.entrySet()) {
                bundle.putString(entry.getKey().toString(), entry.getValue().toString());
            }
            return bundle;
        }
        return null;
    }

    /**
     * Removes the first "q-" found anywhere in the input, so "q-iphone" gives "iphone"; the result
     * is null when "q-" is absent.
     */
    public static String getSearchTerm(String url) {
        Pattern pattern = Pattern.compile(SEARCH_TERM_PREFFIX_REGEX);
        Matcher matcher = pattern.matcher(url);

        if (matcher.find()) {
            String matchGroup = matcher.group();
            return url.replaceFirst(matchGroup, "");
        }

        return null;
    }

    public static Uri getUrl(String url, String partialActionUrl) {

        String queryParams = url.substring(url.indexOf('?') + 1, url.length());
        int queryEqualsIndex = queryParams.indexOf('=');
        String key = queryParams.substring(0, queryEqualsIndex);

        if (key.equalsIgnoreCase(partialActionUrl)) {
            String extractedUri = queryParams.substring(queryEqualsIndex + 1, queryParams.length());

            Uri uri = Uri.parse(extractedUri);
            if (uri != null) {
                return uri;
            }
        }
        return null;
    }

    /**
     * Uses matches, so the whole term must fit: "cars_c84" is true but "cars_c84x" is false.
     */
    public static boolean hasCategory(String term) {
        // Category real url looks like {term}_c{categoryId}
        Pattern pattern = Pattern.compile(CATEGORY_REGEX);
        Matcher matcher = pattern.matcher(term);
        return matcher.matches();
    }

    public static boolean hasGeolocation(String term) {
        // Geolocation real url looks like {term}_g{geolocationId}
        Pattern pattern = Pattern.compile(GEOLOCATION_REGEX);
        Matcher matcher = pattern.matcher(term);
        return matcher.matches();
    }

    public static boolean hasQuery(String term) {
        // The url itself look like q-{query}
        Pattern pattern = Pattern.compile(SEARCH_TERM_REGEX);
        Matcher matcher = pattern.matcher(term);
        return matcher.matches();
    }

    /**
     * Cuts at the first '?'; null is returned unchanged.
     */
    public static String removeParameters(String url) {
        String query = url;
        if (query != null) {
            int queryIndex = query.indexOf('?');
            if (queryIndex != -1) {
                query = query.substring(0, queryIndex);
            }
        }
        return query;
    }
}
