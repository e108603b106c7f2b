package com.solrarel.notificationhub.storage

import android.database.MatrixCursor

/** A cursor without rows, with the id column the list's adapter reads. */
class EmptyCursor : MatrixCursor(arrayOf("id"))
