package com.garbeno.core.util

import android.content.ContentResolver
import android.provider.Settings

/**
 * Read anew on each access; an absent setting defaults to 1, meaning enabled.
 */
class SystemSettingsImpl(private val contentResolver: ContentResolver) : SystemSettings {

    /**
     * Returns true if the DTMF tone setting is enabled, false otherwise.
     */
    override val isDtmfToneEnabled: Boolean
        get() = Settings.System.getInt(contentResolver, Settings.System.DTMF_TONE_WHEN_DIALING, 1) == 1
}
