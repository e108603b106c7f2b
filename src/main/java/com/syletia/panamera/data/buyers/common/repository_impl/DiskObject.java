package com.syletia.panamera.data.buyers.common.repository_impl;

import com.google.gson.Gson;

import olx.com.delorean.data.utils.DiskStorageDataSource;

/**
 * One object kept on disk as JSON under the given key and file name; until one is saved, reading
 * gives the subclass's default value.
 */
public abstract class DiskObject<T> {

    private final Class<T> type;
    private final String key;
    private final String fileName;
    private final Gson gson;
    private final DiskStorageDataSource diskStorageDataSource;

    protected DiskObject(Class<T> type, String key, String fileName, Gson gson, DiskStorageDataSource diskStorageDataSource) {
        this.type = type;
        this.key = key;
        this.fileName = fileName;
        this.gson = gson;
        this.diskStorageDataSource = diskStorageDataSource;
    }

    public abstract T createDefaultValue();

    public T getObject() {
        if (!diskStorageDataSource.hasFile(key, fileName)) {
            return createDefaultValue();
        }
        return gson.fromJson(diskStorageDataSource.readFromFile(key, fileName), type);
    }

    public void saveObject(T value) {
        diskStorageDataSource.writeOnFile(key, fileName, gson.toJson(value));
    }
}
