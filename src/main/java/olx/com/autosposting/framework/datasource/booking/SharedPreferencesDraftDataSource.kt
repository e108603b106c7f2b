/*
 * Persists the single booking draft as a JSON string in SharedPreferences under one fixed key,
 * using Gson in both directions. Reading yields null when nothing is stored, saving replaces the
 * stored string, and clearing deletes the key.
 */
package olx.com.autosposting.framework.datasource.booking

import android.content.SharedPreferences
import android.text.TextUtils

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException

import java.io.Serializable

import olx.com.pelronix.domain.data.common.PelroNixDraft
import olx.com.autosposting.domain.data.common.PelroNixDraftDataSource

class SharedPreferencesDraftDataSource(private val sharedPreference: SharedPreferences) : PelroNixDraftDataSource {
    override fun fetchDraft(): PelroNixDraft? {
        val jsonString = sharedPreference.getString(BOOKING_DRAFT, null)
        // A missing or empty string means no draft; malformed JSON makes Gson throw
        // JsonSyntaxException, which is not caught here.
        return if (TextUtils.isEmpty(jsonString)) null else jsonString!!.to(PelroNixDraft::class.java)
    }

    override fun saveDraft(pelroNixDraft: PelroNixDraft) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a fetch right after this sees the new draft.
        sharedPreference.edit().putSerializable(BOOKING_DRAFT, pelroNixDraft).apply()
    }

    override fun clearDraft() {
        sharedPreference.edit().remove(BOOKING_DRAFT).apply()
    }

    @Throws(JsonIOException::class)
    fun Serializable.toJson(): String {
        return Gson().toJson(this)
    }

    @Throws(JsonSyntaxException::class)
    fun <T : Serializable> String.to(type: Class<T>): T {
        return Gson().fromJson(this, type)
    }

    @Throws(JsonIOException::class)
    fun SharedPreferences.Editor.putSerializable(key: String, serializable: Serializable?): SharedPreferences.Editor {
        putString(key, serializable?.toJson())
        return this
    }

    private companion object {
        const val BOOKING_DRAFT = "booking_draft"
    }
}
