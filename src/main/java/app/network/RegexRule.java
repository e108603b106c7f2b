/*
 * Pairs a case-insensitive regex with the names it applies to.
 */
package app.network;

import java.util.List;
import java.util.regex.Pattern;

public class RegexRule {

    private List<String> names;
    private Pattern pattern;

    public RegexRule(final String regex, final List<String> names) {
        // An invalid regex throws PatternSyntaxException here, at construction.
        this.pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        this.names = names;
    }

    public boolean matches(final String input, final String key) {
        // Needs the key in names and the pattern found anywhere in input; for example, regex "api"
        // matches "/v1/API/items". A null names list never matches.
        return names != null && names.contains(key) && this.pattern.matcher(input).find();
    }
}
