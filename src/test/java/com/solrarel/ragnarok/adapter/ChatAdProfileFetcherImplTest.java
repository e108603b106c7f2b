/*
 * Tests ChatAdProfileFetcherImpl against dynamic proxies and a ChatFacade subclass. The
 * ChatDetailsRepository proxy records every id it is asked for and answers each with a valid
 * profile named "User <id>". The facade returns a stored profile only for ids starting with "3_",
 * and that profile has nothing set but its id. ChatHelper is set up first with a ChatHost that
 * gives "demoin" as user suffix. The first test expects a stored profile of user 3 to be fetched
 * again. The second expects a later request for two ids to return two profiles.
 */
package com.solrarel.ragnarok.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solrarel.ragnarok.api.logging.LogService2;
import com.solrarel.ragnarok.chat.ChatDetailsRepository;
import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.chat.ChatHost;
import com.solrarel.ragnarok.chat.facade.ChatFacade;
import com.solrarel.ragnarok.core.data.entities.Profile;
import com.solrarel.ragnarok.di.ChatRepository;
import com.solrarel.ragnarok.domain.entity.ChatDefaultDataProvider;
import com.solrarel.ragnarok.domain.entity.ChatProfile;

import io.reactivex.Observable;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat's profile fetcher, against a profile service that answers every id it is asked for. */
@RunWith(RobolectricTestRunner.class)
public class ChatAdProfileFetcherImplTest {

    /**
     * A copy-on-write list, because the first test reads it while the fetch may still be adding
     * ids from another thread.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    private ChatAdProfileFetcherImpl fetcher() {
        // Boolean methods answer false because a proxy that returns null for a primitive return
        // type throws NullPointerException; every other method except getUserSuffix answers null.
        ChatHelper.getOrCreate(RuntimeEnvironment.getApplication(), standIn(ChatHost.class, (p, m, a) ->
                m.getName().equals("getUserSuffix") ? "demoin" : m.getReturnType() == boolean.class ? false : null), null);
        ChatDetailsRepository service = standIn(ChatDetailsRepository.class, (p, m, a) -> {
            List<ChatProfile> found = new ArrayList<>();
            // The first argument is taken as the list of requested ids, and each one is recorded
            // before its profile is built.
            for (String id : (List<String>) a[0]) {
                asked.add(id);
                found.add(new ChatProfile.ChatProfileBuilder().setId(id).setName("User " + id).setIsValid(true).build());
            }
            return Observable.just(found);
        });
        // The device keeps a profile of user 3 that an earlier failed fetch left invalid.
        ChatFacade stored = new ChatFacade(null, null, null, null, null, null, null, null, null, null, null, null, null) {
            @Override
            public Profile getProfile(String profileId) {
                return profileId.startsWith("3_") ? new Profile(profileId, new com.solrarel.ragnarok.core.data.models.ChatProfile.ChatProfileBuilder().setId("3").build()) : null;
            }
        };
        // The data provider, repository and logger proxies answer null to every call.
        return new ChatAdProfileFetcherImpl(service, standIn(ChatDefaultDataProvider.class, (p, m, a) -> null), stored,
                standIn(ChatRepository.class, (p, m, a) -> null), standIn(LogService2.class, (p, m, a) -> null));
    }

    @Test
    public void anInvalidStoredProfileIsFetchedAgain() throws Exception {
        fetcher().fetchProfile("3", false);
        // At most 50 polls of 100 ms, about 5 seconds.
        for (int i = 0; i < 50 && !asked.contains("3"); i++) {
            Thread.sleep(100);
        }
        // The ids asked so far become the failure message, which shows what was fetched instead.
        assertTrue(asked.toString(), asked.contains("3"));
    }

    @Test
    public void cachedProfilesComeWithTheFetchedOnes() {
        ChatAdProfileFetcherImpl fetcher = fetcher();
        // blockingFirst waits for the first emission, so profile 1 is fetched before the next
        // request.
        fetcher.getProfiles(Arrays.asList("1")).blockingFirst();
        // Two profiles are expected: 1 from the earlier request and 2 newly fetched.
        assertEquals(2, fetcher.getProfiles(Arrays.asList("1", "2")).blockingFirst().size());
    }

    private static <T> T standIn(Class<T> type, InvocationHandler answers) {
        // The proxy implements only the given interface, is defined in that interface's class
        // loader, and routes every call to the handler.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, answers));
    }
}
