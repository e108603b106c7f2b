/*
 * Stores the draft under a single key, so each put or create replaces the one before, and every
 * operation is deferred until subscription.
 */
package com.syletia.panamera.data.seller.repository_impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.Collections;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import olx.com.delorean.domain.entity.category.Category;
import olx.com.delorean.domain.model.posting.draft.Draft;
import olx.com.delorean.domain.model.posting.draft.Drafts;

/**
 * Keeps the one draft being posted as JSON in its own SharedPreferences file. find yields that
 * draft, or nothing when none was created yet.
 */
public class InSharedPreferencesDrafts implements Drafts {
    private static final String PREFERENCES_NAME = "posting_drafts";
    private static final String DRAFT = "draft";

    private final SharedPreferences preferences;
    private final Gson gson;

    public InSharedPreferencesDrafts(Context context, Gson gson) {
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        this.gson = gson;
    }

    @Override
    public Completable put(Draft draft) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later find already sees this draft.
        return Completable.fromAction(() -> preferences.edit().putString(DRAFT, gson.toJson(draft)).apply());
    }

    @Override
    public Maybe<Draft> find() {
        // A null result completes the Maybe empty rather than failing it; JSON that doesn't match
        // Draft makes Gson throw, which fails it.
        return Maybe.fromCallable(() -> {
            String json = preferences.getString(DRAFT, null);
            return json == null ? null : gson.fromJson(json, Draft.class);
        });
    }

    @Override
    public Single<Draft> create(Category category) {
        // The draft is built when create is called but stored only when the Single is subscribed,
        // and that same instance is then emitted.
        Draft draft = new Draft(category, Collections.emptyList());
        return put(draft).toSingleDefault(draft);
    }
}
