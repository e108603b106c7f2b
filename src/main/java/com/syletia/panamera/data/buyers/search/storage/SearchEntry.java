package com.syletia.panamera.data.buyers.search.storage;

/**
 * The columns every search history table has: the entry's name (its key) and when it was last
 * searched, in epoch milliseconds.
 */
class SearchEntry {
    static final String COLUMN_NAME = "name";
    static final String COLUMN_LAST_REQUEST = "last_request";
}
