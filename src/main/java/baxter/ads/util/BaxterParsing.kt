/*
 * Converts Gson JSON from the ad config into lists, looks up page and position settings with
 * fallbacks, counts ads up to a list position, and maps a price to bucket labels. getBucketLabels
 * relies on findLowerBucket and findUpperBucket, which expect ascending boundaries. Only
 * expandRange and getBucketLabels catch NumberFormatException; JSON shape errors propagate as
 * Gson's exceptions.
 */
package baxter.ads.util

import com.solrarel.advertising.baxterandroid.data.entities.BucketOffset
import com.solrarel.advertising.baxterandroid.data.entities.TargetingObject
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * "3-5" gives ["3","4","5"], and "7" with no dash uses itself for both bounds and gives ["7"]. A
 * left bound above the right gives an empty list. Null input gives null, and so does any
 * non-number part, including a leading minus, which leaves the text before the first dash empty.
 */
fun expandRange(rangeFromClientMap: String?): List<String>? {
    val stringList = mutableListOf<String>()
    return rangeFromClientMap?.let {
        try {
            val leftBound = rangeFromClientMap.substringBefore("-").trim().toLong()
            val rightBound = rangeFromClientMap.substringAfter("-").trim().toLong()

            for (i in leftBound..rightBound) {
                stringList.add(i.toString())
            }

            stringList
        } catch (nfe: NumberFormatException) {
            BaxterLog.logError("NumberFormatException while iterating range from client map.")
            return null
        }
    }
}

/**
 * Expects an array of objects, each with key, type and value. A missing field fails with a
 * NullPointerException.
 */
fun JsonElement.toTargetingList(): List<TargetingObject> {
    val list = mutableListOf<TargetingObject>()

    asJsonArray.forEach {
        val key = it.asJsonObject.get("key").asString
        val type = it.asJsonObject.get("type").asString
        val value = it.asJsonObject.get("value").asString

        list.add(TargetingObject(key, type, value))
    }

    return list
}

fun JsonElement.toStringList(): List<String> {
    val list = mutableListOf<String>()

    asJsonArray.forEach {
        list.add(it.asString)
    }

    return list
}

fun JsonElement.toStringListOfLists(): List<List<String>> {
    val list = mutableListOf<List<String>>()

    asJsonArray.forEach {
        val tempList = mutableListOf<String>()
        it.asJsonArray.forEach {
            tempList.add(it.asString)
        }
        list.add(tempList)
    }

    return list
}

fun JsonElement.toLongList(): List<Long> {
    val list = mutableListOf<Long>()

    asJsonArray.forEach {
        list.add(it.asLong)
    }

    return list
}

fun JsonElement.toIntList(): List<Int> {
    val list = mutableListOf<Int>()

    asJsonArray.forEach {
        list.add(it.asInt)
    }

    return list
}

/**
 * With a position, the lookup tries the position key, then defaultPositionKey, under page when
 * has(page) holds, else under defaultPageKey. A page passing has(page) but holding neither key yields
 * null and does not fall back to defaultPageKey. Without a position, it tries page, then
 * defaultPageKey.
 */
fun JsonObject.findPagePosition(
    page: String,
    position: String? = null,
    defaultPageKey: String,
    defaultPositionKey: String
): JsonElement? {
    if (position != null) {
        if (has(page)) {
            // getAsJsonObject casts, so a page value that is not an object throws
            // ClassCastException.
            val pageSettings = getAsJsonObject(page)
            if (pageSettings.has(position)) {
                return pageSettings.get(position)
            } else if (pageSettings.has(defaultPositionKey)) {
                return pageSettings.get(defaultPositionKey)
            }
        } else {
            // getAsJsonObject gives null for a missing key, so a missing default page ends the
            // lookup with null.
            val defPageSettings = getAsJsonObject(defaultPageKey) ?: return null
            if (defPageSettings.has(position)) {
                return defPageSettings.get(position)
            } else if (defPageSettings.has(defaultPositionKey)) {
                return defPageSettings.get(defaultPositionKey)
            }
        }
    } else {
        if (has(page)) {
            return get(page)
        } else if (has(defaultPageKey)) {
            return get(defaultPageKey)
        }
    }

    return null
}

// Counts the ad slots that come before the given list position; past the configured
// intervals the last interval keeps repeating
fun countAdsBefore(position: Int, adIntervals: List<Int>, subtractCurrent: Boolean): Int {
    // With [2,8,8], ads sit at positions 2, 11 and 20, and start ends at 21. Position 29 then adds
    // (29-20)/9 = 1, giving 4 because the ad at 29 itself counts. subtractCurrent turns that into
    // its zero-based slot 3; for position 1 it gives -1.
    var count = 0
    var start = 0
    adIntervals.forEachIndexed { index, interval ->
        if (count == index && position >= start + interval) {
            start += interval + 1
            count++
        }
    }
    // adIntervals must be non-empty, since this step reads its last element.
    if (count == adIntervals.size && position >= start - 1) {
        count += (position - (start - 1)) / (adIntervals[adIntervals.size - 1] + 1)
    }
    return if (subtractCurrent) {
        count - 1
    } else {
        count
    }
}

fun buildAdParams(version: String, slotIndex: Int, pageName: String, positionName: String): Map<String, String> {
    val adParams = mutableMapOf<String, String>()
    adParams["slot_index"] = "$slotIndex"
    adParams["baxter_version"] = version
    adParams["pos"] = positionName
    adParams["page_type"] = pageName

    return adParams
}

fun appendIndex(index: Int, string: String) = string + index

fun getBucketLabels(
    pageName: String?,
    rangesFromClientMap: JsonObject?,
    price: String?,
    bucketRangeOffset: BucketOffset?
): List<String>? {

    val buckets = mutableListOf<String>()

    if (pageName != null && price != null && rangesFromClientMap != null) {
        try {
            // An empty list here makes both index lookups return null, so the function returns
            // null.
            val ranges: List<Long> = rangesFromClientMap.get(pageName)?.toLongList() ?: rangesFromClientMap.get("generic_buckets")?.toLongList() ?: emptyList()
            // "150-300" splits at the first dash into 150 and 300, and a plain "150" sets both
            // ends to 150. A negative price fails to parse here and yields null.
            val left = if (price.contains("-")) {
                price.substringBefore("-").trim().toLong()
            } else {
                price.toLong()
            }
            val right = if (price.contains("-")) {
                price.substringAfter("-").trim().toLong()
            } else {
                price.toLong()
            }

            val lowerBucketIndex = findLowerBucket(left, ranges)
            val upperBucketIndex = findUpperBucket(right, ranges)

            if (lowerBucketIndex != null && upperBucketIndex != null &&
                    ranges != null && ranges.isNotEmpty()) {

                // With boundaries [100,200,500], a price of 50 gives "lt100" and 600 gives
                // "gt500". Equal indices anywhere else return an empty list. A single boundary
                // always takes the lt branch.
                if (lowerBucketIndex == upperBucketIndex) {
                    if (lowerBucketIndex == 0) {
                        buckets.add("lt" + ranges[lowerBucketIndex].toString())
                    } else if (lowerBucketIndex == ranges.lastIndex) {
                        buckets.add("gt" + ranges[lowerBucketIndex].toString())
                    }
                } else {
                    // With [100,200,500] and "150-300", the indices are 0 and 2, giving "100-200"
                    // and "200-500". A lowerBucket offset of 1 makes them "101-200" and "201-500".
                    for (i in lowerBucketIndex until upperBucketIndex) {
                        val lowerOffset = bucketRangeOffset?.lowerBucket ?: 0
                        val upperOffset = bucketRangeOffset?.upperBucket ?: 0

                        buckets.add(
                            (ranges[i] + lowerOffset).toString() +
                                    "-" +
                                    (ranges[i + 1] + upperOffset).toString()
                        )
                    }
                }

                return buckets
            }
        } catch (nfe: NumberFormatException) {
            BaxterLog.logError("NumberFormatException while iterating range from client map.")
        }
    }

    return null
}

// Index of the bucket boundary at or below the value
private fun findLowerBucket(left: Long?, ranges: List<Long>?): Int? {
    // Clamps to 0 at or below the first boundary and to lastIndex at or above the last. Otherwise
    // it returns k where ranges[k] <= left < ranges[k+1]. A null left or empty ranges gives null.
    ranges?.forEachIndexed { index, value ->
        if (left != null) {
            if (index == 0 && left <= value) {
                return index
            } else if (index == ranges.lastIndex && left >= value) {
                return ranges.lastIndex
            } else if (left < value) {
                return index - 1
            }
        }
    }

    return null
}

// Index of the first bucket boundary above the value
private fun findUpperBucket(right: Long?, ranges: List<Long>?): Int? {
    // Clamps the same way. For 200 in [100,200,500] it gives 2 while findLowerBucket gives 1, so
    // 200 is labelled "200-500".
    ranges?.forEachIndexed { index, value ->
        if (right != null) {
            if (index == 0 && right <= value) {
                return index
            } else if (index == ranges.lastIndex && right >= value) {
                return ranges.lastIndex
            } else if (right < value) {
                return index
            }
        }
    }

    return null
}
