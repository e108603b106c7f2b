/*
 * Shared helpers: isEmpty treats whitespace-only as empty; isNotANumber defers to commons-lang
 * number parsing.
 */
@file:JvmName("ValidationKt")

package olx.com.delorean.domain.model.posting.draft

import org.apache.commons.lang3.math.NumberUtils

fun isEmpty(attributeValue: String): Boolean = attributeValue.trim().isEmpty()
fun isNotANumber(attributeValue: String): Boolean = !NumberUtils.isCreatable(attributeValue)
