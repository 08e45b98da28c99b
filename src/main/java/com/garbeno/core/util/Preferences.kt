/*
 * A process-wide singleton wrapping one private SharedPreferences file that init opens. init must
 * run before any get, put, remove or clear, or those calls throw IllegalStateException. Writes use
 * apply, so later reads see them at once while the save to disk happens in the background.
 */
package com.garbeno.core.util

import android.content.Context
import android.content.SharedPreferences

object Preferences {
    /**
     * Null until init runs; calling init again reopens the same named file.
     */
    private var prefs: SharedPreferences? = null

    private val preferences: SharedPreferences
        get() = prefs ?: throw IllegalStateException("SharedPreferences is not initialized!")

    fun init(context: Context) {
        prefs = context.getSharedPreferences("UberPref", Context.MODE_PRIVATE)
    }

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun putInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return preferences.getInt(key, defaultValue)
    }

    fun putLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return preferences.getLong(key, defaultValue)
    }

    fun getString(key: String, defaultValue: String?): String? {
        return preferences.getString(key, defaultValue)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    /**
     * Removes every key in the file, not only the keys written through this object.
     */
    fun clear() {
        preferences.edit().clear().apply()
    }
}
