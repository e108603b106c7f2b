/*
 * Keeps tests, flags and surveys in volatile in-memory snapshots, which the read methods answer
 * from without touching the database. load rebuilds all three snapshots from the DAOs and swaps
 * them in at the end. The save methods replace a table and then call load, so a save becomes
 * visible to readers only once its reload finishes. Flags listed in banned_flags are dropped from
 * the active set during load.
 */
package com.syletia.laquesis.data.repository;

import com.syletia.laquesis.data.local.LaquesisDatabase;
import com.syletia.laquesis.data.local.entities.ActiveAbTestEntity;
import com.syletia.laquesis.data.local.entities.ActiveFlagEntity;
import com.syletia.laquesis.data.local.entities.BannedFlagEntity;
import com.syletia.laquesis.data.local.entities.SurveyIdEntity;
import com.syletia.laquesis.domain.entities.AbTest;
import com.syletia.laquesis.domain.entities.SurveyId;
import com.syletia.laquesis.domain.repository.AbTestDataRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * AbTestDataRepository on the library's Room database.
 */
public class AbTestDataRepositoryImpl implements AbTestDataRepository {

    /**
     * The channel written into every flag row saved here and into every test that
     * LaquesisInterceptor parses.
     */
    public static final String CHANNEL = "android";

    private final LaquesisDatabase database;
    /**
     * Each list is replaced whole rather than edited in place, so a reader on another thread sees
     * either the old or the new one; until load first runs, all three are empty.
     */
    private volatile List<AbTest> activeTests = Collections.emptyList();
    private volatile Set<String> activeFlags = Collections.emptySet();
    private volatile List<SurveyId> surveyIds = Collections.emptyList();

    public AbTestDataRepositoryImpl(LaquesisDatabase database) {
        this.database = database;
    }

    @Override
    public void load() {
        List<AbTest> tests = new ArrayList<>();
        for (ActiveAbTestEntity entity : database.activeTestsDao().getAll()) {
            tests.add(new AbTest(entity.name, entity.variation, entity.channel, entity.executed));
        }
        // Banned names are gathered first so that active flags can be filtered by name alone,
        // whatever their channel; for example, active {x, y} with banned {y} leaves {x}.
        Set<String> banned = new HashSet<>();
        for (BannedFlagEntity entity : database.bannedFlagsDao().getAll()) {
            banned.add(entity.name);
        }
        Set<String> flags = new HashSet<>();
        for (ActiveFlagEntity entity : database.activeFlagsDao().getAll()) {
            if (!banned.contains(entity.name)) {
                flags.add(entity.name);
            }
        }
        List<SurveyId> surveys = new ArrayList<>();
        for (SurveyIdEntity entity : database.surveyIdDao().getAll()) {
            // Null or empty triggers give an empty list; otherwise "open,buy" splits into [open,
            // buy], and the pieces are not trimmed.
            List<String> triggers = entity.triggers == null || entity.triggers.isEmpty()
                    ? Collections.<String>emptyList() : Arrays.asList(entity.triggers.split(","));
            surveys.add(new SurveyId(entity.id, entity.t, triggers));
        }
        // The fields are assigned only after every query has succeeded, so an exception from a DAO
        // leaves the previous snapshots in place.
        activeTests = tests;
        activeFlags = flags;
        surveyIds = surveys;
    }

    @Override
    public List<AbTest> getActiveTestList() {
        return activeTests;
    }

    @Override
    public void updateActiveTestList(List<AbTest> abTests) {
        for (AbTest abTest : abTests) {
            // This changes the passed objects, so tests taken from getActiveTestList change in
            // memory too; the row matched by name, variation and channel is updated, and no reload
            // follows.
            abTest.setExecuted(true);
            database.activeTestsDao().setExecuted(abTest.getName(), abTest.getVariation(), abTest.getChannel());
        }
    }

    @Override
    public void saveActiveTestList(List<AbTest> abTests) {
        List<ActiveAbTestEntity> entities = new ArrayList<>();
        for (AbTest abTest : abTests) {
            entities.add(new ActiveAbTestEntity(abTest.getName(), abTest.getVariation(), abTest.getChannel(), abTest.isExecuted()));
        }
        database.activeTestsDao().replaceAll(entities);
        // Reloading after the write publishes the new list, with executed values taken from the
        // given tests.
        load();
    }

    @Override
    public boolean isFlagEnabled(String flag) {
        // The query is lowercased and trimmed before lookup, so "Dark_Mode " matches a stored
        // "dark_mode"; stored names must already be lowercase, as LaquesisInterceptor stores them.
        return flag != null && activeFlags.contains(flag.toLowerCase(Locale.US).trim());
    }

    @Override
    public void saveActiveFlags(List<String> flags) {
        List<ActiveFlagEntity> entities = new ArrayList<>();
        for (String flag : flags) {
            // Every flag is stored under CHANNEL, with its name as given.
            entities.add(new ActiveFlagEntity(flag, CHANNEL));
        }
        database.activeFlagsDao().replaceAll(entities);
        load();
    }

    @Override
    public SurveyId getSurveyIdForTrigger(String triggerName) {
        // Returns the first survey, in load order, whose trigger list holds exactly this name, or
        // null if none does.
        for (SurveyId surveyId : surveyIds) {
            if (surveyId.getTriggers().contains(triggerName)) {
                return surveyId;
            }
        }
        return null;
    }
}
