package com.syletia.laquesis.domain.repository;

import com.syletia.laquesis.domain.entities.AbTest;
import com.syletia.laquesis.domain.entities.SurveyId;

import java.util.List;

/**
 * The tests, flags and surveys this user is given. Reads answer from memory; load fills it from
 * the database and the save and update methods write through to it, so those run off the main
 * thread.
 */
public interface AbTestDataRepository {

    void load();

    List<AbTest> getActiveTestList();

    /**
     * Marks the given tests as run by the app.
     */
    void updateActiveTestList(List<AbTest> abTests);

    void saveActiveTestList(List<AbTest> abTests);

    boolean isFlagEnabled(String flag);

    void saveActiveFlags(List<String> flags);

    SurveyId getSurveyIdForTrigger(String triggerName);
}
