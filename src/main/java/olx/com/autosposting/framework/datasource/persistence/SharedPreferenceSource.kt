/*
 * Stores the sell-instantly config in SharedPreferences as one Gson-serialized JSON string under a
 * single key that saveConfig and getConfig share. A read returns whatever the last save wrote.
 * Saving null deletes the entry, and a later read then returns null.
 */
package olx.com.autosposting.framework.datasource.persistence

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import olx.com.pelronix.domain.data.common.SellInstantlyConfigResponse
import olx.com.pelronix.domain.datasource.city.SellInstantlyConfigCacheDataSource
import java.lang.reflect.Type

class SharedPreferenceSource(private val sharedPreference: SharedPreferences) :
    SellInstantlyConfigCacheDataSource {

    override fun saveConfig(response: SellInstantlyConfigResponse?) {
        writeValue(CONFIG_KEY, response)
    }

    override fun getConfig(): SellInstantlyConfigResponse? =
        readValue(CONFIG_KEY, object : TypeToken<SellInstantlyConfigResponse?>() {}.type, null)

    // A null value removes the stored entry instead of writing it
    private fun <T> writeValue(key: String, value: T) {
        if (value == null) {
            sharedPreference.edit().remove(key).apply()
        } else {
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a readValue that follows right away already sees the new JSON.
            sharedPreference.edit().putString(key, Gson().toJson(value)).apply()
        }
    }

    /**
     * When the key is absent, the caller's default is returned without calling Gson. Otherwise the
     * stored string is parsed into the given Type, which getConfig builds from an anonymous
     * TypeToken subclass.
     */
    private fun <T> readValue(key: String, type: Type, defaultValue: T): T? {
        return if (sharedPreference.contains(key)) {
            Gson()
                .fromJson(
                    sharedPreference.getString(key, null),
                    type
                )
        } else {
            defaultValue
        }
    }
}

private const val CONFIG_KEY: String = "autos_posting_config"
