package com.syletia.panamera.data.buyers.filter.repository_impl;

import com.google.gson.Gson;
import com.syletia.panamera.data.buyers.common.repository_impl.DiskObject;
import com.syletia.panamera.domain.buyers.filter.entity.sorting.SortingEntity;

import olx.com.delorean.data.utils.DiskStorageDataSource;

/**
 * Disk cache for the market's sorting options, stored in the file named by FILE_SORTING under the
 * market's key.
 */
public class SortingDiskObject extends DiskObject<SortingEntity> {

    private static final String FILE_SORTING = "sorting.json";

    public SortingDiskObject(String key, Gson gson, DiskStorageDataSource diskStorageDataSource) {
        super(SortingEntity.class, key, FILE_SORTING, gson, diskStorageDataSource);
    }

    @Override
    public SortingEntity createDefaultValue() {
        return null;
    }
}
