package com.solrarel.ragnarok.chat.xmpp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.MarketplaceServer;

/** The chat's reachability probe goes to the backend the setting names, not to a fixed address. */
@RunWith(RobolectricTestRunner.class)
public class NetworkUtilsTest {

    @Test
    public void probesTheConfiguredBackend() throws Exception {
        MarketplaceServer backend = MarketplaceServer.start();
        assertTrue(NetworkUtils.Companion.hasInternetAccess());
        backend.stop();
        assertFalse(NetworkUtils.Companion.hasInternetAccess());
    }
}
