/*
 * Checks that ChatTracker adds the user's active experiment variants to the parameters of the
 * events it sends. A BaseListener reports two enabled experiments, and a ReplyFlowTracker records
 * whatever parameters are tracked. The same listener is handed to both TrackingUtilImpl and
 * ChatTracker.
 */
package com.solrarel.ragnarok.providers;

import static org.junit.Assert.assertEquals;

import com.solrarel.ragnarok.audio.TrackingUtilImpl;
import com.solrarel.ragnarok.chat.ReplyFlowTracker;
import com.solrarel.ragnarok.session.BaseListener;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;

import org.junit.Test;

/** Each chat event carries the user's active experiment variants, apart from one another. */
public class ChatTrackerTest {

    @Test
    public void eventsCarryTheActiveVariantsSeparatedBySemicolons() {
        BaseListener experiments = new BaseListener() {
            @Override
            public Pair<Boolean, String> shouldEnableFirstExperiment() {
                return new Pair<>(true, "auto_reply_b");
            }

            @Override
            public Pair<Boolean, String> shouldEnableInboxExperiment() {
                return new Pair<>(true, "inbox_a");
            }
        };
        Map<String, Object> sent = new HashMap<>();
        // Copies the parameters of each trackEvent call into sent. setOriginReplyFlow does
        // nothing.
        ReplyFlowTracker client = new ReplyFlowTracker() {
            @Override
            public void trackEvent(String eventName, Map<String, ?> params) {
                sent.putAll(params);
            }

            @Override
            public void setOriginReplyFlow(String origin) {
            }
        };
        new ChatTracker(client, new TrackingUtilImpl(experiments), experiments).trackItemCallTap("buyer", new HashMap<>(), "chat");
        // The two variant names are joined by a semicolon, with the first experiment's variant
        // first and the inbox variant second.
        assertEquals("auto_reply_b;inbox_a", sent.get("experiment_variant"));
    }
}
