/*
 * Holds the navigation arguments for the AI recap screen and rebuilds them from a Bundle.
 * fromBundle reads each key on its own. When a key is absent it falls back to the same default the
 * constructor declares. When a key is present but holds null and the field is non-null, it throws
 * instead. Every value is gathered into locals first and then passed once, by position, to the
 * primary constructor.
 */
package com.garbeno.airecap.presentation.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garbeno.airecap.data.domain.model.AiRecap
import java.io.Serializable

/**
 * As a data class, equals and hashCode compare contactIds by array reference, not by content. Two
 * instances holding equal but separate LongArrays are therefore not equal.
 */
data class AiRecapFragmentArgs(
    val baseUrl: String = "",
    val callDuration: String = "",
    val callId: Long = -1,
    val callee: String = "",
    val caller: String = "",
    val contactIds: LongArray? = null,
    val entryPointTargetKey: String = "",
    val isAiRecapEnabled: Boolean = false,
    val isDm: Boolean = false,
    val isExternal: Boolean = true,
    val timestamp: String = "",
    val title: String = "",
    val isMeetings: Boolean = false,
    val isMeetingAdmin: Boolean = false,
    val aiRecap: AiRecap? = null,
    val sessionAuthToken: String? = null,
    val callSummaryUrl: String? = null,
    val source: String = ""
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AiRecapFragmentArgs {
            // The class loader is set before any read so the Parcelable or Serializable aiRecap
            // value can be resolved to this app's AiRecap class when the Bundle is unpacked.
            bundle.classLoader = AiRecapFragmentArgs::class.java.getClassLoader()
            val baseUrl = when {
                // An absent key yields "", but a present key whose value is null throws
                // IllegalArgumentException. So a Bundle with baseUrl=null fails, while a Bundle
                // without baseUrl gives "". The same rule applies to every non-null String below.
                bundle.containsKey("baseUrl") -> bundle.getString("baseUrl") ?: throw IllegalArgumentException("Argument \"baseUrl\" is marked as non-null but was passed a null value.")
                else -> ""
            }
            val callDuration = when {
                bundle.containsKey("callDuration") -> bundle.getString("callDuration") ?: throw IllegalArgumentException("Argument \"callDuration\" is marked as non-null but was passed a null value.")
                else -> ""
            }
            val callId = when {
                // The absent-key fallback of -1L matches the constructor default, so a missing
                // callId reads as -1 and not 0.
                bundle.containsKey("callId") -> bundle.getLong("callId")
                else -> -1L
            }
            val callee = when {
                bundle.containsKey("callee") -> bundle.getString("callee") ?: throw IllegalArgumentException("Argument \"callee\" is marked as non-null but was passed a null value.")
                else -> ""
            }
            val caller = when {
                bundle.containsKey("caller") -> bundle.getString("caller") ?: throw IllegalArgumentException("Argument \"caller\" is marked as non-null but was passed a null value.")
                else -> ""
            }
            val contactIds = when {
                // contactIds is nullable, so both an absent key and a stored null produce null
                // without an error.
                bundle.containsKey("contactIds") -> bundle.getLongArray("contactIds")
                else -> null
            }
            val entryPointTargetKey = when {
                bundle.containsKey("entryPointTargetKey") -> bundle.getString("entryPointTargetKey") ?: throw IllegalArgumentException("Argument \"entryPointTargetKey\" is marked as non-null but was passed a null value.")
                else -> ""
            }

            val isAiRecapEnabled = when {
                bundle.containsKey("isAiRecapEnabled") -> bundle.getBoolean("isAiRecapEnabled")
                else -> false
            }
            val isDm = when {
                bundle.containsKey("isDm") -> bundle.getBoolean("isDm")
                else -> false
            }
            // Unlike the other flags, isExternal falls back to true, which matches its constructor
            // default.
            val isExternal = when {
                bundle.containsKey("isExternal") -> bundle.getBoolean("isExternal")
                else -> true
            }
            val timestamp = when {
                bundle.containsKey("timestamp") -> bundle.getString("timestamp") ?: throw IllegalArgumentException("Argument \"timestamp\" is marked as non-null but was passed a null value.")
                else -> ""
            }
            val title = when {
                bundle.containsKey("title") -> bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                else -> ""
            }
            val isMeetings = when {
                bundle.containsKey("isMeetings") -> bundle.getBoolean("isMeetings")
                else -> false
            }
            val isMeetingAdmin = when {
                bundle.containsKey("isMeetingAdmin") -> bundle.getBoolean("isMeetingAdmin")
                else -> false
            }
            val aiRecap = when {
                bundle.containsKey("aiRecap") -> {
                    // The AiRecap type must implement Parcelable or Serializable. Otherwise
                    // reading a present aiRecap key throws UnsupportedOperationException, while an
                    // absent key still returns null.
                    if (Parcelable::class.java.isAssignableFrom(AiRecap::class.java) || Serializable::class.java.isAssignableFrom(
                            AiRecap::class.java
                        )
                    ) {
                        // The cast allows null. A stored value of another type throws
                        // ClassCastException here.
                        bundle.get("aiRecap") as AiRecap?
                    } else {
                        throw UnsupportedOperationException(AiRecap::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }

                else -> null
            }
            val sessionAuthToken = when {
                // sessionAuthToken and callSummaryUrl are nullable, so a present key holding null
                // is accepted and passed through as null.
                bundle.containsKey("sessionAuthToken") -> bundle.getString("sessionAuthToken")
                else -> null
            }
            val callSummaryUrl = when {
                bundle.containsKey("callSummaryUrl") -> bundle.getString("callSummaryUrl")
                else -> null
            }
            val source = when {
                bundle.containsKey("source") -> bundle.getString("source") ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                else -> ""
            }
            // The arguments go in by position, so their order must match the constructor's
            // parameter order. Several neighbours are Strings or Booleans, so a reordering would
            // mis-assign values without any compile error.
            return AiRecapFragmentArgs(
                baseUrl,
                callDuration,
                callId,
                callee,
                caller,
                contactIds,
                entryPointTargetKey,
                isAiRecapEnabled,
                isDm,
                isExternal,
                timestamp,
                title,
                isMeetings,
                isMeetingAdmin,
                aiRecap,
                sessionAuthToken,
                callSummaryUrl,
                source
            )
        }
    }
}
