/*
 * Supplies a version string and holds regex rules built from a map.
 */
package app.network;

import java.util.List;
import java.util.Map;

public interface ApiConfigSource {

    String getVersion();

    List<RegexRule> getRules();

    void setRules(final Map<String, List<String>> rulesMap);
}
