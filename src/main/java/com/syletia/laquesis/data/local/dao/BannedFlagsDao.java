/*
 * Declares reading every row of banned_flags.
 */
package com.syletia.laquesis.data.local.dao;

import com.syletia.laquesis.data.local.entities.BannedFlagEntity;

import java.util.List;

/**
 * The flags in banned_flags.
 */
public interface BannedFlagsDao {

    List<BannedFlagEntity> getAll();
}
