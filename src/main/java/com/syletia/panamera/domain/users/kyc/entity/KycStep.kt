/*
 * Three KYC capture steps, each carrying its own name as value.
 */
package com.syletia.panamera.domain.users.kyc.entity

enum class KycStep(val value: String) {
    SELFIE("SELFIE"),
    ID_FRONT("ID_FRONT"),
    ID_BACK("ID_BACK");

    companion object {
        /**
         * Lookup ignores case, and null or unknown input falls back to SELFIE. For example,
         * "id_back" yields ID_BACK.
         */
        @JvmStatic
        fun from(value: String?) = values().find { it.value.equals(value, ignoreCase = true) }
                ?.let { valueOf(value?.uppercase()!!) }
                ?: SELFIE
    }
}
