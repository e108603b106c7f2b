// Stand-in for SnappyDB's key iterator (see DB): hands out the keys in order, a batch at a time.
package com.snappydb;

import java.util.List;

public class KeyIterator {

    private final List<String> keys;
    private int position;

    KeyIterator(List<String> keys) {
        this.keys = keys;
    }

    public boolean hasNext() {
        return position < keys.size();
    }

    public String[] next(int max) {
        int end = Math.min(keys.size(), position + max);
        String[] batch = keys.subList(position, end).toArray(new String[0]);
        position = end;
        return batch;
    }

    /** The library's iterator frees its native snapshot here; this copy of the keys holds none. */
    public void close() {
    }
}
