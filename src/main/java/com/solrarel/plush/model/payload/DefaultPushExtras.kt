/*
 * Reads a push notification's display settings from the Bundle passed to the PushExtras
 * superclass. Every property is a getter that reads the bundle again on each access, and nothing
 * is cached. Plain keys go through BundleUtil with a default from the companion object.
 * JSON-valued keys (cells, actions, LED) are parsed with Gson and fall back to empty or default
 * values when parsing throws. The has* methods derive their booleans from those getters, so each
 * call repeats the read and any parsing.
 */
package com.solrarel.plush.model.payload

import android.os.Bundle
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import plush.log.PlushLog
import app.push.model.ExtraCell
import app.push.model.PushExtras
import plush.util.BundleUtils as BundleUtil
import kotlin.math.max
import kotlin.math.min

internal class DefaultPushExtras : PushExtras {

    /**
     * Bundle keys and their fallback values. The icon defaults "none" and "gone" act as sentinels
     * that the has*Icon methods compare against.
     */
    companion object {

        internal const val EXTRA_TITLE = "plush.title"
        internal const val EXTRA_CONTENT = "plush.content"
        internal const val EXTRA_GROUP_KEY = "plush.groupKey"
        internal const val EXTRA_ALIGNMENT = "plush.alignment"
        const val EXTRA_CELLS = "plush.cells"
        internal const val EXTRA_BACKGROUND_IMAGE = "plush.backgroundImage"
        internal const val EXTRA_BACKGROUND_COLOR = "plush.backgroundColor"
        internal const val EXTRA_CONTENT_COLOR = "plush.contentColor"
        const val EXTRA_LARGE_ICON_ROUNDED = "plush.largeIconRounded"
        const val EXTRA_TITLE_COLOR = "plush.titleColor"

        const val EXTRA_ACTION = "plush.action"

        const val EXTRA_VIBRATION = "plush.vibration"
        const val EXTRA_CONTEXT_ICON = "plush.contextIcon"
        const val EXTRA_LARGE_ICON = "plush.largeIcon"

        const val EXTRA_GROUP_ACTION = "plush.groupAction"
        const val EXTRA_DISMISSIBLE = "plush.dismissible"
        internal const val EXTRA_PUSH_ID = "plush.pushId"
        const val EXTRA_FCM_TOKEN = "plush.fcmToken"
        const val EXTRA_PRIORITY = "plush.priority"
        const val EXTRA_LED = "plush.led"

        const val EXTRA_THREAD_KEY = "plush.threadKey"
        const val EXTRA_SILENT_PUSH_KEY = "silent"

        const val EXTRA_LAYOUT_TYPE = "plush.plushType"

        internal const val DEFAULT_TITLE = ""
        internal const val DEFAULT_CONTENT = ""
        internal const val DEFAULT_ALIGNMENT = "left"
        internal const val DEFAULT_BACKGROUND_IMAGE = ""
        const val DEFAULT_BACKGROUND_COLOR = ""
        const val DEFAULT_DESCRIPTION_COLOR = ""
        const val DEFAULT_TITLE_COLOR = ""
        const val DEFAULT_IS_ROUNDED = false
        const val DEFAULT_DISMISSIBLE = true
        const val DEFAULT_CONTEXT_ICON = "none"
        const val GONE_CONTEXT_ICON = "gone"
        const val DEFAULT_LARGE_ICON = "none"
        /**
         * Bounds used to clamp priority, so it always lies in -2..2.
         */
        const val MINIMUM_PRIORITY = -2
        const val MAXIMUM_PRIORITY = 2
        const val DEFAULT_PRIORITY = 2
        /**
         * -1 means unset, and hasLed reports false if either on or off time still holds it.
         */
        const val DEFAULT_LED_ON_MS = -1
        const val DEFAULT_LED_OFF_MS = -1
        const val DEFAULT_LED_COLOR = ""

        const val DEFAULT_PUSH_TYPE = ""

        const val ALIGNMENT_LEFT = "left"
        const val ALIGNMENT_RIGHT = "right"
    }

    /**
     * One Gson instance per object, reused by every JSON-parsing getter.
     */
    private val gson = Gson()

    /** Deserializes [json] into [T] using a type token built from the reified type. */
    private inline fun <reified T> Gson.fromJson(json: String): T =
        fromJson<T>(json, object : TypeToken<T>() {}.type)

    override val alert: String
        get() = BundleUtil.getString(pushBundle, EXTRA_CONTENT, DEFAULT_CONTENT)
    override val backgroundColor: String
        get() = BundleUtil.getString(pushBundle, EXTRA_BACKGROUND_COLOR, DEFAULT_BACKGROUND_COLOR)
    override val backgroundImage: String
        get() = BundleUtil.getString(pushBundle, EXTRA_BACKGROUND_IMAGE, DEFAULT_BACKGROUND_IMAGE)
    override val canonicalPushId: String
        get() = BundleUtil.getString(pushBundle, EXTRA_PUSH_ID, "")
    override val contextIcon: String
        get() = BundleUtil
            .getString(pushBundle, EXTRA_CONTEXT_ICON, DEFAULT_CONTEXT_ICON, false, false)
    override val descriptionColor: String
        get() = BundleUtil.getString(pushBundle, EXTRA_CONTENT_COLOR, DEFAULT_DESCRIPTION_COLOR)
    /**
     * Parses the cells key as a JSON array. Each element maps to an ExtraCell keyed by its 1-based
     * position, so a two-element array yields keys "1" and "2".
     */
    override val extraCells: Map<String, ExtraCell>
        get() {
            val raw = BundleUtil.getString(pushBundle, EXTRA_CELLS, "")

            // Malformed JSON or a JSON null both end up as an empty list, so the result is an
            // empty map rather than an error.
            val list: List<PlushExtraCell?> = try {
                gson.fromJson<List<PlushExtraCell?>?>(raw) ?: ArrayList()
            } catch (e: Exception) {
                ArrayList()
            }

            return try {
                val cells = HashMap<String, ExtraCell>()

                // A null element still produces an entry, with every ExtraCell field null, so
                // positions stay contiguous.
                list.forEachIndexed { index, cell ->
                    cells[(index + 1).toString()] = ExtraCell(cell?.title?.background,
                        cell?.button?.background,
                        cell?.button?.color,
                        cell?.title?.color,
                        cell?.button?.text,
                        cell?.title?.text,
                        cell?.image,
                        cell?.action?.value)
                }

                cells
            } catch (e: Exception) {
                PlushLog.logError(e)
                HashMap()
            }
        }
    override val fcmToken: String?
        get() = BundleUtil.getString(pushBundle, EXTRA_FCM_TOKEN, "")
    /**
     * Parses the group action as a JSON object and returns its value field, or "" when the key is
     * absent, the value is missing, or parsing fails (the failure is logged).
     */
    override val groupDeeplink: String
        get() {
            return try {
                val actionRaw = BundleUtil.getString(pushBundle, DefaultPushExtras.EXTRA_GROUP_ACTION, "")
                gson.fromJson<PlushAction?>(actionRaw)?.value.orEmpty()
            } catch (e: Exception) {
                PlushLog.logError(e)
                ""
            }
        }
    override val groupKey: String?
        get() = BundleUtil.getString(pushBundle, EXTRA_GROUP_KEY, "")
    override val largeIcon: String
        get() = BundleUtil
            .getString(pushBundle, EXTRA_LARGE_ICON, DEFAULT_LARGE_ICON, false, false)
    /**
     * A missing or null field falls back to its default individually. For example,
     * {"color":"#fff"} yields on = -1, off = -1, color "#fff". A parse exception yields all three
     * defaults.
     */
    override val led: PushExtras.Led
        get() = try {
            val ledString = BundleUtil.getString(pushBundle, EXTRA_LED, "")
            val led = gson.fromJson<PlushLed?>(ledString)
            val onMs = led?.onMillis ?: DEFAULT_LED_ON_MS
            val offMs = led?.offMillis ?: DEFAULT_LED_OFF_MS
            val pushColor = led?.color ?: DEFAULT_LED_COLOR

            PushExtras.Led(on = onMs, off = offMs, color = pushColor)
        } catch (e: Exception) {
            PushExtras.Led(on = DEFAULT_LED_ON_MS, off = DEFAULT_LED_OFF_MS, color = DEFAULT_LED_COLOR)
        }
    /**
     * Same parsing as groupDeeplink, but applied to the main action key.
     */
    override val mainDeeplink: String
        get() {
            return try {
                val actionRaw = BundleUtil.getString(pushBundle, DefaultPushExtras.EXTRA_ACTION, "")
                gson.fromJson<PlushAction?>(actionRaw)?.value.orEmpty()
            } catch (e: Exception) {
                PlushLog.logError(e)
                ""
            }
        }
    /**
     * Clamps the stored value into MINIMUM..MAXIMUM. For example, 5 becomes 2 and -7 becomes -2.
     * An absent key gives 2.
     */
    override val priority: Int
        get() = min(MAXIMUM_PRIORITY,
            max(MINIMUM_PRIORITY, BundleUtil.getInt(pushBundle, EXTRA_PRIORITY, DEFAULT_PRIORITY)))
    override val pushType: String
        get() = BundleUtil.getString(pushBundle, EXTRA_LAYOUT_TYPE, DEFAULT_PUSH_TYPE)
    /**
     * Read straight from the Bundle rather than through BundleUtil, so this is null when the key
     * is absent or holds a non-string value. isSilent reads the same key as a boolean.
     */
    override val silentValue: String?
        get() = pushBundle.getString(EXTRA_SILENT_PUSH_KEY)
    override val threadKey: String?
        get() = BundleUtil.getString(pushBundle, EXTRA_THREAD_KEY, "")
    override val title: String
        get() = BundleUtil.getString(pushBundle, EXTRA_TITLE, DEFAULT_TITLE)
    override val titleColor: String
        get() = BundleUtil.getString(pushBundle, EXTRA_TITLE_COLOR, DEFAULT_TITLE_COLOR)
    /**
     * Turns a loose list into longs. "{100, \"200\", 300}" loses its braces, quotes and
     * whitespace, becoming "100,200,300" and then [100, 200, 300].
     */
    override val vibrationSequence: LongArray
        get() {
            val sequence = BundleUtil.getString(pushBundle, EXTRA_VIBRATION, "")
            // Square brackets are not stripped, so in "[100,200]" both tokens fail toLong and are
            // dropped.
            val formattedArray = sequence.replace("[\\{\\}\\s\"]".toRegex(), "")
            val arrayString = formattedArray.split(",".toRegex())
                .dropLastWhile { it.isEmpty() }
            val array = arrayString.mapNotNull {
                try {
                    it.toLong()
                } catch (e: Exception) {
                    null
                }
            }

            return array.toLongArray()
        }
    override val isDismissible: Boolean
        get() = BundleUtil.getBoolean(pushBundle, EXTRA_DISMISSIBLE, DEFAULT_DISMISSIBLE)
    override val isSilent: Boolean
        get() = BundleUtil.getBoolean(pushBundle, EXTRA_SILENT_PUSH_KEY, false)

    /**
     * Re-parses the cells JSON on every call and returns true at the first cell with a non-empty
     * image URI.
     */
    override fun hasCellImages(): Boolean {
        extraCells.values.forEach {
            if (TextUtils.isEmpty(it.imageUri).not()) {
                return true
            }
        }
        return false
    }

    override fun hasBackgroundColor(): Boolean = TextUtils.isEmpty(backgroundColor).not()

    override fun hasTitleColor(): Boolean = titleColor.isEmpty().not()

    override fun hasDescriptionColor(): Boolean = descriptionColor.isEmpty().not()

    override val isRounded: Boolean
        get() = BundleUtil.getBoolean(pushBundle, EXTRA_LARGE_ICON_ROUNDED, DEFAULT_IS_ROUNDED)

    /**
     * True for any value other than "none", including an empty string.
     */
    override fun hasLargeIcon(): Boolean = DEFAULT_LARGE_ICON != largeIcon

    /**
     * Only the exact value "right" counts as right-to-left. Any other value, or an absent key, is
     * left-aligned.
     */
    override val isRtl: Boolean
        get() = BundleUtil.getString(pushBundle,
            EXTRA_ALIGNMENT,
            ALIGNMENT_LEFT) == ALIGNMENT_RIGHT

    /**
     * Requires a non-empty color and both timings set away from -1, so a partial LED spec is
     * treated as no LED.
     */
    override fun hasLed(): Boolean = led.let {
        TextUtils.isEmpty(it.color).not() && DEFAULT_LED_OFF_MS != it.off &&
                DEFAULT_LED_ON_MS != it.on
    }

    override fun hasBackgroundImage(): Boolean = TextUtils.isEmpty(backgroundImage).not()

    override fun hasVibrationSequence(): Boolean = vibrationSequence.isNotEmpty()

    /**
     * Only "gone" hides the context icon. "none" still shows it, and hasDefaultContextIcon reports
     * that case.
     */
    override fun hasContextIcon(): Boolean = contextIcon != GONE_CONTEXT_ICON

    override fun hasDefaultContextIcon(): Boolean = contextIcon == DEFAULT_CONTEXT_ICON

    /**
     * These members return fixed values and ignore the bundle.
     */
    override val category: String?
        get() = null

    override val uaChannel: String
        get() = ""

    override val visibility: Int
        get() = 1

    override val isLocalOnly: Boolean
        get() = false

    override val isUAirshipNotification: Boolean
        get() = false

    /**
     * Hands the bundle to the superclass. The getters read it through pushBundle, which this class
     * does not declare.
     */
    constructor(bundle: Bundle) : super(bundle)

}
