/*
 * Declares reading and wholesale replacement of the rows in active_flags.
 */
package com.syletia.laquesis.data.local.dao;

import com.syletia.laquesis.data.local.entities.ActiveFlagEntity;

import java.util.List;

/**
 * The flags in active_flags.
 */
public interface ActiveFlagsDao {

    List<ActiveFlagEntity> getAll();

    void replaceAll(List<ActiveFlagEntity> flags);
}
