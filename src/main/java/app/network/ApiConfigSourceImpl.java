/*
 * Backs ApiConfigSource with a monitoring SDK and an in-memory rule list. getVersion returns the
 * SDK's sensor data, and setRules turns a regex-to-names map into RegexRule objects.
 */
package app.network;

import android.app.Application;

import com.akamai.botman.CYFMonitor;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ApiConfigSourceImpl implements ApiConfigSource {

    private List<RegexRule> configs;

    /**
     * Nothing runs until the Completable is subscribed, and each subscription initializes the
     * monitor again before completing.
     */
    public Completable initialize(final Application application) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) {
                CYFMonitor.initialize(application);
                emitter.onComplete();
            }
        });
    }

    @Override
    public String getVersion() {
        return CYFMonitor.getSensorData();
    }

    @Override
    public List<RegexRule> getRules() {
        // Returns null until setRules has been called once.
        return configs;
    }

    @Override
    public void setRules(final Map<String, List<String>> rulesMap) {
        final List<RegexRule> rules = new ArrayList<>();
        // A null or empty map yields an empty list rather than null. Each entry's key is compiled
        // as the regex and its value becomes the names list.
        if (rulesMap != null && !rulesMap.isEmpty()) {
            for (final Map.Entry<String, List<String>> entry : rulesMap.entrySet()) {
                rules.add(new RegexRule(entry.getKey(), entry.getValue()));
            }
        }
        this.configs = rules;
    }
}
