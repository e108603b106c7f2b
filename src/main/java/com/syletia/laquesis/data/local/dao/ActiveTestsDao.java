package com.syletia.laquesis.data.local.dao;

import com.syletia.laquesis.data.local.entities.ActiveAbTestEntity;

import java.util.List;

/**
 * The tests in active_tests.
 */
public interface ActiveTestsDao {

    List<ActiveAbTestEntity> getAll();

    /**
     * Replaces the whole table; a test kept from before keeps its executed mark.
     */
    void replaceAll(List<ActiveAbTestEntity> tests);

    void setExecuted(String name, String variation, String channel);
}
