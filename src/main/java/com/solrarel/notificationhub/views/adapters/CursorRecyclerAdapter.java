/*
 * Adapts a database Cursor to a RecyclerView, turning each row into an item of type T that
 * subclasses create, fill and compare through the abstract hooks. The cursor is shared state:
 * getItem, getItemId and onBindViewHolder each move it to the requested position, and the column
 * helpers read whichever row it is on. Built items are cached per position and rebuilt when
 * matchesCursor says the row changed. Bind and init errors go to the crash reporter instead of
 * propagating.
 */
package com.solrarel.notificationhub.views.adapters;

import android.database.Cursor;
import android.util.SparseArray;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import com.solrarel.notificationhub.events.CrashReporter;
import com.solrarel.notificationhub.logging.Logger;

public abstract class CursorRecyclerAdapter<V extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<V> {
    /**
     * Keyed by adapter position and not cleared on swap, so matchesCursor decides whether a cached
     * item still fits the row now at that position.
     */
    protected SparseArray<T> itemCache = new SparseArray<>();
    /**
     * Maps column name to index, including -1 for columns the cursor lacks, so each name is looked
     * up once per cursor; swapCursor clears it.
     */
    protected ArrayMap<String, Integer> columnIndexCache = new ArrayMap<>();

    protected boolean dataValid;
    protected Cursor cursor;
    protected int idColumnIndex;

    public void changeCursor(Cursor cursor) {
        // Closes the replaced cursor; use swapCursor instead when the caller still needs the old
        // one.
        Cursor oldCursor = swapCursor(cursor);
        if (oldCursor != null) oldCursor.close();
    }

    protected T createItem(Cursor cursor) {
        T item = newItem();
        return populateItem(item, cursor);
    }

    abstract T newItem();

    abstract T populateItem(T item, Cursor cursor);

    protected void initCursor(Cursor cursor) {
        boolean cursorPresent = cursor != null;
        try {
            this.cursor = cursor;
            this.dataValid = cursorPresent;
            // getColumnIndexOrThrow fails when there is no id column, and that exception is caught
            // and reported below.
            this.idColumnIndex = cursorPresent ? cursor.getColumnIndexOrThrow("id") : -1;
            setHasStableIds(true);
            this.cursor.moveToFirst();
        } catch (Exception e) {
            getErrorReporter().report(Logger.describe(e), "CursorRecyclerAdapter:init", "CURSOR_ADAPTER_INIT");
        }
    }

    public Cursor swapCursor(Cursor cursor) {
        Cursor oldCursor = this.cursor;
        // Swapping in the same cursor does nothing and returns null, so changeCursor never closes
        // a cursor that is still in use.
        if (cursor == oldCursor) return null;

        // The count is taken before replacing the cursor so the removal notice covers the rows
        // that were shown.
        int oldCount = getItemCount();
        this.cursor = cursor;
        if (cursor != null) {
            this.cursor.moveToFirst();
            idColumnIndex = cursor.getColumnIndexOrThrow("id");
            dataValid = true;
            notifyDataSetChanged();
        } else {
            idColumnIndex = -1;
            dataValid = false;
            notifyItemRangeRemoved(0, oldCount);
        }

        columnIndexCache.clear();
        return oldCursor;
    }

    protected String getStringColumn(String column) {
        if (cursor != null) {
            int columnIndex = getColumnIndex(column);
            if (columnIndex != -1) {
                return cursor.getString(columnIndex);
            }
        }
        return "";
    }

    public T getItem(int position) {
        T cached = itemCache.get(position);

        // The cursor is positioned first because matchesCursor and createItem both read its
        // current row.
        cursor.moveToPosition(position);
        if (cached != null && matchesCursor(cursor, cached)) {
            return cached;
        }

        T item = createItem(cursor);
        itemCache.put(position, item);

        return item;
    }

    abstract boolean matchesCursor(Cursor cursor, T item);

    public abstract void bindItem(V viewHolder, T item);

    @Override
    public int getItemCount() {
        if (dataValid && cursor != null) {
            return cursor.getCount();
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        if (hasStableIds() && dataValid && cursor != null) {
            if (cursor.moveToPosition(position)) {
                return cursor.getLong(idColumnIndex);
            }
        }
        // Returns -1 when there is no valid cursor or the position cannot be reached.
        return -1;
    }

    @Override
    public final void onBindViewHolder(V holder, int position) {
        try {
            if (!dataValid) {
                throw new IllegalStateException("this should only be called when the cursor is valid");
            }
            if (!cursor.moveToPosition(position)) {
                throw new IllegalStateException("couldn't move cursor to position " + position);
            }

            bindItem(holder, getItem(position));

        } catch (Exception e) {
            getErrorReporter().report(Logger.describe(e), "CursorRecyclerAdapter:onBindViewHolder", "CURSOR_ADAPTER_BIND_VIEW_HOLDER");
        }
    }

    protected int getColumnIndex(String column) {
        if (cursor != null) {
            if (!columnIndexCache.containsKey(column)) {
                columnIndexCache.put(column, cursor.getColumnIndex(column));
            }
            return columnIndexCache.get(column);
        }
        return -1;
    }

    CrashReporter getErrorReporter() {
        return CrashReporter.getInstance();
    }

    protected int getIntColumn(String column) {
        if (cursor != null) {
            int columnIndex = getColumnIndex(column);
            if (columnIndex != -1) {
                return cursor.getInt(columnIndex);
            }
        }
        return -1;
    }

    protected Long getLongColumn(String column) {
        if (cursor != null) {
            int columnIndex = getColumnIndex(column);
            if (columnIndex != -1) {
                return cursor.getLong(columnIndex);
            }
        }
        return -1L;
    }
}
