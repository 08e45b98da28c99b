package com.garbeno.util.intune

/**
 * Exposes Intune policy state as boolean flags.
 */
interface IntunePolicyChecker {
    /**
     * Each flag is a separate query; for the first three, true means the action is blocked.
     */
    fun isCopyPasteBlocked(): Boolean
    fun isSaveToPhoneBlocked(): Boolean
    fun isSharingBlocked(): Boolean
    fun isDataProtected(): Boolean

    /** Whether the organisation's data may only be processed in managed apps (ProfilePhotoEditFragment reads it). */
    fun getIsUserManagedProcessingRequired(): Boolean

    /** Whether the policy lets data leave through the clipboard to other apps, such as SMS. */
    fun getIsSmsClipboardAllowed(): Boolean
}
