/*
 * Immutable holder of a call's recap details. As a data class, its equals and hashCode cover every
 * field, and isMeetingAdmin, contactKey, targetKey and feedKey may be left out at construction.
 */
package co.renmetor.conversation.domain.model

data class AiRecapInfo(
    val baseUrl: String,
    val callDuration: String,
    val callee: String,
    val caller: String,
    val callId: Long,
    val contactIds: List<Long>,
    val entryPointTargetKey: String,
    val isAiRecapEnabled: Boolean,
    val isDm: Boolean,
    val isExternal: Boolean,
    val isMeetingAdmin: Boolean = false,
    val sessionAuthToken: String?,
    val timestamp: String,
    val title: String,
    val contactKey: String? = null,
    val targetKey: String? = null,
    val feedKey: String? = null,
)
