/*
 * Holds the two navigation arguments of the attributes screen and builds them from a Bundle
 * through fromBundle. A missing key becomes the literal string "null", while a key present with a
 * null value throws.
 */
package olx.com.pelronix.presentation.valuation.view

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * These defaults match the fallback fromBundle uses for missing keys.
 */
data class ValuationAttributesFragmentArgs(
        val source: String = "null",
        val flowType: String = "null"
) : NavArgs {
    override fun toString(): String {
        return "ValuationAttributesFragmentArgs(source=$source, flowType=$flowType)"
    }

    override fun hashCode(): Int {
        // Combines the same two fields that equals compares, using a factor of 31.
        return (source?.hashCode() ?: 0) * 31 + (flowType?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes means a subclass instance never equals this one.
        if (other?.javaClass != javaClass) return false
        other as ValuationAttributesFragmentArgs
        if (source != other.source) return false
        if (flowType != other.flowType) return false
        return true
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ValuationAttributesFragmentArgs {
            // The class loader is set on the bundle before any value is read.
            bundle.classLoader = ValuationAttributesFragmentArgs::class.java.classLoader
            val source = if (bundle.containsKey("source")) {
                bundle.getString("source")
                    ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
            } else {
                "null"
            }

            // The bundle key is flow_type, not the property name flowType.
            val flowType = if(bundle.containsKey("flow_type")) {
                bundle.getString("flow_type")
                    ?: throw IllegalArgumentException("Argument \"flow_type\" is marked as non-null but was passed a null value.")
            } else {
                "null"
            }
            return ValuationAttributesFragmentArgs(source, flowType)
        }
    }
}
