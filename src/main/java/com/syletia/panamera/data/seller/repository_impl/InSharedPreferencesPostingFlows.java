package com.syletia.panamera.data.seller.repository_impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.Collections;

import io.reactivex.Single;
import olx.com.delorean.domain.entity.category.Category;
import olx.com.delorean.domain.model.posting.flow.PostingFlow;
import olx.com.delorean.domain.model.posting.flow.PostingFlows;

/**
 * Reads the posting flow of a category, kept as JSON under the category's id in its own
 * SharedPreferences file. A category with no flow kept gets a flow without steps.
 */
public class InSharedPreferencesPostingFlows implements PostingFlows {
    private static final String PREFERENCES_NAME = "posting_flows";

    private final SharedPreferences preferences;
    private final Gson gson;

    public InSharedPreferencesPostingFlows(Context context, Gson gson) {
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        this.gson = gson;
    }

    @Override
    public Single<PostingFlow> find(Category category) {
        return Single.fromCallable(() -> {
            String json = preferences.getString(category.getId(), null);
            return json == null ? new PostingFlow(Collections.emptyList()) : gson.fromJson(json, PostingFlow.class);
        });
    }
}
