/*
 * Builds one SharedPreferencesClient per schema name, using that name as the preferences file and
 * sharing a single Gson across all of them.
 */
package com.syletia.panamera.data.common.infrastructure.clients

import android.content.Context
import com.google.gson.Gson

class SharedPreferencesKeyValueClientFactory(
    val context: Context,
    val gson : Gson = Gson()
) : KeyValueClientFactory {
    override fun createClient(schemaName: String): KeyValueClient {
        return SharedPreferencesClient(context, schemaName, gson)
    }
}
