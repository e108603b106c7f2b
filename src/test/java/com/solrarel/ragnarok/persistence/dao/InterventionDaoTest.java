/*
 * Exercises the Room DAO for interventions against an in-memory ChatDatabase that is rebuilt
 * before each test and closed after it. Each test starts from conversation c-1, stores
 * intervention i-1 in it and reads it back by uuid or by conversation. The last test passes a
 * second intervention, i-2, through InterventionRepository2 while ChatHelper holds a host that
 * rejects everything. It then checks that i-1 is still the stored intervention.
 */
package com.solrarel.ragnarok.persistence.dao;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.chat.ChatHost;
import com.solrarel.ragnarok.core.data.database.ChatDatabase;
import com.solrarel.ragnarok.core.data.entities.Conversation;
import com.solrarel.ragnarok.core.data.entities.Intervention;
import com.solrarel.ragnarok.core.data.entities.InterventionMetadata;
import com.solrarel.ragnarok.repository.InterventionMetadataRepository;
import com.solrarel.ragnarok.repository.InterventionRepository2;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat's stored interventions, each in a conversation with the seller of ad 500006. */
@RunWith(RobolectricTestRunner.class)
public class InterventionDaoTest {

    private ChatDatabase database;
    private InterventionDao dao;
    /**
     * Shared fixture with uuid i-1 in conversation c-1. Its third argument, 3, matches the first
     * argument of one of the metadata rows the last test inserts.
     */
    private final Intervention intervention =
            new Intervention("i-1", "c-1", 3, "ravi@chat.example", "500006", new HashMap<>(), 0, 1L);

    @Before
    public void open() {
        // allowMainThreadQueries lets the tests call the DAO synchronously on the test thread,
        // which Room otherwise refuses.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ChatDatabase.class)
                .allowMainThreadQueries().build();
        // The conversation row goes in before any intervention, so the interventions that name c-1
        // have a conversation to belong to.
        database.conversationDao().insert(new Conversation("c-1", 500006, null, "ravi@chat.example", 0, 0));
        dao = database.interventionDao();
    }

    @After
    public void close() {
        // Releases the in-memory database, so its contents vanish; open builds a fresh one for the
        // next test.
        database.close();
    }

    @Test
    public void aBatchOfNewInterventionsIsStored() {
        dao.insertAll(Collections.singletonList(intervention));
        // getByUuids takes a list and returns the matching rows, so one stored uuid gives a list
        // of size 1.
        assertEquals(1, dao.getByUuids(Collections.singletonList("i-1")).size());
    }

    @Test
    public void anInterventionIsFoundByItsUuidAndByItsConversation() {
        dao.insert(intervention);
        assertEquals("c-1", dao.getByUuid("i-1").getConversationId());
        // getByConversationUuid returns a single intervention, the one stored under c-1.
        assertEquals("i-1", dao.getByConversationUuid("c-1").getUuid());
    }

    @Test
    public void aHigherPriorityInterventionTheHostRejectsLeavesTheStoredOne() {
        database.interventionMetadataDao().insertAll(Arrays.asList(
                new InterventionMetadata(3, "tip", null, null, null, null, 5, false, null),
                new InterventionMetadata(4, "tip", null, null, null, null, 2, false, null)));
        dao.insert(intervention);
        // A dynamic proxy stands in for ChatHost. Methods returning primitive boolean answer
        // false, and all others return null.
        ChatHost rejecting = (ChatHost) Proxy.newProxyInstance(ChatHost.class.getClassLoader(),
                new Class<?>[]{ChatHost.class}, (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null);
        // Runs before the repository step so that the rejecting host is already in place when the
        // intervention arrives. The returned helper is not kept.
        ChatHelper.getOrCreate(RuntimeEnvironment.getApplication(), rejecting, null);
        // This Conversation is the core.entities type, not the stored core.data.entities one,
        // built with the same id c-1 and ad 500006. i-2 matches the metadata row with first
        // argument 4.
        new InterventionRepository2(database, new InterventionMetadataRepository(database)).onInterventionReceived(
                new com.solrarel.ragnarok.core.entities.Conversation("c-1", null, null, 500006, 0, 0),
                new Intervention("i-2", "c-1", 4, "ravi@chat.example", "500006", new HashMap<>(), 0, 2L));
        // i-1 is still the conversation's intervention, which shows that i-2 did not replace it.
        assertEquals("i-1", dao.getByConversationUuid("c-1").getUuid());
    }
}
