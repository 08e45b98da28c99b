/*
 * Declares lookups for ringtone names and the incoming-call channel sound, plus an intent to open
 * that channel's system settings.
 */
package com.garbeno.settings.util

import android.content.Context
import android.content.Intent
import android.net.Uri

interface RingtoneManager {
    fun getRingtoneName(context: Context, ringtonePath: Uri): String
    fun getChannelSound(context: Context): Uri?
    fun getDefaultRingtoneUri(): String
    fun createChannelSettingsIntent(context: Context): Intent?
}
