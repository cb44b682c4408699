/*
 * Holds three maps from an error code to an optional set of subcodes, grouping request errors as
 * other, login-recoverable or transient, and builds them either from built-in defaults or from a
 * JSON description. The companion keeps one shared Factory and a shared instance slot.
 * Factory.getInstance fills that slot lazily with createDefault under a lock, so later calls
 * return the same object until the slot is replaced.
 */
package app.error

import org.json.JSONArray
import org.json.JSONObject

/**
 * Each map key is an error code and its value is either a set of subcodes or null. A map itself
 * may also be null, as createDefault does for otherErrors.
 */
class RequestErrorClassification(
    val otherErrors: Map<Int, Set<Int?>?>?,
    val loginRecoverableErrors: Map<Int, Set<Int?>?>?,
    val transientErrors: Map<Int, Set<Int?>?>?,
    otherErrorsMessage: String?,
    loginRecoverableErrorsMessage: String?,
    transientErrorsMessage: String?
) {

    companion object {
        @JvmField
        val factory = Factory()

        /**
         * This slot is public and mutable, so code outside Factory can replace or clear it.
         * getInstance only builds a default when it finds null here.
         */
        @JvmField
        var instance: RequestErrorClassification? = null
    }

    class Factory {

        // Builds the default classification once and reuses it afterwards.
        @kotlin.jvm.Synchronized
        fun getInstance(): RequestErrorClassification {
            // The check and the assignment both run inside the synchronized method, so concurrent
            // first calls through the same Factory create only one default.
            if (instance == null) {
                instance = factory.createDefault()
            }

            // Copying the mutable companion field into a local lets Kotlin smart-cast it after the
            // null check.
            val instance = instance
            if (instance == null) {
                throw NullPointerException("null cannot be cast to non-null type com.facebook.internal.FacebookRequestErrorClassification")
            } else {
                return instance
            }
        }

        fun createDefault(): RequestErrorClassification {
            // Every default code maps to null, so no default entry lists subcodes, and otherErrors
            // is left null entirely.
            val transientErrors = hashMapOf<Int, Set<Int?>?>(
                2 to null,
                4 to null,
                9 to null,
                17 to null,
                341 to null
            )
            val loginRecoverableErrors = hashMapOf<Int, Set<Int?>?>(
                102 to null,
                190 to null,
                412 to null
            )
            return RequestErrorClassification(
                null, loginRecoverableErrors, transientErrors,
                null,
                null,
                null
            )
        }

        // Maps every non-zero "code" in "items" to its non-zero "subcodes", or to null when none are listed.
        fun parseErrorClassification(
            jsonObject: JSONObject
        ): Map<Int, Set<Int>?>? {
            val items: JSONArray = jsonObject.optJSONArray("items") ?: return null
            // A missing or empty list yields null rather than an empty map.
            if (items.length() == 0) return null
            val recoveryMap = HashMap<Int, Set<Int>?>()
            for (i in 0 until items.length()) {
                val item = items.optJSONObject(i) ?: continue
                // optInt returns 0 for a missing or unconvertible code, so those items are skipped
                // along with a literal 0.
                val code = item.optInt("code")
                if (code == 0) continue
                var subCodes: MutableSet<Int>? = null
                val subCodesArray = item.optJSONArray("subcodes")
                // For {"code":5,"subcodes":[0,7]} the set becomes {7}. With "subcodes":[0] it
                // becomes an empty set rather than null, because only an absent or empty array
                // leaves null.
                if (subCodesArray != null && subCodesArray.length() > 0) {
                    subCodes = HashSet<Int>()
                    for (j in 0 until subCodesArray.length()) {
                        val subCode = subCodesArray.optInt(j)
                        if (subCode == 0) continue
                        subCodes.add(subCode)
                    }
                }
                // A later item with the same code overwrites the earlier item's subcodes instead
                // of merging them.
                recoveryMap[code] = subCodes
            }
            return recoveryMap
        }
    }
}
