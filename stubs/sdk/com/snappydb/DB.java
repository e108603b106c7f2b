// Stand-in for SnappyDB, the key-value store (its AAR is served, but it runs on native LevelDB
// libraries built for Android devices, which don't load on the JVM that runs the tests). Keys
// stay sorted as in LevelDB; each value is kept serialized, so it reads back as the object that
// was put; the whole store is written to one file in its folder after each change.
package com.snappydb;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class DB {

    private final File file;
    private final TreeMap<String, byte[]> entries = new TreeMap<>();

    @SuppressWarnings("unchecked")
    DB(File folder) throws SnappydbException {
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new SnappydbException("Can't create the database folder " + folder);
        }
        file = new File(folder, "store.bin");
        if (file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                entries.putAll((Map<String, byte[]>) in.readObject());
            } catch (IOException | ClassNotFoundException e) {
                throw new SnappydbException("Can't read " + file, e);
            }
        }
    }

    public synchronized void put(String key, Serializable value) throws SnappydbException {
        if (key == null || value == null) {
            throw new SnappydbException("Key and value must not be null");
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            throw new SnappydbException("Can't serialize the value for key " + key, e);
        }
        entries.put(key, bytes.toByteArray());
        save();
    }

    public synchronized <T extends Serializable> T get(String key, Class<T> className) throws SnappydbException {
        byte[] bytes = entries.get(key);
        if (bytes == null) {
            throw new SnappydbException("Failed to get a value for key " + key + ": NotFound");
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return className.cast(in.readObject());
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            throw new SnappydbException("Can't read the value for key " + key, e);
        }
    }

    public synchronized boolean exists(String key) {
        return entries.containsKey(key);
    }

    public synchronized void del(String key) throws SnappydbException {
        entries.remove(key);
        save();
    }

    /** Iterates over a copy of the keys as they stand now, in order. */
    public synchronized KeyIterator allKeysIterator() {
        return new KeyIterator(new ArrayList<>(entries.keySet()));
    }

    private void save() throws SnappydbException {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(entries);
        } catch (IOException e) {
            throw new SnappydbException("Can't write " + file, e);
        }
    }
}
