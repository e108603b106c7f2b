/*
 * Starts a posting flow for category 81, sets the draft's title and reads the draft back through a
 * new InSharedPreferencesDrafts on the same context, so what is checked is what that new instance
 * finds. Starting again while that draft exists returns DraftAlreadyPresentError instead of
 * Success.
 */
package com.syletia.panamera.data.seller.repository_impl;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import olx.com.delorean.domain.actions.posting.StartPostingFlow;
import olx.com.delorean.domain.actions.posting.UpdateDraft;
import olx.com.delorean.domain.entity.category.Category;
import olx.com.delorean.domain.model.posting.draft.Draft;
import olx.com.delorean.domain.model.posting.draft.Field;

@RunWith(RobolectricTestRunner.class)
public class InSharedPreferencesDraftsTest {

    @Test
    public void startedDraftKeepsUpdatesAndBlocksASecondStart() {
        Context context = RuntimeEnvironment.getApplication();
        InSharedPreferencesDrafts drafts = new InSharedPreferencesDrafts(context, new Gson());
        StartPostingFlow start = new StartPostingFlow(new InSharedPreferencesPostingFlows(context, new Gson()), drafts);
        Category category = new Category.Builder().setId("81").build();

        // Success is checked by its class, while DraftAlreadyPresentError is compared to its
        // single INSTANCE.
        assertEquals(StartPostingFlow.Result.Success.class, start.invoke(category).blockingGet().getClass());
        new UpdateDraft(drafts).invoke("title", "Bike").blockingAwait();

        Draft stored = new InSharedPreferencesDrafts(context, new Gson()).find().blockingGet();
        assertEquals("81", stored.getCategory().getId());
        // The draft's fields hold exactly the one title update, Bike.
        assertEquals(Collections.singletonList(new Field("title", "Bike")), stored.getFields());
        assertEquals(StartPostingFlow.Result.DraftAlreadyPresentError.INSTANCE, start.invoke(category).blockingGet());
    }
}
