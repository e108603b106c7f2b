package ads.dfp

import baxter.ads.util.BaxterLog
import baxter.ads.util.expandRange
import baxter.ads.util.findPagePosition
import baxter.ads.util.getBucketLabels
import baxter.ads.util.toStringListOfLists
import baxter.ads.util.toTargetingList
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.solrarel.advertising.baxterandroid.data.entities.BucketOffset
import com.solrarel.advertising.baxterandroid.data.entities.DfpSettings
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * This takes a configuration formed by a list of strings ("BANNER", "SMART_BANNER") and returns the corresponding array of [AdSize]
 */
internal fun parseAdSizes(stringAdSizes: List<String>): Array<AdSize> {
    val mutableAdSizes = mutableListOf<AdSize>()

    // Unknown names fall back to BANNER, so no entry is ever dropped.
    stringAdSizes.forEach { stringSize ->
        val adSize = when (stringSize) {
            "LARGE_BANNER" -> AdSize.LARGE_BANNER
            "FULL_BANNER" -> AdSize.FULL_BANNER
            "SMART_BANNER" -> AdSize.SMART_BANNER
            "MEDIUM_RECTANGLE" -> AdSize.MEDIUM_RECTANGLE
            "FLUID" -> AdSize.FLUID
            else -> AdSize.BANNER
        }
        mutableAdSizes.add(adSize)
    }

    // The list is empty only when the input was empty; then all six sizes are offered.
    return if (mutableAdSizes.isNotEmpty()) {
        mutableAdSizes.toTypedArray()
    } else {
        // Default if list is empty
        mutableAdSizes.addAll(listOf(
            AdSize.LARGE_BANNER,
            AdSize.SMART_BANNER,
            AdSize.FULL_BANNER,
            AdSize.MEDIUM_RECTANGLE,
            AdSize.BANNER,
            AdSize.FLUID
        ))
        mutableAdSizes.toTypedArray()
    }
}

/** Removes special characters from single and multi-value targeting values */
private fun String.stripSpecialChars(): String =
    replace("""["'=!+#*~;^()<>\[\],&]""".toRegex(), "")

/** Adds key/value targeting to PublisherAdRequest. A map is used as input */
internal fun PublisherAdRequest.Builder.addTargetingSingleValueMap(map: Map<String, String>): PublisherAdRequest.Builder {
    // Keys get special characters and whitespace turned into '_', while values simply lose them.
    map.forEach { (key, value) ->
        addCustomTargeting(key.sanitizeKey(), value.stripSpecialChars())
    }
    return this
}

/** Builds the ad unit path from the DFP prefix template and the page position template */
internal fun buildAdUnitPath(
    dfpSettings: DfpSettings?,
    targetingSettings: JsonObject?,
    clientMap: Map<String, String?>,
    pageName: String,
    positionName: String
): String {
    val prefixPathTemplate = dfpSettings?.prefix
    val pagePathTemplate = targetingSettings
        ?.findPagePosition(pageName, positionName, "default", "default")
        ?.toStringListOfLists()

    // Both parts end in '/', e.g. prefix "a/x/" and page "p/" give "/a/x/p/"; with nothing
    // resolved this is "/".
    return "/${resolvePathTemplate(prefixPathTemplate, clientMap)}${resolvePathTemplate(pagePathTemplate, clientMap)}"
}

/** Resolves a template to a path with values */
private fun resolvePathTemplate(template: List<List<String>>?, values: Map<String, String?>): String {
    var dfpPath = ""
    // Rules are tried in order and the first one whose entries all resolve wins.
    template?.forEach { rule ->
        val matchAll = rule.all { entry ->
            if (!entry.contains("{") || !entry.contains("}")) {
                dfpPath += "$entry/"
                return@all true
            } else {
                // Only text between the first '{' and '}' is the key; text after '}' is kept, text
                // before '{' is dropped, e.g. "{site}_m" with site=x gives "x_m/".
                val key = entry.substring(entry.indexOf("{") + 1, entry.indexOf("}"))
                values[key]?.let {
                    dfpPath += "${values[key]}${entry.substringAfter("}")}/"
                    return@all true
                }
            }
            // A missing or null value clears the partial path and fails this rule.
            dfpPath = ""
            return@all false
        }

        if (matchAll && dfpPath.isNotEmpty()) {
            return dfpPath
        }
    }
    // A failed last rule leaves this empty.
    return dfpPath
}

/**
 * Fetches the correct target key/values based on product configuration, a key/value map and adds the targeting to ad request
 * @param clientMap Client key/values used to resolve the targeting values
 */
internal fun PublisherAdRequest.Builder.getFinalTargetMap(
    targetingResult: JsonElement?,
    clientMap: Map<String, String?>,
    targetingSettings: JsonObject?,
    bucketIdOffset: BucketOffset?
) {
    val singleValues: MutableMap<String, String> = mutableMapOf()
    val multiValues: MutableMap<String, List<String>> = mutableMapOf()

    val targeting = targetingResult?.toTargetingList()

    // Type matching ignores case; a later target with the same key overwrites an earlier one.
    targeting?.forEach { target ->
        when {
            target.type.equals("bucket", true) -> {
                // The value is "clientKey:rest"; without a colon both halves are the whole value.
                val ruleValue = target.value.trim()
                getBucketLabels(
                    ruleValue.substringAfter(":"),
                    targetingSettings,
                    clientMap[ruleValue.substringBefore(":")],
                    bucketIdOffset
                )?.let { multiValues[target.key] = it }
            }
            // Absent or null client values leave the key out.
            target.type.equals("param", true) ->
                clientMap[target.value.trim()]?.let { singleValues[target.key] = it }
            target.type.equals("range", true) -> {
                expandRange(clientMap[target.value.trim()])
                    ?.let { multiValues[target.key] = it }
            }
            else -> singleValues[target.key] =
                target.value
        }
    }

    if (BaxterLog.isEnabled) {
        BaxterLog.logDebug("============ keys sent to AdManager start=================")
        singleValues.forEach {
            BaxterLog.logDebug("[${it.key} = ${it.value}]")
        }

        multiValues.forEach {
            BaxterLog.logDebug("[${it.key} = ${it.value}]")
        }
        BaxterLog.logDebug("============ keys sent to AdManager end===================")
    }

    this.addTargetingSingleValueMap(singleValues)
    this.addTargetingMultiValueLMap(multiValues)
}

/** Sanitize keys: replace spaces and special chars with '_' */
private fun String.sanitizeKey(): String =
    replace("""["'=!+#*~;^()<>\[\],&\s]""".toRegex(), "_")

/** Adds key/multi-value targeting to PublisherAdRequest. A map is used as input */
internal fun PublisherAdRequest.Builder.addTargetingMultiValueLMap(map: Map<String, List<String?>>): PublisherAdRequest.Builder {
    // Null entries are dropped before stripping.
    map.forEach { (key, value) ->
        addCustomTargeting(key.sanitizeKey(), value.filterNotNull().map { it.stripSpecialChars() })
    }
    return this
}
